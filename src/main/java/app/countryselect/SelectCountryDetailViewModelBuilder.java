/*
 * Builds OnboardingSelectCountryViewModel instances from stored dependency providers and a
 * SavedStateHandle passed on each call. The constructor and create only capture providers.
 * createViewModel resolves each provider, places the handle among the results and passes
 * everything to newInstance, which forwards the values unchanged to the view model constructor.
 * Alongside the dependencies of the default country selection, it supplies a store manager, a
 * StoreStateBinder, an auth repository, an analytics tracker and an onboarding store uid.
 * SelectCountryDetailViewModelProvider exposes the builder through SavedStateViewModelFactory.
 */
package app.countryselect;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;
import app.core.resources.SchedulerSource;
import app.country.SupportedCountryRepository;
import app.country2.CountryManager;
import app.countryselect2.CountrySorter;
import app.factory.util.StoreStateBinder;
import app.repository.AuthRepository;
import app.repository.ConsentsRepository;
import app.repository.UserSettings;

import analytics.events.AnalyticsEventTracker;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.OnboardingSelectCountryViewModel;

import country.detection.api.CountryDetector;

import mvi.store.StoreManager;

import viewdata.CountryViewDataFactory;

import navigation.NavigatorProvider;

import app.toast.ToastService;

/**
 * Sixteen sources plus the caller's lifecycle value make up the seventeen constructor arguments.
 * The first nine, the lifecycle slot and userSettingsRepositoryProvider follow the same order as
 * SelectCountryViewModelBuilder.
 */
public final class SelectCountryDetailViewModelBuilder {
  /**
   * Nothing is resolved when the builder is made. Every provider below is queried only inside
   * createViewModel, once per view model.
   */
  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  private final javax.inject.Provider<SupportedCountryRepository> countriesRepositoryProvider;

  /**
   * Country detection appears only in the two country builders; the subdivision builders take no
   * CountryDetector.
   */
  private final javax.inject.Provider<CountryDetector> countryDetectorProvider;

  private final javax.inject.Provider<CountryViewDataFactory> countryViewDataFactoryProvider;

  private final javax.inject.Provider<ConsentsRepository> consentsRepositoryProvider;

  private final javax.inject.Provider<CountrySorter> countryViewDataSortingStrategyProvider;

  private final javax.inject.Provider<SchedulerSource> dispatcherProviderProvider;

  private final javax.inject.Provider<NavigatorProvider> navigationProvider;

  private final javax.inject.Provider<ToastService> toastServiceProvider;

  private final javax.inject.Provider<UserSettings> userSettingsRepositoryProvider;

  private final javax.inject.Provider<StoreManager> storeManagerProvider;

  /**
   * Named after a service but typed StoreStateBinder. The same name and type recur in
   * SelectCountryListViewModelBuilder.
   */
  private final javax.inject.Provider<StoreStateBinder> sideEffectKeepActiveServiceProvider;

  /**
   * In SelectCountryViewModelBuilder, countryManager directly follows userSettings. Here it comes
   * after the store manager and binder, both in the parameter lists and in the view model
   * constructor call.
   */
  private final javax.inject.Provider<CountryManager> countryManagerProvider;

  private final javax.inject.Provider<AuthRepository> authRepositoryProvider;

  private final javax.inject.Provider<AnalyticsEventTracker> trackerProvider;

  /**
   * A plain Provider<String> with no qualifier on this field. Its value is fetched on each
   * createViewModel call and passed on unread as the last constructor argument.
   */
  private final javax.inject.Provider<String> onBoardingStoreUidProvider;

