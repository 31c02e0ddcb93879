package app.scouting;

import app.device2.AndroidSdkVersion;
import app.device2.VersionFormatter;
import app.di.holder.TimeSource;
import app.permissions.PermissionManager;
import app.repository.LocationStatus;
import app.repository.UserSettings;
import app.update.api.VersionDataProvider;

import locale.LocaleProvider;

import nu.e_2;

import yv.a_2;

/**
 * Builds a DeviceInfoProvider from eight dependencies, each held as an a_2 object.
 */
public final class DeviceInfoProviderFactory implements e_2<DeviceInfoProvider> {
    private final a_2<LocaleProvider> localeProviderProvider;
    private final a_2<PermissionManager> permissionManagerProvider;
    private final a_2<UserSettings> userSettingsProvider;
    private final a_2<VersionDataProvider> versionDataProviderProvider;
    private final a_2<TimeSource> timeSourceProvider;
    private final a_2<VersionFormatter> versionFormatterProvider;
    private final a_2<AndroidSdkVersion> androidSdkVersionProvider;
    private final a_2<LocationStatus> locationStatusProvider;

    /**
     * Arguments are stored as given, with no null check. A null one fails only when get() runs.
     */
    public DeviceInfoProviderFactory(a_2<LocaleProvider> localeProviderProvider, a_2<PermissionManager> permissionManagerProvider, a_2<UserSettings> userSettingsProvider, a_2<VersionDataProvider> versionDataProviderProvider, a_2<TimeSource> timeSourceProvider, a_2<VersionFormatter> versionFormatterProvider, a_2<AndroidSdkVersion> androidSdkVersionProvider, a_2<LocationStatus> locationStatusProvider) {
        this.localeProviderProvider = localeProviderProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.versionDataProviderProvider = versionDataProviderProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.versionFormatterProvider = versionFormatterProvider;
        this.androidSdkVersionProvider = androidSdkVersionProvider;
        this.locationStatusProvider = locationStatusProvider;
    }

    public static DeviceInfoProviderFactory create(a_2<LocaleProvider> localeProviderProvider, a_2<PermissionManager> permissionManagerProvider, a_2<UserSettings> userSettingsProvider, a_2<VersionDataProvider> versionDataProviderProvider, a_2<TimeSource> timeSourceProvider, a_2<VersionFormatter> versionFormatterProvider, a_2<AndroidSdkVersion> androidSdkVersionProvider, a_2<LocationStatus> locationStatusProvider) {
        return new DeviceInfoProviderFactory(localeProviderProvider, permissionManagerProvider, userSettingsProvider, versionDataProviderProvider, timeSourceProvider, versionFormatterProvider, androidSdkVersionProvider, locationStatusProvider);
    }

    /**
     * Argument order must match the DeviceInfoProvider constructor. All eight types differ, so a
     * swap fails to compile.
     */
    public static DeviceInfoProvider createInstance(LocaleProvider localeProvider, PermissionManager permissionManager, UserSettings userSettings, VersionDataProvider versionDataProvider, TimeSource timeSource, VersionFormatter versionFormatter, AndroidSdkVersion androidSdkVersion, LocationStatus locationStatus) {
        return new DeviceInfoProvider(localeProvider, permissionManager, userSettings, versionDataProvider, timeSource, versionFormatter, androidSdkVersion, locationStatus);
    }

    @Override
    public DeviceInfoProvider get() {
        // Calls get() on every held a_2 in field order, then builds a new DeviceInfoProvider. No
        // instance is kept between calls.
        return createInstance(this.localeProviderProvider.get(), this.permissionManagerProvider.get(), this.userSettingsProvider.get(), this.versionDataProviderProvider.get(), this.timeSourceProvider.get(), this.versionFormatterProvider.get(), this.androidSdkVersionProvider.get(), this.locationStatusProvider.get());
    }
}
