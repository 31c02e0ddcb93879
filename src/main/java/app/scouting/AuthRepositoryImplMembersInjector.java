/*
 * Writes dependencies into the fields of an AuthRepositoryImpl that already exists, with one
 * static method per field. Each method assigns its argument straight to the field, so those fields
 * must be visible from this package. No method checks for null: a null argument leaves the field
 * null. The methods share no state and may run in any order, and calling one twice overwrites the
 * earlier value. Several field names differ from their parameter types, so the method name, not
 * the type, tells which field gets written.
 */
package app.scouting;

import app.account.AccountNotificationHandler;
import app.analytics.di.ThirdPartyConnectionsMapper;
import app.country2.CountryManager;
import app.deviceinfo.DeviceInfoCallback;
import app.factory.holder.AccountApi;
import app.factory.holder.AppDataApi;
import app.factory.holder.RadarApi;
import app.permissions.PermissionRequestStore;
import app.personalinfo.UserPersonalInfoRepository;
import app.preferences.RecommendationRepository;
import app.radar2.RadarSettings;
import app.repository.ConsentsRepository;
import app.repository.FeatureToggle;
import app.repository.SubscriptionManager;
import app.repository.UserSession;
import app.repository.UserSettings;
import app.sync.CountryMigrationManager;
import app.sync.CountryMigrationRepository;
import cropdata.CropRepository;

import javax.inject.Provider;

public final class AuthRepositoryImplMembersInjector {
    public static void injectAccountClient(AuthRepositoryImpl authRepositoryImpl, AccountApi accountApi) {
        authRepositoryImpl.accountClient = accountApi;
    }

    /**
     * Stores the Provider object itself, not a value taken from it.
     */
    public static void injectAccountNotificationHandler(AuthRepositoryImpl authRepositoryImpl, Provider<AccountNotificationHandler> accountNotificationHandlerProvider) {
        authRepositoryImpl.accountNotificationHandler = accountNotificationHandlerProvider;
    }

    /**
     * The cleanUpService field takes a SubscriptionManager; a type change on either side has to be
     * matched here.
     */
    public static void injectCleanUpService(AuthRepositoryImpl authRepositoryImpl, SubscriptionManager subscriptionManager) {
        authRepositoryImpl.cleanUpService = subscriptionManager;
    }

    public static void injectConsentsRepository(AuthRepositoryImpl authRepositoryImpl, ConsentsRepository consentsRepository) {
        authRepositoryImpl.consentsRepository = consentsRepository;
    }

    public static void injectCountryManager(AuthRepositoryImpl authRepositoryImpl, CountryManager countryManager) {
        authRepositoryImpl.countryManager = countryManager;
    }

    public static void injectCountryMigrationManager(AuthRepositoryImpl authRepositoryImpl, CountryMigrationManager countryMigrationManager) {
        authRepositoryImpl.countryMigrationManager = countryMigrationManager;
    }

    public static void injectCountryMigrationRepository(AuthRepositoryImpl authRepositoryImpl, CountryMigrationRepository countryMigrationRepository) {
        authRepositoryImpl.countryMigrationRepository = countryMigrationRepository;
    }

    public static void injectCropRepository(AuthRepositoryImpl authRepositoryImpl, CropRepository cropRepository) {
        authRepositoryImpl.cropRepository = cropRepository;
    }

    /**
     * DeviceInfoProvider is the type that DeviceInfoProviderFactory in this package builds from
     * eight dependencies.
     */
    public static void injectDeviceInfoProvider(AuthRepositoryImpl authRepositoryImpl, DeviceInfoProvider deviceInfoProvider) {
        authRepositoryImpl.deviceInfoProvider = deviceInfoProvider;
    }

    public static void injectDeviceInfoService(AuthRepositoryImpl authRepositoryImpl, DeviceInfoCallback deviceInfoCallback) {
        authRepositoryImpl.deviceInfoService = deviceInfoCallback;
    }

    /**
     * The gigyaAuthService field takes a SocialLoginRepository, the type that
     * SocialLoginRepositoryFactory builds from an AccountApi and a Context.
     */
    public static void injectGigyaAuthService(AuthRepositoryImpl authRepositoryImpl, SocialLoginRepository socialLoginRepository) {
        authRepositoryImpl.gigyaAuthService = socialLoginRepository;
    }

    public static void injectRadarSettingsRepository(AuthRepositoryImpl authRepositoryImpl, RadarSettings radarSettings) {
        authRepositoryImpl.radarSettingsRepository = radarSettings;
    }

    public static void injectRecommendationRepository(AuthRepositoryImpl authRepositoryImpl, RecommendationRepository recommendationRepository) {
        authRepositoryImpl.recommendationRepository = recommendationRepository;
    }

    public static void injectRequestedPermissionsRepository(AuthRepositoryImpl authRepositoryImpl, PermissionRequestStore permissionRequestStore) {
        authRepositoryImpl.requestedPermissionsRepository = permissionRequestStore;
    }

    /**
     * The method is named for restClient, but it writes the restAuthClient field.
     */
    public static void injectRestClient(AuthRepositoryImpl authRepositoryImpl, AppDataApi appDataApi) {
        authRepositoryImpl.restAuthClient = appDataApi;
    }

    /**
     * Takes a RadarApi and stores it in accountProfileRepository; the field's declared type has to
     * accept a RadarApi.
     */
    public static void injectAccountProfileRepository(AuthRepositoryImpl authRepositoryImpl, RadarApi radarApi) {
        authRepositoryImpl.accountProfileRepository = radarApi;
    }

    /**
     * safeUserSettingsRepository takes a UserSession, and signOutSettingsRepository below takes a
     * FeatureToggle, not a settings type.
     */
    public static void injectSafeUserSettingsRepository(AuthRepositoryImpl authRepositoryImpl, UserSession userSession) {
        authRepositoryImpl.safeUserSettingsRepository = userSession;
    }

    public static void injectSignOutSettingsRepository(AuthRepositoryImpl authRepositoryImpl, FeatureToggle featureToggle) {
        authRepositoryImpl.signOutSettingsRepository = featureToggle;
    }

    public static void injectThirdPartyConnectionsConverter(AuthRepositoryImpl authRepositoryImpl, ThirdPartyConnectionsMapper thirdPartyConnectionsMapper) {
        authRepositoryImpl.thirdPartyConnectionsConverter = thirdPartyConnectionsMapper;
    }

    public static void injectUserPersonalInfoRepository(AuthRepositoryImpl authRepositoryImpl, UserPersonalInfoRepository userPersonalInfoRepository) {
        authRepositoryImpl.userPersonalInfoRepository = userPersonalInfoRepository;
    }

    /**
     * This method takes UserSettings, the same type that DeviceInfoProviderFactory,
     * ResetPasswordBindingBaseFactory and SyncCoordinatorFactory pass on.
     */
    public static void injectUserSettingsRepository(AuthRepositoryImpl authRepositoryImpl, UserSettings userSettings) {
        authRepositoryImpl.userSettingsRepository = userSettings;
    }
}
