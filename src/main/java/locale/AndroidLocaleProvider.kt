/*
 * Reports the device-wide locale preference list, read from the system Resources configuration on
 * every access rather than from the app's own resources.
 */
package locale

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import component.util.toLocaleList
import java.util.Locale

class AndroidLocaleProvider : LocaleProvider {

    override val locales: List<Locale>
        get() {
            val configuration = Resources
                .getSystem()
                .configuration
            val localeList = ConfigurationCompat.getLocales(configuration)
            return localeList.toLocaleList()
        }
}
