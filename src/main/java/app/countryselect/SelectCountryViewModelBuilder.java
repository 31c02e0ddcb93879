package app.countryselect;

import androidx.lifecycle.k0_2;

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
 * k0_2 value that only the caller has, so creation goes through createViewModel.
 */
public final class SelectCountryViewModelBuilder {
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

  private final yv.a_2<CountryManager> gatewayProvider;

  /**
   * Eleven stored sources. The names fit their types loosely, for example analyticsProvider holds
   * ToastService and catalogProvider holds SchedulerSource.
   */
  public SelectCountryViewModelBuilder(yv.a_2<ResourceProvider> repositoryProvider,
      yv.a_2<SupportedCountryRepository> mapperProvider,
      yv.a_2<CountryDetector> clientProvider,
      yv.a_2<CountryViewDataFactory> storeProvider,
      yv.a_2<ConsentsRepository> localeProvider,
      yv.a_2<CountrySorter> selectionProvider,
      yv.a_2<SchedulerSource> catalogProvider,
      yv.a_2<NavigatorProvider> configProvider,
      yv.a_2<ToastService> analyticsProvider,
      yv.a_2<UserSettings> sessionProvider,
      yv.a_2<CountryManager> gatewayProvider) {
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
      yv.a_2<CountryManager> gatewayProvider) {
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
      k0_2 lifecycleOwnerProvider, UserSettings sessionProvider,
      CountryManager gatewayProvider) {
    return new DefaultSelectCountryViewModel(repositoryProvider, mapperProvider, clientProvider, storeProvider, localeProvider, selectionProvider, catalogProvider, configProvider, analyticsProvider, lifecycleOwnerProvider, sessionProvider, gatewayProvider);
  }

  public DefaultSelectCountryViewModel createViewModel(k0_2 lifecycleOwnerProvider) {
    // Every get() runs on each call, left to right. The caller's lifecycle value is slotted in
    // tenth without a null check.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), clientProvider.get(), storeProvider.get(), localeProvider.get(), selectionProvider.get(), catalogProvider.get(), configProvider.get(), analyticsProvider.get(), lifecycleOwnerProvider, sessionProvider.get(), gatewayProvider.get());
  }
}
