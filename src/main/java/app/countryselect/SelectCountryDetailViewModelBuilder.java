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
 * The first nine, the lifecycle slot and sessionProvider follow the same order as
 * SelectCountryViewModelBuilder.
 */
public final class SelectCountryDetailViewModelBuilder {
  private final javax.inject.Provider<ResourceProvider> repositoryProvider;

  private final javax.inject.Provider<SupportedCountryRepository> mapperProvider;

  private final javax.inject.Provider<CountryDetector> clientProvider;

  private final javax.inject.Provider<CountryViewDataFactory> storeProvider;

  private final javax.inject.Provider<ConsentsRepository> localeProvider;

  private final javax.inject.Provider<CountrySorter> selectionProvider;

  private final javax.inject.Provider<SchedulerSource> catalogProvider;

  private final javax.inject.Provider<NavigatorProvider> configProvider;

  private final javax.inject.Provider<ToastService> analyticsProvider;

  private final javax.inject.Provider<UserSettings> sessionProvider;

  private final javax.inject.Provider<StoreManager> resourcesProvider;

  private final javax.inject.Provider<StoreStateBinder> navigatorProvider;

  private final javax.inject.Provider<CountryManager> gatewayProvider;

  private final javax.inject.Provider<AuthRepository> preferencesProvider;

  private final javax.inject.Provider<AnalyticsEventTracker> tracerProvider;

  /**
   * This is a bare String source. Its get() result is passed through as the last constructor
   * argument with no null or empty check.
   */
  private final javax.inject.Provider<String> titleProvider;

  /**
   * Names fit their types loosely: navigatorProvider holds StoreStateBinder, preferencesProvider
   * holds AuthRepository, and tracerProvider holds AnalyticsEventTracker.
   */
  public SelectCountryDetailViewModelBuilder(javax.inject.Provider<ResourceProvider> repositoryProvider,
      javax.inject.Provider<SupportedCountryRepository> mapperProvider,
      javax.inject.Provider<CountryDetector> clientProvider,
      javax.inject.Provider<CountryViewDataFactory> storeProvider,
      javax.inject.Provider<ConsentsRepository> localeProvider,
      javax.inject.Provider<CountrySorter> selectionProvider,
      javax.inject.Provider<SchedulerSource> catalogProvider,
      javax.inject.Provider<NavigatorProvider> configProvider,
      javax.inject.Provider<ToastService> analyticsProvider,
      javax.inject.Provider<UserSettings> sessionProvider,
      javax.inject.Provider<StoreManager> resourcesProvider,
      javax.inject.Provider<StoreStateBinder> navigatorProvider,
      javax.inject.Provider<CountryManager> gatewayProvider,
      javax.inject.Provider<AuthRepository> preferencesProvider,
      javax.inject.Provider<AnalyticsEventTracker> tracerProvider,
      javax.inject.Provider<String> titleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
    this.localeProvider = localeProvider;
    this.selectionProvider = selectionProvider;
    this.catalogProvider = catalogProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.resourcesProvider = resourcesProvider;
    this.navigatorProvider = navigatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.preferencesProvider = preferencesProvider;
    this.tracerProvider = tracerProvider;
    this.titleProvider = titleProvider;
  }

  public static SelectCountryDetailViewModelBuilder create(
      javax.inject.Provider<ResourceProvider> repositoryProvider,
      javax.inject.Provider<SupportedCountryRepository> mapperProvider,
      javax.inject.Provider<CountryDetector> clientProvider,
      javax.inject.Provider<CountryViewDataFactory> storeProvider,
      javax.inject.Provider<ConsentsRepository> localeProvider,
      javax.inject.Provider<CountrySorter> selectionProvider,
      javax.inject.Provider<SchedulerSource> catalogProvider,
      javax.inject.Provider<NavigatorProvider> configProvider,
      javax.inject.Provider<ToastService> analyticsProvider,
      javax.inject.Provider<UserSettings> sessionProvider,
      javax.inject.Provider<StoreManager> resourcesProvider,
      javax.inject.Provider<StoreStateBinder> navigatorProvider,
      javax.inject.Provider<CountryManager> gatewayProvider,
      javax.inject.Provider<AuthRepository> preferencesProvider,
      javax.inject.Provider<AnalyticsEventTracker> tracerProvider,
      javax.inject.Provider<String> titleProvider) {
    return new SelectCountryDetailViewModelBuilder(repositoryProvider, mapperProvider, clientProvider, storeProvider, localeProvider, selectionProvider, catalogProvider, configProvider, analyticsProvider, sessionProvider, resourcesProvider, navigatorProvider, gatewayProvider, preferencesProvider, tracerProvider, titleProvider);
  }

  /**
   * Parameter order must match the constructor call below exactly. The lifecycle value is tenth
   * and titleProvider is last.
   */
  public static OnboardingSelectCountryViewModel newInstance(ResourceProvider repositoryProvider,
      SupportedCountryRepository mapperProvider, CountryDetector clientProvider,
      CountryViewDataFactory storeProvider, ConsentsRepository localeProvider,
      CountrySorter selectionProvider, SchedulerSource catalogProvider,
      NavigatorProvider configProvider, ToastService analyticsProvider,
      SavedStateHandle lifecycleOwnerProvider, UserSettings sessionProvider,
      StoreManager resourcesProvider, StoreStateBinder navigatorProvider,
      CountryManager gatewayProvider, AuthRepository preferencesProvider,
      AnalyticsEventTracker tracerProvider, String titleProvider) {
    return new OnboardingSelectCountryViewModel(repositoryProvider, mapperProvider, clientProvider, storeProvider, localeProvider, selectionProvider, catalogProvider, configProvider, analyticsProvider, lifecycleOwnerProvider, sessionProvider, resourcesProvider, navigatorProvider, gatewayProvider, preferencesProvider, tracerProvider, titleProvider);
  }

  public OnboardingSelectCountryViewModel createViewModel(SavedStateHandle lifecycleOwnerProvider) {
    // All sixteen get() calls run on every call, left to right, with the lifecycle value slotted
    // in tenth.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), clientProvider.get(), storeProvider.get(), localeProvider.get(), selectionProvider.get(), catalogProvider.get(), configProvider.get(), analyticsProvider.get(), lifecycleOwnerProvider, sessionProvider.get(), resourcesProvider.get(), navigatorProvider.get(), gatewayProvider.get(), preferencesProvider.get(), tracerProvider.get(), titleProvider.get());
  }
}
