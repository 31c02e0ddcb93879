/*
 * Process-wide holder for a LocaleHelper. wrapContext delegates to it and throws
 * IllegalStateException until setLocaleHelper has been called.
 */
package app.locale

import android.content.Context

/**
 * Internationalization helper class that manages locale context
 */
object I18n {
    private var localeHelper: LocaleHelper? = null

    fun setLocaleHelper(localeHelper: LocaleHelper) {
        this.localeHelper = localeHelper
    }

    @JvmStatic
    fun wrapContext(base: Context): Context {
        val helper = localeHelper ?: throw IllegalStateException("I18n has not been initialized")
        return helper.wrapContext(base)
    }
}
