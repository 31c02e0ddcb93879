package app.locale

import android.content.ComponentCallbacks
import android.content.res.Configuration

/**
 * Listener for configuration changes that need to trigger locale updates
 */
class LocaleConfigListener(private val localeHelper: LocaleHelper) : ComponentCallbacks {
    /**
     * Any configuration change re-resolves the locale and resets the defaults; no context is
     * rewrapped here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        localeHelper.updateLocale()
    }

    override fun onLowMemory() {
        // Not needed for locale handling
    }
}
