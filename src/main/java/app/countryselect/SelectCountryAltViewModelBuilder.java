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
 * Builds the subdivision view model. It takes SubdivisionViewDataFactory and
 * CountrySubdivisionSorter where the country builder takes the country variants, and it has no
 * CountryDetector.
 */
public final class SelectCountryAltViewModelBuilder {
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
   * Unlike the list and map subdivision builders, gatewayProvider comes before configProvider
   * here. Positional callers of this constructor and of create must keep that order.
   */
  public SelectCountryAltViewModelBuilder(javax.inject.Provider<ResourceProvider> repositoryProvider,
      javax.inject.Provider<SupportedCountryRepository> mapperProvider,
      javax.inject.Provider<SubdivisionViewDataFactory> storeProvider,
      javax.inject.Provider<CountrySubdivisionSorter> selectionProvider,
      javax.inject.Provider<SchedulerSource> catalogProvider,
      javax.inject.Provider<UserSettings> sessionProvider,
      javax.inject.Provider<ConsentsRepository> localeProvider,
      javax.inject.Provider<ToastService> analyticsProvider,
      javax.inject.Provider<CountryManager> gatewayProvider,
      javax.inject.Provider<NavigatorProvider> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.storeProvider = storeProvider;
    this.selectionProvider = selectionProvider;
    this.catalogProvider = catalogProvider;
    this.sessionProvider = sessionProvider;
    this.localeProvider = localeProvider;
    this.analyticsProvider = analyticsProvider;
    this.gatewayProvider = gatewayProvider;
    this.configProvider = configProvider;
  }

  public static SelectCountryAltViewModelBuilder create(
      javax.inject.Provider<ResourceProvider> repositoryProvider,
      javax.inject.Provider<SupportedCountryRepository> mapperProvider,
      javax.inject.Provider<SubdivisionViewDataFactory> storeProvider,
      javax.inject.Provider<CountrySubdivisionSorter> selectionProvider,
      javax.inject.Provider<SchedulerSource> catalogProvider,
      javax.inject.Provider<UserSettings> sessionProvider,
      javax.inject.Provider<ConsentsRepository> localeProvider,
      javax.inject.Provider<ToastService> analyticsProvider,
      javax.inject.Provider<CountryManager> gatewayProvider,
      javax.inject.Provider<NavigatorProvider> configProvider) {
    return new SelectCountryAltViewModelBuilder(repositoryProvider, mapperProvider, storeProvider, selectionProvider, catalogProvider, sessionProvider, localeProvider, analyticsProvider, gatewayProvider, configProvider);
  }

  /**
   * The lifecycle value is the last argument, after configProvider, whereas the country builders
   * place it in the middle.
   */
  public static DefaultSelectSubdivisionViewModel newInstance(ResourceProvider repositoryProvider,
      SupportedCountryRepository mapperProvider, SubdivisionViewDataFactory storeProvider,
      CountrySubdivisionSorter selectionProvider, SchedulerSource catalogProvider,
      UserSettings sessionProvider, ConsentsRepository localeProvider,
      ToastService analyticsProvider, CountryManager gatewayProvider,
      NavigatorProvider configProvider, SavedStateHandle lifecycleOwnerProvider) {
    return new DefaultSelectSubdivisionViewModel(repositoryProvider, mapperProvider, storeProvider, selectionProvider, catalogProvider, sessionProvider, localeProvider, analyticsProvider, gatewayProvider, configProvider, lifecycleOwnerProvider);
  }

  public DefaultSelectSubdivisionViewModel createViewModel(SavedStateHandle lifecycleOwnerProvider) {
    // All ten get() calls run on every call, in argument order, followed by the caller's lifecycle
    // value.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), storeProvider.get(), selectionProvider.get(), catalogProvider.get(), sessionProvider.get(), localeProvider.get(), analyticsProvider.get(), gatewayProvider.get(), configProvider.get(), lifecycleOwnerProvider);
  }
}
