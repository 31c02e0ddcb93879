/*
 * Builds DefaultSelectSubdivisionViewModel instances from ten stored dependency providers and a
 * SavedStateHandle passed on each call. The constructor and create only capture the providers.
 * createViewModel resolves each provider with get() and passes the results, with the handle last,
 * to newInstance. newInstance forwards them unchanged to the view model constructor. The class
 * holds no state besides its final provider fields, so one builder can produce any number of view
 * models. SelectCountryAltViewModelProvider exposes this builder through
 * SavedStateViewModelFactory.
 */
package app.countryselect;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;
import app.core.resources.SchedulerSource;
import app.country.SupportedCountryRepository;
import app.country2.CountryManager;
import app.countryselect2.CountrySubdivisionSorter;
import app.repository.ConsentsRepository;
import app.repository.UserSettings;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.DefaultSelectSubdivisionViewModel;

import viewdata.SubdivisionViewDataFactory;

import navigation.NavigatorProvider;

import app.toast.ToastService;

/**
 * Nothing is resolved at construction time, so a provider whose get() fails does so only once
 * createViewModel runs.
 */
public final class SelectCountryAltViewModelBuilder {
  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  private final javax.inject.Provider<SupportedCountryRepository> countriesRepositoryProvider;

  private final javax.inject.Provider<SubdivisionViewDataFactory> subdivisionViewDataFactoryProvider;

  private final javax.inject.Provider<CountrySubdivisionSorter> subdivisionViewDataSortingStrategyProvider;

  private final javax.inject.Provider<SchedulerSource> dispatcherProviderProvider;

  private final javax.inject.Provider<UserSettings> userSettingsRepositoryProvider;

  private final javax.inject.Provider<ConsentsRepository> consentsRepositoryProvider;

  private final javax.inject.Provider<ToastService> toastServiceProvider;

  /**
   * Declared before countryManagerProvider, although the constructor takes the two in the other
   * order. Field order has no effect, because each assignment matches by name.
   */
  private final javax.inject.Provider<NavigatorProvider> navigationProvider;

  private final javax.inject.Provider<CountryManager> countryManagerProvider;

  /**
   * Unlike the list and map subdivision builders, countryManagerProvider comes before
   * navigationProvider here. Positional callers of this constructor and of create must keep that order.
   */
  public SelectCountryAltViewModelBuilder(javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<SupportedCountryRepository> countriesRepositoryProvider,
      javax.inject.Provider<SubdivisionViewDataFactory> subdivisionViewDataFactoryProvider,
      javax.inject.Provider<CountrySubdivisionSorter> subdivisionViewDataSortingStrategyProvider,
      javax.inject.Provider<SchedulerSource> dispatcherProviderProvider,
      javax.inject.Provider<UserSettings> userSettingsRepositoryProvider,
      javax.inject.Provider<ConsentsRepository> consentsRepositoryProvider,
      javax.inject.Provider<ToastService> toastServiceProvider,
      javax.inject.Provider<CountryManager> countryManagerProvider,
      javax.inject.Provider<NavigatorProvider> navigationProvider) {
    // Providers are stored without null checks, so a null one shows up only as a
    // NullPointerException when createViewModel calls get() on it. All ten parameter types are
    // distinct, so swapping two arguments in a positional call fails to compile unless one type is
    // assignable to the other.
    this.resourceProviderProvider = resourceProviderProvider;
    this.countriesRepositoryProvider = countriesRepositoryProvider;
    this.subdivisionViewDataFactoryProvider = subdivisionViewDataFactoryProvider;
    this.subdivisionViewDataSortingStrategyProvider = subdivisionViewDataSortingStrategyProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.consentsRepositoryProvider = consentsRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.countryManagerProvider = countryManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Adds nothing beyond the constructor. Every call returns a separate builder holding the given
   * providers.
   */
  public static SelectCountryAltViewModelBuilder create(
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<SupportedCountryRepository> countriesRepositoryProvider,
      javax.inject.Provider<SubdivisionViewDataFactory> subdivisionViewDataFactoryProvider,
      javax.inject.Provider<CountrySubdivisionSorter> subdivisionViewDataSortingStrategyProvider,
      javax.inject.Provider<SchedulerSource> dispatcherProviderProvider,
      javax.inject.Provider<UserSettings> userSettingsRepositoryProvider,
      javax.inject.Provider<ConsentsRepository> consentsRepositoryProvider,
      javax.inject.Provider<ToastService> toastServiceProvider,
      javax.inject.Provider<CountryManager> countryManagerProvider,
      javax.inject.Provider<NavigatorProvider> navigationProvider) {
    return new SelectCountryAltViewModelBuilder(resourceProviderProvider, countriesRepositoryProvider, subdivisionViewDataFactoryProvider, subdivisionViewDataSortingStrategyProvider, dispatcherProviderProvider, userSettingsRepositoryProvider, consentsRepositoryProvider, toastServiceProvider, countryManagerProvider, navigationProvider);
  }

  /**
   * The lifecycle value is the last argument, after navigation, whereas the country builders
   * place it in the middle.
   */
  public static DefaultSelectSubdivisionViewModel newInstance(ResourceProvider resourceProvider,
      SupportedCountryRepository countriesRepository, SubdivisionViewDataFactory subdivisionViewDataFactory,
      CountrySubdivisionSorter subdivisionViewDataSortingStrategy, SchedulerSource dispatcherProvider,
      UserSettings userSettingsRepository, ConsentsRepository consentsRepository,
      ToastService toastService, CountryManager countryManager,
      NavigatorProvider navigation, SavedStateHandle savedState) {
    return new DefaultSelectSubdivisionViewModel(resourceProvider, countriesRepository, subdivisionViewDataFactory, subdivisionViewDataSortingStrategy, dispatcherProvider, userSettingsRepository, consentsRepository, toastService, countryManager, navigation, savedState);
  }

  /**
   * Each call constructs a new DefaultSelectSubdivisionViewModel and caches nothing, so two calls
   * with the same savedState still give two distinct instances. savedState is passed on unchecked
   * as the final argument.
   */
  public DefaultSelectSubdivisionViewModel createViewModel(SavedStateHandle savedState) {
    // Java evaluates the arguments left to right, so resourceProviderProvider is resolved first
    // and navigationProvider last. If any get() throws, the later providers are never queried and
    // no view model is built. Whether a get() returns a shared or a fresh object depends on that
    // provider's binding, not on this class.
    return newInstance(resourceProviderProvider.get(), countriesRepositoryProvider.get(), subdivisionViewDataFactoryProvider.get(), subdivisionViewDataSortingStrategyProvider.get(), dispatcherProviderProvider.get(), userSettingsRepositoryProvider.get(), consentsRepositoryProvider.get(), toastServiceProvider.get(), countryManagerProvider.get(), navigationProvider.get(), savedState);
  }
}
