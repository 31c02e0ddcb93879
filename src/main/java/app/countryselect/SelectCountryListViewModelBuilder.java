/*
 * Builds OnboardingSelectSubdivisionViewModel instances from stored providers and a
 * SavedStateHandle passed on each call. The constructor and create only capture providers.
 * createViewModel resolves them and hands the values, with the handle, to newInstance, which
 * forwards them unchanged to the view model constructor. On top of the subdivision dependencies it
 * shares with the popup and default subdivision builders, it supplies an onboarding store uid, a
 * StoreStateBinder and a StoreManager. SelectCountryListViewModelProvider exposes it through
 * SavedStateViewModelFactory.
 */
package app.countryselect;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;
import app.core.resources.SchedulerSource;
import app.country.SupportedCountryRepository;
import app.country2.CountryManager;
import app.countryselect2.CountrySubdivisionSorter;
import app.factory.util.StoreStateBinder;
import app.repository.ConsentsRepository;
import app.repository.UserSettings;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.OnboardingSelectSubdivisionViewModel;

import mvi.store.StoreManager;

import viewdata.SubdivisionViewDataFactory;

import navigation.NavigatorProvider;

import app.toast.ToastService;

/**
 * Onboarding subdivision builder. The first ten sources follow the
 * SelectCountryAltViewModelBuilder order, except that navigationProvider comes before
 * countryManagerProvider here.
 */
public final class SelectCountryListViewModelBuilder {
  /**
   * Only references are held. No provider is queried until createViewModel runs, and nothing in
   * the class changes after construction.
   */
  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  private final javax.inject.Provider<SupportedCountryRepository> countriesRepositoryProvider;

  private final javax.inject.Provider<SubdivisionViewDataFactory> subdivisionViewDataFactoryProvider;

  private final javax.inject.Provider<CountrySubdivisionSorter> subdivisionViewDataSortingStrategyProvider;

  private final javax.inject.Provider<SchedulerSource> dispatcherProviderProvider;

  private final javax.inject.Provider<UserSettings> userSettingsRepositoryProvider;

  private final javax.inject.Provider<ConsentsRepository> consentsRepositoryProvider;

  private final javax.inject.Provider<ToastService> toastServiceProvider;

  private final javax.inject.Provider<NavigatorProvider> navigationProvider;

  private final javax.inject.Provider<CountryManager> countryManagerProvider;

  /**
   * A plain Provider<String> with no qualifier on this field. Its value is passed, without being
   * read here, as the twelfth view model argument, directly after the lifecycle value.
   */
  private final javax.inject.Provider<String> onBoardingStoreUidProvider;

  /**
   * Named after a service but typed StoreStateBinder, matching the field of the same name in
   * SelectCountryDetailViewModelBuilder.
   */
  private final javax.inject.Provider<StoreStateBinder> sideEffectKeepActiveServiceProvider;

  /**
   * Last field and last argument. Unlike the country onboarding builder, the store manager here
   * follows the binder rather than preceding it.
   */
  private final javax.inject.Provider<StoreManager> storeManagerProvider;

