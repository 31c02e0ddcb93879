package app.config.factory

import b10.a_2
import b10.o_2
import b10.p_2
import rz.c0_2

/**
 * Callers pass bodies that are already serialized, and choose the single or the bulk endpoint
 * themselves.
 */
interface EventsApi {
    /**
     * Sends a single event to the server.
     *
     * @param eventDTO The serialized event as a [c0_2] request body.
     */
    @o_2("product-proposals/api/v1/events")
    suspend fun sendEvent(@a_2 eventDTO: c0_2)

    /**
     * Sends multiple events to the server in a batch.
     * @param bulkEventDTO The serialized events as a [c0_2] request body.
     */
    @o_2("product-proposals/api/v1/events-bulk")
    suspend fun sendBulkEvents(@a_2 bulkEventDTO: c0_2)

    /**
     * Takes no parameters and sends no body.
     */
    @p_2("accounts/api/v2/account/settings/applicationOpened")
    suspend fun markAppOpened()
}
