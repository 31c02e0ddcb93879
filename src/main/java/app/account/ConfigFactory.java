/*
 * Builds a SubdivisionNotSetHandler for the dependency graph from a UserSettings and a
 * SupportedCountryRepository, each supplied through a provider. The constructor and create only
 * store the two providers. Each get call asks both for a value, in argument order, and passes them
 * to newInstance, which calls the handler constructor directly, so nothing is cached here.
 */
package app.account;

import app.country.SupportedCountryRepository;
import app.repository.UserSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<SubdivisionNotSetHandler> {
  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Feeds the second constructor argument.
   */
  private final Provider<SupportedCountryRepository> countriesRepositoryProvider;

  public ConfigFactory(Provider<UserSettings> userSettingsProvider,
      Provider<SupportedCountryRepository> countriesRepositoryProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.countriesRepositoryProvider = countriesRepositoryProvider;
  }

  public static ConfigFactory create(Provider<UserSettings> userSettingsProvider,
      Provider<SupportedCountryRepository> countriesRepositoryProvider) {
    return new ConfigFactory(userSettingsProvider, countriesRepositoryProvider);
  }

  public static SubdivisionNotSetHandler newInstance(UserSettings userSettings,
      SupportedCountryRepository countryRepository) {
    return new SubdivisionNotSetHandler(userSettings, countryRepository);
  }

  @Override
  public SubdivisionNotSetHandler get() {
    // Each call builds a new handler. Whether the two arguments are shared between handlers
    // depends only on what the providers return.
    return newInstance(userSettingsProvider.get(), countriesRepositoryProvider.get());
  }
}
