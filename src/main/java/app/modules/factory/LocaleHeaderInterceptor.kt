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
        val locale = localeProvider.getLocale().toLanguageTag()
        val request = chain.e()

        return request.h()
            .f(AppConstants.acceptLanguageHeader, locale)
            .h(request.g(), request.a())
            .b()
            .let(chain::c)
    }
}
