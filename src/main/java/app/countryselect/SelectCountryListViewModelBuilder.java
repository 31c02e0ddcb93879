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
 * SelectCountryAltViewModelBuilder order, except that configProvider comes before gatewayProvider
 * here.
 */
public final class SelectCountryListViewModelBuilder {
  private final javax.inject.Provider<ResourceProvider> repositoryProvider;

  private final javax.inject.Provider<SupportedCountryRepository> mapperProvider;

  private final javax.inject.Provider<SubdivisionViewDataFactory> storeProvider;

  private final javax.inject.Provider<CountrySubdivisionSorter> selectionProvider;

  private final javax.inject.Provider<SchedulerSource> catalogProvider;

  private final javax.inject.Provider<UserSettings> sessionProvider;

  private final javax.inject.Provider<ConsentsRepository> localeProvider;

  private final javax.inject.Provider<ToastService> analyticsProvider;

  private final javax.inject.Provider<NavigatorProvider> configProvider;

  private final javax.inject.Provider<CountryManager> gatewayProvider;

  /**
   * This is a bare String source, fetched on every createViewModel call and passed on unchecked.
   */
  private final javax.inject.Provider<String> titleProvider;

  private final javax.inject.Provider<StoreStateBinder> navigatorProvider;

  private final javax.inject.Provider<StoreManager> resourcesProvider;

  public SelectCountryListViewModelBuilder(javax.inject.Provider<ResourceProvider> repositoryProvider,
      javax.inject.Provider<SupportedCountryRepository> mapperProvider,
      javax.inject.Provider<SubdivisionViewDataFactory> storeProvider,
      javax.inject.Provider<CountrySubdivisionSorter> selectionProvider,
      javax.inject.Provider<SchedulerSource> catalogProvider,
      javax.inject.Provider<UserSettings> sessionProvider,
      javax.inject.Provider<ConsentsRepository> localeProvider,
      javax.inject.Provider<ToastService> analyticsProvider,
      javax.inject.Provider<NavigatorProvider> configProvider,
      javax.inject.Provider<CountryManager> gatewayProvider,
      javax.inject.Provider<String> titleProvider,
      javax.inject.Provider<StoreStateBinder> navigatorProvider,
      javax.inject.Provider<StoreManager> resourcesProvider) {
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
      javax.inject.Provider<ResourceProvider> repositoryProvider,
      javax.inject.Provider<SupportedCountryRepository> mapperProvider,
      javax.inject.Provider<SubdivisionViewDataFactory> storeProvider,
      javax.inject.Provider<CountrySubdivisionSorter> selectionProvider,
      javax.inject.Provider<SchedulerSource> catalogProvider,
      javax.inject.Provider<UserSettings> sessionProvider,
      javax.inject.Provider<ConsentsRepository> localeProvider,
      javax.inject.Provider<ToastService> analyticsProvider,
      javax.inject.Provider<NavigatorProvider> configProvider,
      javax.inject.Provider<CountryManager> gatewayProvider,
      javax.inject.Provider<String> titleProvider,
      javax.inject.Provider<StoreStateBinder> navigatorProvider,
      javax.inject.Provider<StoreManager> resourcesProvider) {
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
      CountryManager gatewayProvider, SavedStateHandle lifecycleOwnerProvider,
      String titleProvider, StoreStateBinder navigatorProvider,
      StoreManager resourcesProvider) {
    return new OnboardingSelectSubdivisionViewModel(repositoryProvider, mapperProvider, storeProvider, selectionProvider, catalogProvider, sessionProvider, localeProvider, analyticsProvider, configProvider, gatewayProvider, lifecycleOwnerProvider, titleProvider, navigatorProvider, resourcesProvider);
  }

  public OnboardingSelectSubdivisionViewModel createViewModel(SavedStateHandle lifecycleOwnerProvider) {
    // Thirteen get() calls run left to right on each call, with the caller's lifecycle value
    // inserted after gatewayProvider.get().
    return newInstance(repositoryProvider.get(), mapperProvider.get(), storeProvider.get(), selectionProvider.get(), catalogProvider.get(), sessionProvider.get(), localeProvider.get(), analyticsProvider.get(), configProvider.get(), gatewayProvider.get(), lifecycleOwnerProvider, titleProvider.get(), navigatorProvider.get(), resourcesProvider.get());
  }
}
