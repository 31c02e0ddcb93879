/*
 * Supplies DefaultCountryConfirmationViewModel instances through Dagger's Factory interface from
 * four providers: a CountryViewDataFactory, a CountryMigrationManager, a CountryManager and a
 * NavigatorProvider. Unlike the select-country builders, it needs no SavedStateHandle, so it
 * implements the no-argument get() directly. get() resolves the four providers in that order and
 * passes the values to newInstance, which calls the view model constructor.
 */
package app.countryselect;

import app.country2.CountryManager;
import app.sync.CountryMigrationManager;

import viewdata.CountryViewDataFactory;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

public final class SelectCountryRepositoryFactory implements Factory<DefaultCountryConfirmationViewModel> {
  private final javax.inject.Provider<CountryViewDataFactory> countryViewDataFactoryProvider;

  private final javax.inject.Provider<CountryMigrationManager> countryMigrationManagerProvider;

  private final javax.inject.Provider<CountryManager> countryManagerProvider;

  private final javax.inject.Provider<NavigatorProvider> navigationProvider;

  /**
   * Providers are stored without null checks, so a null one fails only when get() is called.
   */
  public SelectCountryRepositoryFactory(javax.inject.Provider<CountryViewDataFactory> countryViewDataFactoryProvider,
      javax.inject.Provider<CountryMigrationManager> countryMigrationManagerProvider,
      javax.inject.Provider<CountryManager> countryManagerProvider,
      javax.inject.Provider<NavigatorProvider> navigationProvider) {
    this.countryViewDataFactoryProvider = countryViewDataFactoryProvider;
    this.countryMigrationManagerProvider = countryMigrationManagerProvider;
    this.countryManagerProvider = countryManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static SelectCountryRepositoryFactory create(
      javax.inject.Provider<CountryViewDataFactory> countryViewDataFactoryProvider,
      javax.inject.Provider<CountryMigrationManager> countryMigrationManagerProvider,
      javax.inject.Provider<CountryManager> countryManagerProvider,
      javax.inject.Provider<NavigatorProvider> navigationProvider) {
    return new SelectCountryRepositoryFactory(countryViewDataFactoryProvider, countryMigrationManagerProvider, countryManagerProvider, navigationProvider);
  }

  /**
   * Usable without the providers when the four values are already at hand; it only forwards them
   * to the constructor.
   */
  public static DefaultCountryConfirmationViewModel newInstance(
      CountryViewDataFactory countryViewDataFactory, CountryMigrationManager countryMigrationManager,
      CountryManager countryManager, NavigatorProvider navigation) {
    return new DefaultCountryConfirmationViewModel(countryViewDataFactory, countryMigrationManager, countryManager, navigation);
  }

  /**
   * Builds a new view model on every call, so repeated get() calls return distinct objects. If one
   * provider throws, the providers after it are not queried.
   */
  @Override
  public DefaultCountryConfirmationViewModel get() {
    return newInstance(countryViewDataFactoryProvider.get(), countryMigrationManagerProvider.get(), countryManagerProvider.get(), navigationProvider.get());
  }
}
