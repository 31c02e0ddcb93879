package app.countryselect;

import app.country2.CountryManager;
import app.sync.CountryMigrationManager;

import viewdata.CountryViewDataFactory;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

/**
 * Despite the class name, get() builds a DefaultCountryConfirmationViewModel. The four sources are
 * passed in the same order they are stored.
 */
public final class SelectCountryRepositoryFactory implements Factory<DefaultCountryConfirmationViewModel> {
  private final javax.inject.Provider<CountryViewDataFactory> mapperProvider;

  private final javax.inject.Provider<CountryMigrationManager> dataSourceProvider;

  private final javax.inject.Provider<CountryManager> gatewayProvider;

  private final javax.inject.Provider<NavigatorProvider> configProvider;

  /**
   * Names fit their types loosely: mapperProvider holds CountryViewDataFactory, dataSourceProvider
   * the migration manager, gatewayProvider CountryManager, and configProvider NavigatorProvider.
   */
  public SelectCountryRepositoryFactory(javax.inject.Provider<CountryViewDataFactory> mapperProvider,
      javax.inject.Provider<CountryMigrationManager> dataSourceProvider,
      javax.inject.Provider<CountryManager> gatewayProvider,
      javax.inject.Provider<NavigatorProvider> configProvider) {
    this.mapperProvider = mapperProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.gatewayProvider = gatewayProvider;
    this.configProvider = configProvider;
  }

  public static SelectCountryRepositoryFactory create(
      javax.inject.Provider<CountryViewDataFactory> mapperProvider,
      javax.inject.Provider<CountryMigrationManager> dataSourceProvider,
      javax.inject.Provider<CountryManager> gatewayProvider,
      javax.inject.Provider<NavigatorProvider> configProvider) {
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
