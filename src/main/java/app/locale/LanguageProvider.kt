package app.locale

import locale.LocaleProvider

/**
 * Provider for the language of the current locale
 */
class LanguageProvider(private val localeProvider: LocaleProvider) {
    /**
     * Returns the language code for the current locale
     */
    fun getLanguage(): String {
        // Language only; country and variant are dropped, e.g. en-GB gives en.
        return localeProvider.locale.language
    }
}
