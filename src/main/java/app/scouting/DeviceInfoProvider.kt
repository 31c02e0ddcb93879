/*
 * Assembles a DeviceDto from the current app version, OS version, first locale, location
 * permission, a location-enabled flag from LocationStatus, the time zone offset and a given
 * country. buildCurrentDeviceDto supplies the country from the stored user profile, while
 * createDeviceDto accepts any country; neither keeps state, so each call reads every provider
 * afresh.
 */
package app.scouting

import app.device2.AndroidSdkVersion
import app.device2.VersionFormatter
import app.di.holder.TimeSource
import app.factory.session.Country
import app.factory.session.CountryCode.Companion.asString
import app.permissions.PermissionManager
import app.repository.LocationStatus
import app.repository.UserSettings
import app.update.api.VersionDataProvider
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType
import com.jalnenor.scoutingapp.core.service.deviceinfo.DeviceDto
import locale.LocaleProvider

class DeviceInfoProvider(
    private val localeProvider: LocaleProvider,
    private val permissionsRepository: PermissionManager,
    private val userSettingsRepository: UserSettings,
    private val appVersionProvider: VersionDataProvider,
    private val dateTimeProvider: TimeSource,
    private val appVersionFormatter: VersionFormatter,
    private val deviceInfoOsVersionProvider: AndroidSdkVersion,
    private val notificationSettings: LocationStatus
) {
    /**
     * subdivisionCode stays null when the country has none, and deviceLangKey is null when no
     * locale is available; the notifications field is filled from
     * notificationSettings.isLocationEnabled().
     */
    fun createDeviceDto(country: Country): DeviceDto {
        return DeviceDto(
                countryCode = asString(country.code),
                subdivisionCode = country.subdivisionCode?.toString(),
                deviceAppVersion = getAppVersion(),
                deviceLangKey = getLocaleTag(),
                deviceOsVersion = getOsVersion(),
                deviceGpsPermission = permissionsRepository.isGranted(PermissionType.LOCATION),
                deviceNotificationsPermission = notificationSettings.isLocationEnabled(),
                deviceTimeZone = dateTimeProvider.offsetId(),
            )
    }

    private fun getAppVersion() =
        appVersionProvider.versionData.let {
            appVersionFormatter.formatVersion(it)
        }

    private fun getOsVersion() =
        deviceInfoOsVersionProvider.formatSdkVersion()

    fun buildCurrentDeviceDto() =
        createDeviceDto(userSettingsRepository.userProfile)

    /**
     * Only the first locale in the list is reported, as a language tag; an empty list gives null
     * instead of throwing.
     */
    private fun getLocaleTag() =
        localeProvider.locales.firstOrNull()?.toLanguageTag()
}
