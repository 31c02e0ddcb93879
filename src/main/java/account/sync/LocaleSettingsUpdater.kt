/*
 * Normalizes the stored language tag, then notifies the device-info callback that its data was
 * cleared.
 */
package account.sync

import app.deviceinfo.DeviceInfoCallback
import app.repository.UserSettings
import component.util.emptyString

class LocaleSettingsUpdater(
    private val userSettingsRepository: UserSettings,
    private val deviceInfoService: DeviceInfoCallback,
) {

    fun updateLocaleFromDevice() {
        val userLocale = userSettingsRepository.languageTag

        // A tag of "DEFAULT" in any case, or a null or blank tag, is replaced by an empty string;
        // any other tag has underscores turned into hyphens, e.g. "en_US" becomes "en-US".
        val localeVal =
            if (!userLocale.equals(other = "DEFAULT", ignoreCase = true) &&
                !userLocale.isNullOrBlank()
            ) {
                userLocale.replace('_', '-')
            } else {
                String.emptyString()
            }
        userSettingsRepository.languageTag = localeVal
        deviceInfoService.onDeviceInfoCleared()
    }
}
