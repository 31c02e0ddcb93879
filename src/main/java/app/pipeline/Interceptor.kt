package app.pipeline

import coil.request.ImageRequest
import coil.request.ImageResult

/**
 * Interceptor that processes a request passed along a [Chain].
 */
interface Interceptor {
    /**
     * Intercept a request.
     */
    suspend fun intercept(chain: Chain): ImageResult

    /** Chain that is passed to [Interceptor.intercept]. */
    interface Chain {

        /**
         * Returns coil.size.Size, a different type from the coil.request.ImageResult that intercept returns.
         */
        fun request(): coil.size.Size

        fun context(): ImageRequest
    }
}
