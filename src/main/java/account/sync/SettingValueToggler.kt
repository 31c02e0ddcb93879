/*
 * Sets photo auto-save to the current location tracking value, so both settings end up equal.
 */
package account.sync

import app.repository.UserSettings

class SettingValueToggler(
    private val userSettingsRepository: UserSettings
) {
    fun toggleSettingValue() {
        val isEnabled = userSettingsRepository.isLocationTracking
        userSettingsRepository.setPhotoAutoSave(isEnabled)
    }
}
