/*
 * Builds PopupSelectSubdivisionViewModel instances from ten stored providers and a
 * SavedStateHandle passed on each call. The constructor and create only capture providers.
 * createViewModel resolves every provider once with get(), appends the handle as the last argument
 * and passes the eleven values to newInstance, which forwards them unchanged to the view model
 * constructor. Its dependency types are those of SelectCountryAltViewModelBuilder, but it builds a
 * different view model. SelectCountryMapViewModelProvider exposes it through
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

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.PopupSelectSubdivisionViewModel;

import viewdata.SubdivisionViewDataFactory;

import navigation.NavigatorProvider;

import app.toast.ToastService;

/**
 * Every field is final and is read only inside createViewModel, so one builder can produce any
 * number of view models.
 */
public final class SelectCountryMapViewModelBuilder {
  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  private final javax.inject.Provider<SupportedCountryRepository> countriesRepositoryProvider;

  private final javax.inject.Provider<SubdivisionViewDataFactory> subdivisionViewDataFactoryProvider;

  private final javax.inject.Provider<CountrySubdivisionSorter> subdivisionViewDataSortingStrategyProvider;

  private final javax.inject.Provider<SchedulerSource> dispatcherProviderProvider;

  private final javax.inject.Provider<UserSettings> userSettingsRepositoryProvider;

  private final javax.inject.Provider<ConsentsRepository> consentsRepositoryProvider;

  private final javax.inject.Provider<ToastService> toastServiceProvider;

  /**
   * Declared, passed and resolved ahead of countryManagerProvider everywhere in this class, so the
   * fields, parameters and argument lists all line up.
   */
  private final javax.inject.Provider<NavigatorProvider> navigationProvider;

  private final javax.inject.Provider<CountryManager> countryManagerProvider;

  /**
   * navigationProvider comes before countryManagerProvider, the reverse of
   * SelectCountryAltViewModelBuilder even though the other parameter types match. Positional callers must not copy the Alt order.
   */
  public SelectCountryMapViewModelBuilder(javax.inject.Provider<ResourceProvider> resourceProviderProvider,
                                          javax.inject.Provider<SupportedCountryRepository> countriesRepositoryProvider,
                                          javax.inject.Provider<SubdivisionViewDataFactory> subdivisionViewDataFactoryProvider,
                                          javax.inject.Provider<CountrySubdivisionSorter> subdivisionViewDataSortingStrategyProvider,
                                          javax.inject.Provider<SchedulerSource> dispatcherProviderProvider,
                                          javax.inject.Provider<UserSettings> userSettingsRepositoryProvider,
                                          javax.inject.Provider<ConsentsRepository> consentsRepositoryProvider,
                                          javax.inject.Provider<ToastService> toastServiceProvider,
                                          javax.inject.Provider<NavigatorProvider> navigationProvider,
                                          javax.inject.Provider<CountryManager> countryManagerProvider) {
    // Providers are stored without null checks, so a null one surfaces as a NullPointerException
    // only once createViewModel calls get() on it.
    this.resourceProviderProvider = resourceProviderProvider;
    this.countriesRepositoryProvider = countriesRepositoryProvider;
    this.subdivisionViewDataFactoryProvider = subdivisionViewDataFactoryProvider;
    this.subdivisionViewDataSortingStrategyProvider = subdivisionViewDataSortingStrategyProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.consentsRepositoryProvider = consentsRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.navigationProvider = navigationProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  /**
   * Takes the same ten parameters in the same order as the constructor. Each call returns a
   * separate builder.
   */
  public static SelectCountryMapViewModelBuilder create(
          javax.inject.Provider<ResourceProvider> resourceProviderProvider,
          javax.inject.Provider<SupportedCountryRepository> countriesRepositoryProvider,
          javax.inject.Provider<SubdivisionViewDataFactory> subdivisionViewDataFactoryProvider,
          javax.inject.Provider<CountrySubdivisionSorter> subdivisionViewDataSortingStrategyProvider,
          javax.inject.Provider<SchedulerSource> dispatcherProviderProvider,
          javax.inject.Provider<UserSettings> userSettingsRepositoryProvider,
          javax.inject.Provider<ConsentsRepository> consentsRepositoryProvider,
          javax.inject.Provider<ToastService> toastServiceProvider,
          javax.inject.Provider<NavigatorProvider> navigationProvider,
          javax.inject.Provider<CountryManager> countryManagerProvider) {
    return new SelectCountryMapViewModelBuilder(resourceProviderProvider, countriesRepositoryProvider, subdivisionViewDataFactoryProvider,
            subdivisionViewDataSortingStrategyProvider, dispatcherProviderProvider, userSettingsRepositoryProvider, consentsRepositoryProvider, toastServiceProvider,
            navigationProvider, countryManagerProvider);
  }

  /**
   * savedState comes last, and navigation again precedes countryManager. Because all eleven
   * parameter types are distinct, swapping two in a positional call fails to compile unless one
   * type is assignable to the other.
   */
  public static PopupSelectSubdivisionViewModel newInstance(ResourceProvider resourceProvider,
                                                             SupportedCountryRepository countriesRepository, SubdivisionViewDataFactory subdivisionViewDataFactory,
                                                             CountrySubdivisionSorter subdivisionViewDataSortingStrategy, SchedulerSource dispatcherProvider,
                                                             UserSettings userSettingsRepository, ConsentsRepository consentsRepository,
                                                             ToastService toastService, NavigatorProvider navigation,
                                                             CountryManager countryManager, SavedStateHandle savedState) {
    // Nothing is checked or transformed, so a null savedState reaches the view model constructor
    // unchanged.
    return new PopupSelectSubdivisionViewModel(resourceProvider, countriesRepository, subdivisionViewDataFactory,
            subdivisionViewDataSortingStrategy, dispatcherProvider, userSettingsRepository, consentsRepository, toastService,
            navigation, countryManager, savedState);
  }

  /**
   * Constructs a new PopupSelectSubdivisionViewModel on each call and caches none, so two calls
   * with the same savedState give two distinct instances.
   */
  public PopupSelectSubdivisionViewModel createViewModel(SavedStateHandle savedState) {
    // Arguments are evaluated left to right: resourceProviderProvider first and
    // countryManagerProvider last, before savedState. If any get() throws, the later providers are
    // skipped and no view model is built. Whether a get() returns a shared or fresh object depends
    // on that provider's binding.
    return newInstance(resourceProviderProvider.get(), countriesRepositoryProvider.get(), subdivisionViewDataFactoryProvider.get(),
            subdivisionViewDataSortingStrategyProvider.get(), dispatcherProviderProvider.get(), userSettingsRepositoryProvider.get(),
            consentsRepositoryProvider.get(), toastServiceProvider.get(), navigationProvider.get(),
            countryManagerProvider.get(), savedState);
  }
}
