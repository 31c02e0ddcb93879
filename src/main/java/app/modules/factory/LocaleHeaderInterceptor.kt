package app.modules.factory

import app.di.json.AppConstants
import locale.LocaleProvider
import okhttp3.Response
import okhttp3.Interceptor

/**
 * An interceptor that adds the current locale's language tag as a header to every request.
 */
class LocaleHeaderInterceptor(private val localeProvider: LocaleProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The locale is read on every request, so a language change applies from the next call on.
        val locale = localeProvider.locale.toLanguageTag()
        val request = chain.request()

        return request.newBuilder()
            .header(AppConstants.acceptLanguageHeader, locale)
            .method(request.method, request.body)
            .build()
            .let(chain::proceed)
    }
}
