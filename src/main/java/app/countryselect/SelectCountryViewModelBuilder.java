package app.countryselect;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;
import app.core.resources.SchedulerSource;
import app.country.SupportedCountryRepository;
import app.country2.CountryManager;
import app.countryselect2.CountrySorter;
import app.repository.ConsentsRepository;
import app.repository.UserSettings;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.DefaultSelectCountryViewModel;

import country.detection.api.CountryDetector;

import viewdata.CountryViewDataFactory;

import navigation.NavigatorProvider;

import app.toast.ToastService;

/**
 * This class implements no interface and has no no-argument get(). The view model also needs a
 * SavedStateHandle value that only the caller has, so creation goes through createViewModel.
 */
public final class SelectCountryViewModelBuilder {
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

  private final javax.inject.Provider<CountryManager> gatewayProvider;

  /**
   * Eleven stored sources. The names fit their types loosely, for example analyticsProvider holds
   * ToastService and catalogProvider holds SchedulerSource.
   */
  public SelectCountryViewModelBuilder(javax.inject.Provider<ResourceProvider> repositoryProvider,
      javax.inject.Provider<SupportedCountryRepository> mapperProvider,
      javax.inject.Provider<CountryDetector> clientProvider,
      javax.inject.Provider<CountryViewDataFactory> storeProvider,
      javax.inject.Provider<ConsentsRepository> localeProvider,
      javax.inject.Provider<CountrySorter> selectionProvider,
      javax.inject.Provider<SchedulerSource> catalogProvider,
      javax.inject.Provider<NavigatorProvider> configProvider,
      javax.inject.Provider<ToastService> analyticsProvider,
      javax.inject.Provider<UserSettings> sessionProvider,
      javax.inject.Provider<CountryManager> gatewayProvider) {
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
    this.gatewayProvider = gatewayProvider;
  }

  public static SelectCountryViewModelBuilder create(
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
      javax.inject.Provider<CountryManager> gatewayProvider) {
    return new SelectCountryViewModelBuilder(repositoryProvider, mapperProvider, clientProvider, storeProvider, localeProvider, selectionProvider, catalogProvider, configProvider, analyticsProvider, sessionProvider, gatewayProvider);
  }

  /**
   * The lifecycle value is the tenth argument, between analyticsProvider and sessionProvider, and
   * is passed on in that same position. Any reordering here must follow the constructor call below
   * exactly.
   */
  public static DefaultSelectCountryViewModel newInstance(ResourceProvider repositoryProvider,
      SupportedCountryRepository mapperProvider, CountryDetector clientProvider,
      CountryViewDataFactory storeProvider, ConsentsRepository localeProvider,
      CountrySorter selectionProvider, SchedulerSource catalogProvider,
      NavigatorProvider configProvider, ToastService analyticsProvider,
      SavedStateHandle lifecycleOwnerProvider, UserSettings sessionProvider,
      CountryManager gatewayProvider) {
    return new DefaultSelectCountryViewModel(repositoryProvider, mapperProvider, clientProvider, storeProvider, localeProvider, selectionProvider, catalogProvider, configProvider, analyticsProvider, lifecycleOwnerProvider, sessionProvider, gatewayProvider);
  }

  public DefaultSelectCountryViewModel createViewModel(SavedStateHandle lifecycleOwnerProvider) {
    // Every get() runs on each call, left to right. The caller's lifecycle value is slotted in
    // tenth without a null check.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), clientProvider.get(), storeProvider.get(), localeProvider.get(), selectionProvider.get(), catalogProvider.get(), configProvider.get(), analyticsProvider.get(), lifecycleOwnerProvider, sessionProvider.get(), gatewayProvider.get());
  }
}
