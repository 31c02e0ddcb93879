package app.countryselect;

import androidx.lifecycle.k0_2;

import app.core.resources.ResourceProvider;
import app.core.resources.SchedulerSource;
import app.country.SupportedCountryRepository;
import app.country2.CountryManager;
import app.countryselect2.CountrySubdivisionSorter;
import app.factory.util.StoreStateBinder;
import app.repository.ConsentsRepository;
import app.repository.UserSettings;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.OnboardingSelectSubdivisionViewModel;

import onboarding.OnboardingResources;

import viewdata.SubdivisionViewDataFactory;

import navigation.NavigatorProvider;

import app.toast.ToastService;

/**
 * Onboarding subdivision builder. The first ten sources follow the
 * SelectCountryAltViewModelBuilder order, except that configProvider comes before gatewayProvider
 * here.
 */
public final class SelectCountryListViewModelBuilder {
  private final yv.a_2<ResourceProvider> repositoryProvider;

  private final yv.a_2<SupportedCountryRepository> mapperProvider;

  private final yv.a_2<SubdivisionViewDataFactory> storeProvider;

  private final yv.a_2<CountrySubdivisionSorter> selectionProvider;

  private final yv.a_2<SchedulerSource> catalogProvider;

  private final yv.a_2<UserSettings> sessionProvider;

  private final yv.a_2<ConsentsRepository> localeProvider;

  private final yv.a_2<ToastService> analyticsProvider;

  private final yv.a_2<NavigatorProvider> configProvider;

  private final yv.a_2<CountryManager> gatewayProvider;

  /**
   * This is a bare String source, fetched on every createViewModel call and passed on unchecked.
   */
  private final yv.a_2<String> titleProvider;

  private final yv.a_2<StoreStateBinder> navigatorProvider;

  private final yv.a_2<OnboardingResources> resourcesProvider;

  public SelectCountryListViewModelBuilder(yv.a_2<ResourceProvider> repositoryProvider,
      yv.a_2<SupportedCountryRepository> mapperProvider,
      yv.a_2<SubdivisionViewDataFactory> storeProvider,
      yv.a_2<CountrySubdivisionSorter> selectionProvider,
      yv.a_2<SchedulerSource> catalogProvider,
      yv.a_2<UserSettings> sessionProvider,
      yv.a_2<ConsentsRepository> localeProvider,
      yv.a_2<ToastService> analyticsProvider,
      yv.a_2<NavigatorProvider> configProvider,
      yv.a_2<CountryManager> gatewayProvider,
      yv.a_2<String> titleProvider,
      yv.a_2<StoreStateBinder> navigatorProvider,
      yv.a_2<OnboardingResources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.storeProvider = storeProvider;
    this.selectionProvider = selectionProvider;
    this.catalogProvider = catalogProvider;
    this.sessionProvider = sessionProvider;
    this.localeProvider = localeProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.gatewayProvider = gatewayProvider;
    this.titleProvider = titleProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static SelectCountryListViewModelBuilder create(
      yv.a_2<ResourceProvider> repositoryProvider,
      yv.a_2<SupportedCountryRepository> mapperProvider,
      yv.a_2<SubdivisionViewDataFactory> storeProvider,
      yv.a_2<CountrySubdivisionSorter> selectionProvider,
      yv.a_2<SchedulerSource> catalogProvider,
      yv.a_2<UserSettings> sessionProvider,
      yv.a_2<ConsentsRepository> localeProvider,
      yv.a_2<ToastService> analyticsProvider,
      yv.a_2<NavigatorProvider> configProvider,
      yv.a_2<CountryManager> gatewayProvider,
      yv.a_2<String> titleProvider,
      yv.a_2<StoreStateBinder> navigatorProvider,
      yv.a_2<OnboardingResources> resourcesProvider) {
    return new SelectCountryListViewModelBuilder(repositoryProvider, mapperProvider, storeProvider, selectionProvider, catalogProvider, sessionProvider, localeProvider, analyticsProvider, configProvider, gatewayProvider, titleProvider, navigatorProvider, resourcesProvider);
  }

  /**
   * The lifecycle value is the eleventh argument, after gatewayProvider and before titleProvider,
   * so it splits the stored sources. Keep this position in step with the constructor call below.
   */
  public static OnboardingSelectSubdivisionViewModel newInstance(ResourceProvider repositoryProvider,
      SupportedCountryRepository mapperProvider, SubdivisionViewDataFactory storeProvider,
      CountrySubdivisionSorter selectionProvider, SchedulerSource catalogProvider,
      UserSettings sessionProvider, ConsentsRepository localeProvider,
      ToastService analyticsProvider, NavigatorProvider configProvider,
      CountryManager gatewayProvider, k0_2 lifecycleOwnerProvider,
      String titleProvider, StoreStateBinder navigatorProvider,
      OnboardingResources resourcesProvider) {
    return new OnboardingSelectSubdivisionViewModel(repositoryProvider, mapperProvider, storeProvider, selectionProvider, catalogProvider, sessionProvider, localeProvider, analyticsProvider, configProvider, gatewayProvider, lifecycleOwnerProvider, titleProvider, navigatorProvider, resourcesProvider);
  }

  public OnboardingSelectSubdivisionViewModel createViewModel(k0_2 lifecycleOwnerProvider) {
    // Thirteen get() calls run left to right on each call, with the caller's lifecycle value
    // inserted after gatewayProvider.get().
    return newInstance(repositoryProvider.get(), mapperProvider.get(), storeProvider.get(), selectionProvider.get(), catalogProvider.get(), sessionProvider.get(), localeProvider.get(), analyticsProvider.get(), configProvider.get(), gatewayProvider.get(), lifecycleOwnerProvider, titleProvider.get(), navigatorProvider.get(), resourcesProvider.get());
  }
}
