/*
 * Supplies CountryMigrationManager instances built from five injected dependencies: a
 * CountryMigrationRepository, UserSettings, a CountryDetector, a SupportedCountryRepository and an
 * AccountApi. The factory stores the five providers unresolved and reads all of them on each
 * get(). get() hands the values to newInstance in the manager constructor's order. No dependency
 * is obtained before the first get(), and each call returns a new manager.
 */
package app.sync;

import app.country.SupportedCountryRepository;

import app.factory.holder.AccountApi;

import app.repository.UserSettings;

import country.detection.api.CountryDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncFactory implements Factory<CountryMigrationManager> {

    private final Provider<CountryMigrationRepository> countryMigrationRepositoryProvider;

    private final Provider<UserSettings> userSettingsRepositoryProvider;

    private final Provider<CountryDetector> countryDetectorProvider;

    private final Provider<SupportedCountryRepository> supportedCountryRepositoryProvider;

    private final Provider<AccountApi> restAccountClientProvider;

    public SyncFactory(final Provider<CountryMigrationRepository> countryMigrationRepositoryProvider,
            final Provider<UserSettings> userSettingsRepositoryProvider,
            final Provider<CountryDetector> countryDetectorProvider,
            final Provider<SupportedCountryRepository> supportedCountryRepositoryProvider,
            final Provider<AccountApi> restAccountClientProvider) {
        this.countryMigrationRepositoryProvider = countryMigrationRepositoryProvider;
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
        this.countryDetectorProvider = countryDetectorProvider;
        this.supportedCountryRepositoryProvider = supportedCountryRepositoryProvider;
        this.restAccountClientProvider = restAccountClientProvider;
    }

    public static SyncFactory create(Provider<CountryMigrationRepository> countryMigrationRepositoryProvider,
            Provider<UserSettings> userSettingsRepositoryProvider,
            Provider<CountryDetector> countryDetectorProvider,
            Provider<SupportedCountryRepository> supportedCountryRepositoryProvider,
            Provider<AccountApi> restAccountClientProvider) {
        return new SyncFactory(countryMigrationRepositoryProvider, userSettingsRepositoryProvider, countryDetectorProvider, supportedCountryRepositoryProvider,
                restAccountClientProvider);
    }

    /**
     * Takes the five dependencies already resolved, for callers that bypass the providers; the
     * arguments go to the constructor unchanged and unchecked.
     */
    public static CountryMigrationManager newInstance(CountryMigrationRepository countryMigrationRepository,
            UserSettings userSettingsRepository,
            CountryDetector countryDetector,
            SupportedCountryRepository supportedCountryRepository,
            AccountApi restAccountClient
    ) {
        return new CountryMigrationManager(countryMigrationRepository, userSettingsRepository, countryDetector,
                supportedCountryRepository, restAccountClient);
    }

    @Override
    public CountryMigrationManager get() {
        // Providers are resolved left to right in the listed order; if any of them throws, no
        // manager is built and the values already resolved are discarded.
        return newInstance(this.countryMigrationRepositoryProvider.get(), this.userSettingsRepositoryProvider.get(),
                this.countryDetectorProvider.get(), this.supportedCountryRepositoryProvider.get(), this.restAccountClientProvider.get());
    }

}
