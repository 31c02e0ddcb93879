package app.countryselect;

import app.country2.CountryManager;
import app.sync.CountryMigrationManager;

import viewdata.CountryViewDataFactory;

import navigation.NavigatorProvider;

import nu.e_2;

/**
 * Despite the class name, get() builds a DefaultCountryConfirmationViewModel. The four sources are
 * passed in the same order they are stored.
 */
public final class SelectCountryRepositoryFactory implements e_2<DefaultCountryConfirmationViewModel> {
  private final yv.a_2<CountryViewDataFactory> mapperProvider;

  private final yv.a_2<CountryMigrationManager> dataSourceProvider;

  private final yv.a_2<CountryManager> gatewayProvider;

  private final yv.a_2<NavigatorProvider> configProvider;

  /**
   * Names fit their types loosely: mapperProvider holds CountryViewDataFactory, dataSourceProvider
   * the migration manager, gatewayProvider CountryManager, and configProvider NavigatorProvider.
   */
  public SelectCountryRepositoryFactory(yv.a_2<CountryViewDataFactory> mapperProvider,
      yv.a_2<CountryMigrationManager> dataSourceProvider,
      yv.a_2<CountryManager> gatewayProvider,
      yv.a_2<NavigatorProvider> configProvider) {
    this.mapperProvider = mapperProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.gatewayProvider = gatewayProvider;
    this.configProvider = configProvider;
  }

  public static SelectCountryRepositoryFactory create(
      yv.a_2<CountryViewDataFactory> mapperProvider,
      yv.a_2<CountryMigrationManager> dataSourceProvider,
      yv.a_2<CountryManager> gatewayProvider,
      yv.a_2<NavigatorProvider> configProvider) {
    return new SelectCountryRepositoryFactory(mapperProvider, dataSourceProvider, gatewayProvider, configProvider);
  }

  public static DefaultCountryConfirmationViewModel newInstance(
      CountryViewDataFactory mapperProvider, CountryMigrationManager dataSourceProvider,
      CountryManager gatewayProvider, NavigatorProvider configProvider) {
    return new DefaultCountryConfirmationViewModel(mapperProvider, dataSourceProvider, gatewayProvider, configProvider);
  }

  @Override
  public DefaultCountryConfirmationViewModel get() {
    // All four get() calls run on every call, left to right.
    return newInstance(mapperProvider.get(), dataSourceProvider.get(), gatewayProvider.get(), configProvider.get());
  }
}
