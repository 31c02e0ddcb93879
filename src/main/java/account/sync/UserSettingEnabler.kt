/*
 * Turns on the notify-on-sync setting on every call, without checking its current value.
 */
package account.sync

import app.repository.UserSettings

class UserSettingEnabler(
    private val userSettings: UserSettings
) {
    fun enableUserSetting() {
        userSettings.setNotifyOnSync(enabled = true)
    }
}
