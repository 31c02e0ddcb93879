package app.countryselect;

import androidx.lifecycle.k0_2;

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
 * Builds PopupSelectSubdivisionViewModel from the same ten sources as the first ten of
 * SelectCountryListViewModelBuilder, in the same order, without the title, navigator or resources
 * sources.
 */
public final class SelectCountryMapViewModelBuilder {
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
   * configProvider comes before gatewayProvider, the reverse of SelectCountryAltViewModelBuilder
   * even though the other parameter types match. Positional callers must not copy the Alt order.
   */
  public SelectCountryMapViewModelBuilder(yv.a_2<ResourceProvider> repositoryProvider,
                                          yv.a_2<SupportedCountryRepository> mapperProvider,
                                          yv.a_2<SubdivisionViewDataFactory> storeProvider,
                                          yv.a_2<CountrySubdivisionSorter> selectionProvider,
                                          yv.a_2<SchedulerSource> catalogProvider,
                                          yv.a_2<UserSettings> sessionProvider,
                                          yv.a_2<ConsentsRepository> localeProvider,
                                          yv.a_2<ToastService> analyticsProvider,
                                          yv.a_2<NavigatorProvider> configProvider,
                                          yv.a_2<CountryManager> gatewayProvider) {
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
  }

  public static SelectCountryMapViewModelBuilder create(
          yv.a_2<ResourceProvider> repositoryProvider,
          yv.a_2<SupportedCountryRepository> mapperProvider,
          yv.a_2<SubdivisionViewDataFactory> storeProvider,
          yv.a_2<CountrySubdivisionSorter> selectionProvider,
          yv.a_2<SchedulerSource> catalogProvider,
          yv.a_2<UserSettings> sessionProvider,
          yv.a_2<ConsentsRepository> localeProvider,
          yv.a_2<ToastService> analyticsProvider,
          yv.a_2<NavigatorProvider> configProvider,
          yv.a_2<CountryManager> gatewayProvider) {
    return new SelectCountryMapViewModelBuilder(repositoryProvider, mapperProvider, storeProvider,
            selectionProvider, catalogProvider, sessionProvider, localeProvider, analyticsProvider,
            configProvider, gatewayProvider);
  }

  /**
   * The lifecycle value is last, as in SelectCountryAltViewModelBuilder, not in the middle as in
   * the list builder.
   */
  public static PopupSelectSubdivisionViewModel newInstance(ResourceProvider repositoryProvider,
                                                             SupportedCountryRepository mapperProvider, SubdivisionViewDataFactory storeProvider,
                                                             CountrySubdivisionSorter selectionProvider, SchedulerSource catalogProvider,
                                                             UserSettings sessionProvider, ConsentsRepository localeProvider,
                                                             ToastService analyticsProvider, NavigatorProvider configProvider,
                                                             CountryManager gatewayProvider, k0_2 lifecycleOwnerProvider) {
    return new PopupSelectSubdivisionViewModel(repositoryProvider, mapperProvider, storeProvider,
            selectionProvider, catalogProvider, sessionProvider, localeProvider, analyticsProvider,
            configProvider, gatewayProvider, lifecycleOwnerProvider);
  }

  public PopupSelectSubdivisionViewModel createViewModel(k0_2 lifecycleOwnerProvider) {
    // All ten get() calls run on each call in argument order. Nothing is cached between view
    // models built by this class.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), storeProvider.get(),
            selectionProvider.get(), catalogProvider.get(), sessionProvider.get(),
            localeProvider.get(), analyticsProvider.get(), configProvider.get(),
            gatewayProvider.get(), lifecycleOwnerProvider);
  }
}
