/*
 * Context wrapper whose base is built during construction: I18n applies the app locale, then
 * Lokalise wraps the result. I18n must therefore be initialized before any instance is made.
 */
package app.locale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import com.lokalise.sdk.LokaliseContextWrapper

/**
 * Context wrapper that applies the app locale through I18n
 * and wraps the result with LokaliseContextWrapper
 */
class LocaleContextWrapper(context: Context) : ContextWrapper(wrap(context)) {
    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        // Contexts made from a configuration override are wrapped again so they keep both layers,
        // while a result that is already of this type is returned as is.
        return super.createConfigurationContext(overrideConfiguration).let { c ->
            if (c is LocaleContextWrapper) {
                c
            } else {
                LocaleContextWrapper(c)
            }
        }
    }

    companion object {
        private fun wrap(base: Context): ContextWrapper {
            return LokaliseContextWrapper.wrap(I18n.wrapContext(base))
        }
    }
}
