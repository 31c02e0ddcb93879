package app.modules.factory

import okhttp3.Response
import okhttp3.Interceptor

/**
 * An interceptor that adds the app version to the "X-App-Version" header of every request.
 */
class AppVersionHeaderInterceptor : Interceptor {
    companion object {
        private const val APP_VERSION_HEADER_NAME = "X-App-Version"
        /**
         * Hard-coded, unlike the User-Agent version, so it must be changed by hand for each
         * release.
         */
        private const val APP_VERSION = "3.25.0"
    }

    override fun intercept(chain: Interceptor.Chain): Response = chain.request()
        .newBuilder()
        .header(APP_VERSION_HEADER_NAME, APP_VERSION)
        .build()
        .let(chain::proceed)
}
