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
 * Builds PopupSelectSubdivisionViewModel from the same ten sources as the first ten of
 * SelectCountryListViewModelBuilder, in the same order, without the title, navigator or resources
 * sources.
 */
public final class SelectCountryMapViewModelBuilder {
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
   * configProvider comes before gatewayProvider, the reverse of SelectCountryAltViewModelBuilder
   * even though the other parameter types match. Positional callers must not copy the Alt order.
   */
  public SelectCountryMapViewModelBuilder(javax.inject.Provider<ResourceProvider> repositoryProvider,
                                          javax.inject.Provider<SupportedCountryRepository> mapperProvider,
                                          javax.inject.Provider<SubdivisionViewDataFactory> storeProvider,
                                          javax.inject.Provider<CountrySubdivisionSorter> selectionProvider,
                                          javax.inject.Provider<SchedulerSource> catalogProvider,
                                          javax.inject.Provider<UserSettings> sessionProvider,
                                          javax.inject.Provider<ConsentsRepository> localeProvider,
                                          javax.inject.Provider<ToastService> analyticsProvider,
                                          javax.inject.Provider<NavigatorProvider> configProvider,
                                          javax.inject.Provider<CountryManager> gatewayProvider) {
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
          javax.inject.Provider<ResourceProvider> repositoryProvider,
          javax.inject.Provider<SupportedCountryRepository> mapperProvider,
          javax.inject.Provider<SubdivisionViewDataFactory> storeProvider,
          javax.inject.Provider<CountrySubdivisionSorter> selectionProvider,
          javax.inject.Provider<SchedulerSource> catalogProvider,
          javax.inject.Provider<UserSettings> sessionProvider,
          javax.inject.Provider<ConsentsRepository> localeProvider,
          javax.inject.Provider<ToastService> analyticsProvider,
          javax.inject.Provider<NavigatorProvider> configProvider,
          javax.inject.Provider<CountryManager> gatewayProvider) {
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
                                                             CountryManager gatewayProvider, SavedStateHandle lifecycleOwnerProvider) {
    return new PopupSelectSubdivisionViewModel(repositoryProvider, mapperProvider, storeProvider,
            selectionProvider, catalogProvider, sessionProvider, localeProvider, analyticsProvider,
            configProvider, gatewayProvider, lifecycleOwnerProvider);
  }

  public PopupSelectSubdivisionViewModel createViewModel(SavedStateHandle lifecycleOwnerProvider) {
    // All ten get() calls run on each call in argument order. Nothing is cached between view
    // models built by this class.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), storeProvider.get(),
            selectionProvider.get(), catalogProvider.get(), sessionProvider.get(),
            localeProvider.get(), analyticsProvider.get(), configProvider.get(),
            gatewayProvider.get(), lifecycleOwnerProvider);
  }
}
