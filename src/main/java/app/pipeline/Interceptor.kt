package app.pipeline

import f5.h_2
import f5.i_2

/**
 * Interceptor that processes a request passed along a [Chain].
 */
interface Interceptor {
    /**
     * Intercept a request.
     */
    suspend fun intercept(chain: Chain): i_2

    /** Chain that is passed to [Interceptor.intercept]. */
    interface Chain {

        /**
         * Returns g5.i_2, a different type from the f5.i_2 that intercept returns.
         */
        fun request(): g5.i_2

        fun context(): h_2
    }
}
