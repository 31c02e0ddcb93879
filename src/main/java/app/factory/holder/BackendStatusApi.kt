/*
 * Declares the single Retrofit call that fetches the backend's offline status.
 */
package app.factory.holder

import com.jalnenor.scoutingapp.networking.dto.BackendStatusDTO
import retrofit2.http.GET
import io.reactivex.Single

interface BackendStatusApi {

    @GET("status/offline")
    fun getBackendStatus(): Single<BackendStatusDTO>
}
