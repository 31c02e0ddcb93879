/*
 * Reports the network and SIM country ISO codes from the telephony service, returning an empty
 * string when the device lacks telephony.
 */
package app.context.di

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import component.util.emptyString

class TelephonyCountryProvider(
    private val context: Context
) : CountryCodeSource {

    private val packageManagerLazy = lazy { context.packageManager }
    /**
     * Resolved once on first read; a null result on non-telephony devices is also cached, so the
     * feature check never repeats.
     */
    private val telephonyManagerLazy = lazy { resolveTelephonyManager() }

    /**
     * Each read queries the manager anew, so the value follows network changes.
     */
    override val networkCountry: String
        get() = telephonyManager?.networkCountryIso ?: String.emptyString()

    override val simCountry: String
        get() = telephonyManager?.simCountryIso ?: String.emptyString()

    private val packageManager: PackageManager
        get() = packageManagerLazy.value

    private val telephonyManager: TelephonyManager?
        get() = telephonyManagerLazy.value


    private fun resolveTelephonyManager(): TelephonyManager? {
        return if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            ContextCompat.getSystemService(context, TelephonyManager::class.java)
        } else {
            null
        }
    }
}
