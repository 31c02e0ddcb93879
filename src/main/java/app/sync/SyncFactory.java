package app.sync;

import app.country.SupportedCountryRepository;

import app.factory.holder.AccountApi;

import app.repository.UserSettings;

import country.detection.api.CountryDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CountryMigrationManager per get(), fetching all five dependencies at that moment.
 */
public final class SyncFactory implements Factory<CountryMigrationManager> {

    private final Provider<CountryMigrationRepository> syncProvider;

    private final Provider<UserSettings> settingsProvider;

    /**
     * Field names don't match their types: storage holds the detector, logger the
     * supported-country repository, clock the account API. Go by type.
     */
    private final Provider<CountryDetector> storageProvider;

    private final Provider<SupportedCountryRepository> loggerProvider;

    private final Provider<AccountApi> clockProvider;

    public SyncFactory(final Provider<CountryMigrationRepository> syncProvider,
            final Provider<UserSettings> settingsProvider,
            final Provider<CountryDetector> storageProvider,
            final Provider<SupportedCountryRepository> loggerProvider,
            final Provider<AccountApi> clockProvider) {
        this.syncProvider = syncProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
        this.clockProvider = clockProvider;
    }

    public static SyncFactory create(Provider<CountryMigrationRepository> syncProvider,
            Provider<UserSettings> settingsProvider,
            Provider<CountryDetector> storageProvider,
            Provider<SupportedCountryRepository> loggerProvider,
            Provider<AccountApi> clockProvider) {
        return new SyncFactory(syncProvider, settingsProvider, storageProvider, loggerProvider,
                clockProvider);
    }

    public static CountryMigrationManager newInstance(CountryMigrationRepository repository,
            UserSettings authProvider,
            CountryDetector tracker,
            SupportedCountryRepository registry,
            AccountApi clock
    ) {
        // Order must match the CountryMigrationManager constructor: repository, settings,
        // detector, supported countries, account API.
        return new CountryMigrationManager(repository, authProvider, tracker,
                registry, clock);
    }

    @Override
    public CountryMigrationManager get() {
        return newInstance(this.syncProvider.get(), this.settingsProvider.get(),
                this.storageProvider.get(), this.loggerProvider.get(), this.clockProvider.get());
    }

}
