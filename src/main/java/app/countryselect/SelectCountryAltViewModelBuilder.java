package app.countryselect;

import androidx.lifecycle.k0_2;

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
   * Unlike the list and map subdivision builders, gatewayProvider comes before configProvider
   * here. Positional callers of this constructor and of create must keep that order.
   */
  public SelectCountryAltViewModelBuilder(yv.a_2<ResourceProvider> repositoryProvider,
      yv.a_2<SupportedCountryRepository> mapperProvider,
      yv.a_2<SubdivisionViewDataFactory> storeProvider,
      yv.a_2<CountrySubdivisionSorter> selectionProvider,
      yv.a_2<SchedulerSource> catalogProvider,
      yv.a_2<UserSettings> sessionProvider,
      yv.a_2<ConsentsRepository> localeProvider,
      yv.a_2<ToastService> analyticsProvider,
      yv.a_2<CountryManager> gatewayProvider,
      yv.a_2<NavigatorProvider> configProvider) {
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
      yv.a_2<ResourceProvider> repositoryProvider,
      yv.a_2<SupportedCountryRepository> mapperProvider,
      yv.a_2<SubdivisionViewDataFactory> storeProvider,
      yv.a_2<CountrySubdivisionSorter> selectionProvider,
      yv.a_2<SchedulerSource> catalogProvider,
      yv.a_2<UserSettings> sessionProvider,
      yv.a_2<ConsentsRepository> localeProvider,
      yv.a_2<ToastService> analyticsProvider,
      yv.a_2<CountryManager> gatewayProvider,
      yv.a_2<NavigatorProvider> configProvider) {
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
      NavigatorProvider configProvider, k0_2 lifecycleOwnerProvider) {
    return new DefaultSelectSubdivisionViewModel(repositoryProvider, mapperProvider, storeProvider, selectionProvider, catalogProvider, sessionProvider, localeProvider, analyticsProvider, gatewayProvider, configProvider, lifecycleOwnerProvider);
  }

  public DefaultSelectSubdivisionViewModel createViewModel(k0_2 lifecycleOwnerProvider) {
    // All ten get() calls run on every call, in argument order, followed by the caller's lifecycle
    // value.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), storeProvider.get(), selectionProvider.get(), catalogProvider.get(), sessionProvider.get(), localeProvider.get(), analyticsProvider.get(), gatewayProvider.get(), configProvider.get(), lifecycleOwnerProvider);
  }
}
