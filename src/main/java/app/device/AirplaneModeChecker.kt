/*
 * Reads the global airplane-mode setting and treats any nonzero stored value as on; if the setting
 * is missing, SettingNotFoundException is thrown.
 */
package app.device

import android.content.Context
import android.provider.Settings

class AirplaneModeChecker(private val context: Context) {

    @Throws(Settings.SettingNotFoundException::class)
    fun isAirplaneModeOn(): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON) != 0
}
