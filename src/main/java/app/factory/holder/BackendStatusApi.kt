package app.factory.holder

import com.jalnenor.scoutingapp.networking.dto.BackendStatusDTO
import retrofit2.http.GET
import uu.y_2

interface BackendStatusApi {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL.
     */
    @GET("status/offline")
    fun getBackendStatus(): y_2<BackendStatusDTO>
}
