package app.sync;

import app.country.SupportedCountryRepository;

import app.factory.holder.AccountApi;

import app.repository.UserSettings;

import country.detection.api.CountryDetector;

import nu.e_2;

import yv.a_2;

/**
 * Builds a new CountryMigrationManager per get(), fetching all five dependencies at that moment.
 */
public final class SyncFactory implements e_2<CountryMigrationManager> {

    private final a_2<CountryMigrationRepository> syncProvider;

    private final a_2<UserSettings> settingsProvider;

    /**
     * Field names don't match their types: storage holds the detector, logger the
     * supported-country repository, clock the account API. Go by type.
     */
    private final a_2<CountryDetector> storageProvider;

    private final a_2<SupportedCountryRepository> loggerProvider;

    private final a_2<AccountApi> clockProvider;

    public SyncFactory(final a_2<CountryMigrationRepository> syncProvider,
            final a_2<UserSettings> settingsProvider,
            final a_2<CountryDetector> storageProvider,
            final a_2<SupportedCountryRepository> loggerProvider,
            final a_2<AccountApi> clockProvider) {
        this.syncProvider = syncProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
        this.clockProvider = clockProvider;
    }

    public static SyncFactory create(a_2<CountryMigrationRepository> syncProvider,
            a_2<UserSettings> settingsProvider,
            a_2<CountryDetector> storageProvider,
            a_2<SupportedCountryRepository> loggerProvider,
            a_2<AccountApi> clockProvider) {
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