  public SelectCountryDetailViewModelBuilder(javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<SupportedCountryRepository> countriesRepositoryProvider,
      javax.inject.Provider<CountryDetector> countryDetectorProvider,
      javax.inject.Provider<CountryViewDataFactory> countryViewDataFactoryProvider,
      javax.inject.Provider<ConsentsRepository> consentsRepositoryProvider,
      javax.inject.Provider<CountrySorter> countryViewDataSortingStrategyProvider,
      javax.inject.Provider<SchedulerSource> dispatcherProviderProvider,
      javax.inject.Provider<NavigatorProvider> navigationProvider,
      javax.inject.Provider<ToastService> toastServiceProvider,
      javax.inject.Provider<UserSettings> userSettingsRepositoryProvider,
      javax.inject.Provider<StoreManager> storeManagerProvider,
      javax.inject.Provider<StoreStateBinder> sideEffectKeepActiveServiceProvider,
      javax.inject.Provider<CountryManager> countryManagerProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<AnalyticsEventTracker> trackerProvider,
      javax.inject.Provider<String> onBoardingStoreUidProvider) {
    // Providers are stored without null checks, so a null one fails only when createViewModel
    // calls get() on it. All sixteen parameter types are distinct, so swapping two in a positional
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
    this.storeManagerProvider = storeManagerProvider;
    this.sideEffectKeepActiveServiceProvider = sideEffectKeepActiveServiceProvider;
    this.countryManagerProvider = countryManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.onBoardingStoreUidProvider = onBoardingStoreUidProvider;
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order. Each call
   * returns a separate builder.
   */
  public static SelectCountryDetailViewModelBuilder create(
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
      javax.inject.Provider<StoreManager> storeManagerProvider,
      javax.inject.Provider<StoreStateBinder> sideEffectKeepActiveServiceProvider,
      javax.inject.Provider<CountryManager> countryManagerProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<AnalyticsEventTracker> trackerProvider,
      javax.inject.Provider<String> onBoardingStoreUidProvider) {
    return new SelectCountryDetailViewModelBuilder(resourceProviderProvider, countriesRepositoryProvider, countryDetectorProvider, countryViewDataFactoryProvider, consentsRepositoryProvider, countryViewDataSortingStrategyProvider, dispatcherProviderProvider, navigationProvider, toastServiceProvider, userSettingsRepositoryProvider, storeManagerProvider, sideEffectKeepActiveServiceProvider, countryManagerProvider, authRepositoryProvider, trackerProvider, onBoardingStoreUidProvider);
  }

  /**
   * Parameter order must match the constructor call below exactly. The lifecycle value is tenth
   * and onBoardingStoreUid is last.
   */
  public static OnboardingSelectCountryViewModel newInstance(ResourceProvider resourceProvider,
      SupportedCountryRepository countriesRepository, CountryDetector countryDetector,
      CountryViewDataFactory countryViewDataFactory, ConsentsRepository consentsRepository,
      CountrySorter countryViewDataSortingStrategy, SchedulerSource dispatcherProvider,
      NavigatorProvider navigation, ToastService toastService,
      SavedStateHandle savedState, UserSettings userSettingsRepository,
      StoreManager storeManager, StoreStateBinder sideEffectKeepActiveService,
      CountryManager countryManager, AuthRepository authRepository,
      AnalyticsEventTracker tracker, String onBoardingStoreUid) {
    // Pure pass-through: no argument is checked or transformed, so a null savedState or
    // onBoardingStoreUid reaches the view model constructor as is.
    return new OnboardingSelectCountryViewModel(resourceProvider, countriesRepository, countryDetector, countryViewDataFactory, consentsRepository, countryViewDataSortingStrategy, dispatcherProvider, navigation, toastService, savedState, userSettingsRepository, storeManager, sideEffectKeepActiveService, countryManager, authRepository, tracker, onBoardingStoreUid);
  }

  /**
   * Constructs a new OnboardingSelectCountryViewModel on every call and caches nothing. Arguments
   * are evaluated left to right: nine providers are resolved, then savedState is placed as given,
   * then the other seven providers are resolved, ending with onBoardingStoreUidProvider.
   */
  public OnboardingSelectCountryViewModel createViewModel(SavedStateHandle savedState) {
    // If any get() throws, the later providers are never queried and no view model is built. Each
    // provider is called exactly once per call; whether it returns a shared or fresh object
    // depends on its binding.
    return newInstance(resourceProviderProvider.get(), countriesRepositoryProvider.get(), countryDetectorProvider.get(), countryViewDataFactoryProvider.get(), consentsRepositoryProvider.get(), countryViewDataSortingStrategyProvider.get(), dispatcherProviderProvider.get(), navigationProvider.get(), toastServiceProvider.get(), savedState, userSettingsRepositoryProvider.get(), storeManagerProvider.get(), sideEffectKeepActiveServiceProvider.get(), countryManagerProvider.get(), authRepositoryProvider.get(), trackerProvider.get(), onBoardingStoreUidProvider.get());
  }
}