  public SelectCountryListViewModelBuilder(javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<SupportedCountryRepository> countriesRepositoryProvider,
      javax.inject.Provider<SubdivisionViewDataFactory> subdivisionViewDataFactoryProvider,
      javax.inject.Provider<CountrySubdivisionSorter> subdivisionViewDataSortingStrategyProvider,
      javax.inject.Provider<SchedulerSource> dispatcherProviderProvider,
      javax.inject.Provider<UserSettings> userSettingsRepositoryProvider,
      javax.inject.Provider<ConsentsRepository> consentsRepositoryProvider,
      javax.inject.Provider<ToastService> toastServiceProvider,
      javax.inject.Provider<NavigatorProvider> navigationProvider,
      javax.inject.Provider<CountryManager> countryManagerProvider,
      javax.inject.Provider<String> onBoardingStoreUidProvider,
      javax.inject.Provider<StoreStateBinder> sideEffectKeepActiveServiceProvider,
      javax.inject.Provider<StoreManager> storeManagerProvider) {
    // Providers are stored without null checks, so a null one fails only when createViewModel
    // calls get() on it. The thirteen parameter types are all distinct, so swapping two in a
    // positional call fails to compile unless one type is assignable to the other.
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
    this.onBoardingStoreUidProvider = onBoardingStoreUidProvider;
    this.sideEffectKeepActiveServiceProvider = sideEffectKeepActiveServiceProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  /**
   * Each call returns a separate builder. The parameter order is the constructor's, with
   * navigationProvider before countryManagerProvider.
   */
  public static SelectCountryListViewModelBuilder create(
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<SupportedCountryRepository> countriesRepositoryProvider,
      javax.inject.Provider<SubdivisionViewDataFactory> subdivisionViewDataFactoryProvider,
      javax.inject.Provider<CountrySubdivisionSorter> subdivisionViewDataSortingStrategyProvider,
      javax.inject.Provider<SchedulerSource> dispatcherProviderProvider,
      javax.inject.Provider<UserSettings> userSettingsRepositoryProvider,
      javax.inject.Provider<ConsentsRepository> consentsRepositoryProvider,
      javax.inject.Provider<ToastService> toastServiceProvider,
      javax.inject.Provider<NavigatorProvider> navigationProvider,
      javax.inject.Provider<CountryManager> countryManagerProvider,
      javax.inject.Provider<String> onBoardingStoreUidProvider,
      javax.inject.Provider<StoreStateBinder> sideEffectKeepActiveServiceProvider,
      javax.inject.Provider<StoreManager> storeManagerProvider) {
    return new SelectCountryListViewModelBuilder(resourceProviderProvider, countriesRepositoryProvider, subdivisionViewDataFactoryProvider, subdivisionViewDataSortingStrategyProvider, dispatcherProviderProvider, userSettingsRepositoryProvider, consentsRepositoryProvider, toastServiceProvider, navigationProvider, countryManagerProvider, onBoardingStoreUidProvider, sideEffectKeepActiveServiceProvider, storeManagerProvider);
  }

  /**
   * The lifecycle value is the eleventh argument, after countryManager and before
   * onBoardingStoreUid, so it splits the stored sources. Keep this position in step with the constructor call below.
   */
  public static OnboardingSelectSubdivisionViewModel newInstance(ResourceProvider resourceProvider,
      SupportedCountryRepository countriesRepository, SubdivisionViewDataFactory subdivisionViewDataFactory,
      CountrySubdivisionSorter subdivisionViewDataSortingStrategy, SchedulerSource dispatcherProvider,
      UserSettings userSettingsRepository, ConsentsRepository consentsRepository,
      ToastService toastService, NavigatorProvider navigation,
      CountryManager countryManager, SavedStateHandle savedState,
      String onBoardingStoreUid, StoreStateBinder sideEffectKeepActiveService,
      StoreManager storeManager) {
    // No argument is checked or transformed, so null values, including a null savedState or
    // onBoardingStoreUid, reach the view model constructor unchanged.
    return new OnboardingSelectSubdivisionViewModel(resourceProvider, countriesRepository, subdivisionViewDataFactory, subdivisionViewDataSortingStrategy, dispatcherProvider, userSettingsRepository, consentsRepository, toastService, navigation, countryManager, savedState, onBoardingStoreUid, sideEffectKeepActiveService, storeManager);
  }

  /**
   * Every call returns a new view model and caches nothing, so two calls with the same savedState
   * still give two distinct instances. If one get() throws, the providers after it are never
   * queried and no view model is built. Whether a get() shares an object across calls depends on
   * that provider's binding.
   */
  public OnboardingSelectSubdivisionViewModel createViewModel(SavedStateHandle savedState) {
    // Thirteen get() calls run left to right on each call, with the caller's lifecycle value
    // inserted after countryManagerProvider.get().
    return newInstance(resourceProviderProvider.get(), countriesRepositoryProvider.get(), subdivisionViewDataFactoryProvider.get(), subdivisionViewDataSortingStrategyProvider.get(), dispatcherProviderProvider.get(), userSettingsRepositoryProvider.get(), consentsRepositoryProvider.get(), toastServiceProvider.get(), navigationProvider.get(), countryManagerProvider.get(), savedState, onBoardingStoreUidProvider.get(), sideEffectKeepActiveServiceProvider.get(), storeManagerProvider.get());
  }
}
