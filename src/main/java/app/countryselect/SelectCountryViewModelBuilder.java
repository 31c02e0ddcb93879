/*
 * Builds DefaultSelectCountryViewModel instances from stored dependency providers and a
 * SavedStateHandle passed on each call. The constructor and create only capture providers.
 * createViewModel resolves each provider and passes the values, together with the handle, to
 * newInstance, which forwards them unchanged to the view model constructor.
 * SelectCountryDetailViewModelBuilder takes the same dependencies and adds store, binder, auth,
 * analytics and uid sources. SelectCountryViewModelProvider exposes this builder through
 * SavedStateViewModelFactory.
 */
package app.countryselect;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;
import app.core.resources.SchedulerSource;
import app.country.SupportedCountryRepository;
import app.country2.CountryManager;
import app.countryselect2.CountrySorter;
import app.repository.ConsentsRepository;
import app.repository.UserSettings;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.DefaultSelectCountryViewModel;

import country.detection.api.CountryDetector;

import viewdata.CountryViewDataFactory;

import navigation.NavigatorProvider;

import app.toast.ToastService;

/**
 * This class implements no interface and has no no-argument get(). The view model also needs a
 * SavedStateHandle value that only the caller has, so creation goes through createViewModel.
 */
public final class SelectCountryViewModelBuilder {
  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  private final javax.inject.Provider<SupportedCountryRepository> countriesRepositoryProvider;

  /**
   * Country detection appears only in the two country builders; the subdivision builders take no
   * CountryDetector.
   */
  private final javax.inject.Provider<CountryDetector> countryDetectorProvider;

  private final javax.inject.Provider<CountryViewDataFactory> countryViewDataFactoryProvider;

  private final javax.inject.Provider<ConsentsRepository> consentsRepositoryProvider;

  /**
   * Typed CountrySorter, whereas the subdivision builders take a CountrySubdivisionSorter under a
   * subdivision-named field.
   */
  private final javax.inject.Provider<CountrySorter> countryViewDataSortingStrategyProvider;

  private final javax.inject.Provider<SchedulerSource> dispatcherProviderProvider;

  private final javax.inject.Provider<NavigatorProvider> navigationProvider;

  private final javax.inject.Provider<ToastService> toastServiceProvider;

  private final javax.inject.Provider<UserSettings> userSettingsRepositoryProvider;

  /**
   * Comes directly after userSettingsRepositoryProvider and is resolved last.
   * SelectCountryDetailViewModelBuilder moves countryManager further back, behind its store
   * manager and binder.
   */
  private final javax.inject.Provider<CountryManager> countryManagerProvider;

  /**
   * Eleven stored sources.
   */
  public SelectCountryViewModelBuilder(javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<SupportedCountryRepository> countriesRepositoryProvider,
      javax.inject.Provider<CountryDetector> countryDetectorProvider,
      javax.inject.Provider<CountryViewDataFactory> countryViewDataFactoryProvider,
      javax.inject.Provider<ConsentsRepository> consentsRepositoryProvider,
      javax.inject.Provider<CountrySorter> countryViewDataSortingStrategyProvider,
      javax.inject.Provider<SchedulerSource> dispatcherProviderProvider,
      javax.inject.Provider<NavigatorProvider> navigationProvider,
      javax.inject.Provider<ToastService> toastServiceProvider,
      javax.inject.Provider<UserSettings> userSettingsRepositoryProvider,
      javax.inject.Provider<CountryManager> countryManagerProvider) {
    // Providers are stored without null checks, so a null one fails only when createViewModel
    // calls get() on it. The parameter types are all distinct, so swapping two in a positional
    // call fails to compile unless one type is assignable to the other.
    this.resourceProviderProvider = resourceProviderProvider;
    this.countriesRepositoryProvider = countriesRepositoryProvider;
    this.countryDetectorProvider = countryDetectorProvider;
    this.countryViewDataFactoryProvider = countryViewDataFactoryProvider;
    this.consentsRepositoryProvider = consentsRepositoryProvider;
    this.countryViewDataSortingStrategyProvider = countryViewDataSortingStrategyProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.navigationProvider = navigationProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  /**
   * Static counterpart of the constructor, with identical parameters and order. Each call returns
   * a separate builder.
   */
  public static SelectCountryViewModelBuilder create(
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<SupportedCountryRepository> countriesRepositoryProvider,
      javax.inject.Provider<CountryDetector> countryDetectorProvider,
      javax.inject.Provider<CountryViewDataFactory> countryViewDataFactoryProvider,
      javax.inject.Provider<ConsentsRepository> consentsRepositoryProvider,
      javax.inject.Provider<CountrySorter> countryViewDataSortingStrategyProvider,
      javax.inject.Provider<SchedulerSource> dispatcherProviderProvider,
      javax.inject.Provider<NavigatorProvider> navigationProvider,
      javax.inject.Provider<ToastService> toastServiceProvider,
      javax.inject.Provider<UserSettings> userSettingsRepositoryProvider,
      javax.inject.Provider<CountryManager> countryManagerProvider) {
    return new SelectCountryViewModelBuilder(resourceProviderProvider, countriesRepositoryProvider, countryDetectorProvider, countryViewDataFactoryProvider, consentsRepositoryProvider, countryViewDataSortingStrategyProvider, dispatcherProviderProvider, navigationProvider, toastServiceProvider, userSettingsRepositoryProvider, countryManagerProvider);
  }

  /**
   * The lifecycle value is the tenth argument, between toastService and userSettingsRepository, and
   * is passed on in that same position. Any reordering here must follow the constructor call below
   * exactly.
   */
  public static DefaultSelectCountryViewModel newInstance(ResourceProvider resourceProvider,
      SupportedCountryRepository countriesRepository, CountryDetector countryDetector,
      CountryViewDataFactory countryViewDataFactory, ConsentsRepository consentsRepository,
      CountrySorter countryViewDataSortingStrategy, SchedulerSource dispatcherProvider,
      NavigatorProvider navigation, ToastService toastService,
      SavedStateHandle savedState, UserSettings userSettingsRepository,
      CountryManager countryManager) {
    // Nothing is checked or transformed, so a null savedState reaches the view model constructor
    // unchanged.
    return new DefaultSelectCountryViewModel(resourceProvider, countriesRepository, countryDetector, countryViewDataFactory, consentsRepository, countryViewDataSortingStrategy, dispatcherProvider, navigation, toastService, savedState, userSettingsRepository, countryManager);
  }

  /**
   * Constructs a new DefaultSelectCountryViewModel on every call and caches none, so two calls
   * with the same savedState give two distinct instances.
   */
  public DefaultSelectCountryViewModel createViewModel(SavedStateHandle savedState) {
    // Arguments are evaluated left to right: nine providers are resolved, savedState is placed as
    // given, then userSettingsRepositoryProvider and countryManagerProvider are resolved. If one
    // get() throws, the later providers are skipped and no view model is built. Whether an object
    // is shared across calls depends on each provider's binding.
    return newInstance(resourceProviderProvider.get(), countriesRepositoryProvider.get(), countryDetectorProvider.get(), countryViewDataFactoryProvider.get(), consentsRepositoryProvider.get(), countryViewDataSortingStrategyProvider.get(), dispatcherProviderProvider.get(), navigationProvider.get(), toastServiceProvider.get(), savedState, userSettingsRepositoryProvider.get(), countryManagerProvider.get());
  }
}
