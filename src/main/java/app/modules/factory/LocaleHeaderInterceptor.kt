package app.modules.factory

import app.di.json.AppConstants
import locale.LocaleProvider
import rz.d0_2
import rz.w_2

/**
 * An interceptor that adds the current locale's language tag as a header to every request.
 */
class LocaleHeaderInterceptor(private val localeProvider: LocaleProvider) : w_2 {
    override fun intercept(chain: w_2.a_2): d0_2 {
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
