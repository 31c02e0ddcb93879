package app.countryselect;

import androidx.lifecycle.k0_2;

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

import onboarding.OnboardingResources;

import viewdata.CountryViewDataFactory;

import navigation.NavigatorProvider;

import app.toast.ToastService;

/**
 * Sixteen sources plus the caller's lifecycle value make up the seventeen constructor arguments.
 * The first nine, the lifecycle slot and sessionProvider follow the same order as
 * SelectCountryViewModelBuilder.
 */
public final class SelectCountryDetailViewModelBuilder {
  private final yv.a_2<ResourceProvider> repositoryProvider;

  private final yv.a_2<SupportedCountryRepository> mapperProvider;

  private final yv.a_2<CountryDetector> clientProvider;

  private final yv.a_2<CountryViewDataFactory> storeProvider;

  private final yv.a_2<ConsentsRepository> localeProvider;

  private final yv.a_2<CountrySorter> selectionProvider;

  private final yv.a_2<SchedulerSource> catalogProvider;

  private final yv.a_2<NavigatorProvider> configProvider;

  private final yv.a_2<ToastService> analyticsProvider;

  private final yv.a_2<UserSettings> sessionProvider;

  private final yv.a_2<OnboardingResources> resourcesProvider;

  private final yv.a_2<StoreStateBinder> navigatorProvider;

  private final yv.a_2<CountryManager> gatewayProvider;

  private final yv.a_2<AuthRepository> preferencesProvider;

  private final yv.a_2<AnalyticsEventTracker> tracerProvider;

  /**
   * This is a bare String source. Its get() result is passed through as the last constructor
   * argument with no null or empty check.
   */
  private final yv.a_2<String> titleProvider;

  /**
   * Names fit their types loosely: navigatorProvider holds StoreStateBinder, preferencesProvider
   * holds AuthRepository, and tracerProvider holds AnalyticsEventTracker.
   */
  public SelectCountryDetailViewModelBuilder(yv.a_2<ResourceProvider> repositoryProvider,
      yv.a_2<SupportedCountryRepository> mapperProvider,
      yv.a_2<CountryDetector> clientProvider,
      yv.a_2<CountryViewDataFactory> storeProvider,
      yv.a_2<ConsentsRepository> localeProvider,
      yv.a_2<CountrySorter> selectionProvider,
      yv.a_2<SchedulerSource> catalogProvider,
      yv.a_2<NavigatorProvider> configProvider,
      yv.a_2<ToastService> analyticsProvider,
      yv.a_2<UserSettings> sessionProvider,
      yv.a_2<OnboardingResources> resourcesProvider,
      yv.a_2<StoreStateBinder> navigatorProvider,
      yv.a_2<CountryManager> gatewayProvider,
      yv.a_2<AuthRepository> preferencesProvider,
      yv.a_2<AnalyticsEventTracker> tracerProvider,
      yv.a_2<String> titleProvider) {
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
      yv.a_2<ResourceProvider> repositoryProvider,
      yv.a_2<SupportedCountryRepository> mapperProvider,
      yv.a_2<CountryDetector> clientProvider,
      yv.a_2<CountryViewDataFactory> storeProvider,
      yv.a_2<ConsentsRepository> localeProvider,
      yv.a_2<CountrySorter> selectionProvider,
      yv.a_2<SchedulerSource> catalogProvider,
      yv.a_2<NavigatorProvider> configProvider,
      yv.a_2<ToastService> analyticsProvider,
      yv.a_2<UserSettings> sessionProvider,
      yv.a_2<OnboardingResources> resourcesProvider,
      yv.a_2<StoreStateBinder> navigatorProvider,
      yv.a_2<CountryManager> gatewayProvider,
      yv.a_2<AuthRepository> preferencesProvider,
      yv.a_2<AnalyticsEventTracker> tracerProvider,
      yv.a_2<String> titleProvider) {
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
      k0_2 lifecycleOwnerProvider, UserSettings sessionProvider,
      OnboardingResources resourcesProvider, StoreStateBinder navigatorProvider,
      CountryManager gatewayProvider, AuthRepository preferencesProvider,
      AnalyticsEventTracker tracerProvider, String titleProvider) {
    return new OnboardingSelectCountryViewModel(repositoryProvider, mapperProvider, clientProvider, storeProvider, localeProvider, selectionProvider, catalogProvider, configProvider, analyticsProvider, lifecycleOwnerProvider, sessionProvider, resourcesProvider, navigatorProvider, gatewayProvider, preferencesProvider, tracerProvider, titleProvider);
  }

  public OnboardingSelectCountryViewModel createViewModel(k0_2 lifecycleOwnerProvider) {
    // All sixteen get() calls run on every call, left to right, with the lifecycle value slotted
    // in tenth.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), clientProvider.get(), storeProvider.get(), localeProvider.get(), selectionProvider.get(), catalogProvider.get(), configProvider.get(), analyticsProvider.get(), lifecycleOwnerProvider, sessionProvider.get(), resourcesProvider.get(), navigatorProvider.get(), gatewayProvider.get(), preferencesProvider.get(), tracerProvider.get(), titleProvider.get());
  }
}
