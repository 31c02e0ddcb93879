package app.account;

import app.country.SupportedCountryRepository;
import app.repository.UserSettings;
import nu.e_2;
import yv.a_2;

public final class ConfigFactory implements e_2<SubdivisionNotSetHandler> {
  private final a_2<UserSettings> userSettingsProvider;

  /**
   * Supplies the SupportedCountryRepository despite its name, and feeds the second constructor
   * argument.
   */
  private final a_2<SupportedCountryRepository> clockProvider;

  public ConfigFactory(a_2<UserSettings> userSettingsProvider,
      a_2<SupportedCountryRepository> clockProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.clockProvider = clockProvider;
  }

  public static ConfigFactory create(a_2<UserSettings> userSettingsProvider,
      a_2<SupportedCountryRepository> clockProvider) {
    return new ConfigFactory(userSettingsProvider, clockProvider);
  }

  public static SubdivisionNotSetHandler newInstance(UserSettings userSettings,
      SupportedCountryRepository countryRepository) {
    return new SubdivisionNotSetHandler(userSettings, countryRepository);
  }

  @Override
  public SubdivisionNotSetHandler get() {
    // Fetches both dependencies and builds a new handler on every call. Argument order must match
    // the constructor's.
    return newInstance(userSettingsProvider.get(), clockProvider.get());
  }
}
