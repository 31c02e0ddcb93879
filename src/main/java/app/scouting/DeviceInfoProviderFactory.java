/*
 * Produces DeviceInfoProvider objects from locale, permission, user-settings, version, time,
 * version-format, SDK-version and location-status dependencies. Callers build the factory once,
 * through create or the constructor. Each get then resolves every provider and passes the results
 * to createInstance, which only calls the DeviceInfoProvider constructor. Callers that already
 * hold the eight objects can call createInstance directly. The parameter order is the same in the
 * constructor, create, createInstance and the DeviceInfoProvider constructor, and each position
 * maps to one constructor argument.
 */
package app.scouting;

import app.device2.AndroidSdkVersion;
import app.device2.VersionFormatter;
import app.di.holder.TimeSource;
import app.permissions.PermissionManager;
import app.repository.LocationStatus;
import app.repository.UserSettings;
import app.update.api.VersionDataProvider;

import locale.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DeviceInfoProvider from eight dependencies, each held as an Provider object.
 */
public final class DeviceInfoProviderFactory implements Factory<DeviceInfoProvider> {
    /**
     * Providers are stored instead of values, so nothing is resolved while the factory is built. A
     * provider that throws makes get throw, not the constructor.
     */
    private final Provider<LocaleProvider> localeProviderProvider;
    private final Provider<PermissionManager> permissionManagerProvider;
    private final Provider<UserSettings> userSettingsProvider;
    private final Provider<VersionDataProvider> versionDataProviderProvider;
    private final Provider<TimeSource> timeSourceProvider;
    private final Provider<VersionFormatter> versionFormatterProvider;
    private final Provider<AndroidSdkVersion> androidSdkVersionProvider;
    private final Provider<LocationStatus> locationStatusProvider;

    public DeviceInfoProviderFactory(Provider<LocaleProvider> localeProviderProvider, Provider<PermissionManager> permissionManagerProvider, Provider<UserSettings> userSettingsProvider, Provider<VersionDataProvider> versionDataProviderProvider, Provider<TimeSource> timeSourceProvider, Provider<VersionFormatter> versionFormatterProvider, Provider<AndroidSdkVersion> androidSdkVersionProvider, Provider<LocationStatus> locationStatusProvider) {
        this.localeProviderProvider = localeProviderProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.versionDataProviderProvider = versionDataProviderProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.versionFormatterProvider = versionFormatterProvider;
        this.androidSdkVersionProvider = androidSdkVersionProvider;
        this.locationStatusProvider = locationStatusProvider;
    }

    /**
     * Static twin of the constructor. It neither copies nor checks its arguments, so a null
     * provider surfaces only as a NullPointerException when get calls it.
     */
    public static DeviceInfoProviderFactory create(Provider<LocaleProvider> localeProviderProvider, Provider<PermissionManager> permissionManagerProvider, Provider<UserSettings> userSettingsProvider, Provider<VersionDataProvider> versionDataProviderProvider, Provider<TimeSource> timeSourceProvider, Provider<VersionFormatter> versionFormatterProvider, Provider<AndroidSdkVersion> androidSdkVersionProvider, Provider<LocationStatus> locationStatusProvider) {
        return new DeviceInfoProviderFactory(localeProviderProvider, permissionManagerProvider, userSettingsProvider, versionDataProviderProvider, timeSourceProvider, versionFormatterProvider, androidSdkVersionProvider, locationStatusProvider);
    }

    /**
     * Bypasses the stored providers and hands the arguments, in the same order, straight to the
     * DeviceInfoProvider constructor.
     */
    public static DeviceInfoProvider createInstance(LocaleProvider localeProvider, PermissionManager permissionManager, UserSettings userSettings, VersionDataProvider versionDataProvider, TimeSource timeSource, VersionFormatter versionFormatter, AndroidSdkVersion androidSdkVersion, LocationStatus locationStatus) {
        return new DeviceInfoProvider(localeProvider, permissionManager, userSettings, versionDataProvider, timeSource, versionFormatter, androidSdkVersion, locationStatus);
    }

    @Override
    public DeviceInfoProvider get() {
        // Calls get() on every held Provider in field order, then builds a new DeviceInfoProvider. No
        // instance is kept between calls.
        return createInstance(this.localeProviderProvider.get(), this.permissionManagerProvider.get(), this.userSettingsProvider.get(), this.versionDataProviderProvider.get(), this.timeSourceProvider.get(), this.versionFormatterProvider.get(), this.androidSdkVersionProvider.get(), this.locationStatusProvider.get());
    }
}
