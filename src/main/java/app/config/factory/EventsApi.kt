package app.config.factory

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import okhttp3.RequestBody

/**
 * Callers pass bodies that are already serialized, and choose the single or the bulk endpoint
 * themselves.
 */
interface EventsApi {
    /**
     * Sends a single event to the server.
     *
     * @param eventDTO The serialized event as a [RequestBody] request body.
     */
    @POST("product-proposals/api/v1/events")
    suspend fun sendEvent(@Body eventDTO: RequestBody)

    /**
     * Sends multiple events to the server in a batch.
     * @param bulkEventDTO The serialized events as a [RequestBody] request body.
     */
    @POST("product-proposals/api/v1/events-bulk")
    suspend fun sendBulkEvents(@Body bulkEventDTO: RequestBody)

    /**
     * Takes no parameters and sends no body.
     */
    @PUT("accounts/api/v2/account/settings/applicationOpened")
    suspend fun markAppOpened()
}
