package radar;

import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterMapper;

import app.connectivity.ConnectivityMonitor;
import app.repository.UserSettings;
import analytics.events.AnalyticsEventTracker;
import locale.AndroidLocaleProvider;
import mvi.store.StoreManager;
import navigation.NavigatorProvider;
import nu.e_2;
import yv.a_2;

/**
 * Field names do not match what they supply; for example, repositoryProvider yields the
 * NavigatorProvider and contextProvider the StoreManager. The type parameter decides each
 * position.
 */
public final class RadarFilterPresenterFactory implements e_2<RadarFiltersViewModel> {
  private final a_2<NavigatorProvider> repositoryProvider;

  private final a_2<UserSettings> configProvider;

  private final a_2<ConnectivityMonitor> resourceProvider;

  private final a_2<FilterMapper> mapperProvider;

  private final a_2<AndroidLocaleProvider> gatewayProvider;

  /**
   * This is the only String dependency and is passed as selectedComponents. If another String
   * argument were added, swapping the two would still compile.
   */
  private final a_2<String> labelProvider;

  private final a_2<AnalyticsEventTracker> schedulerProvider;

  private final a_2<StoreManager> contextProvider;

  public RadarFilterPresenterFactory(a_2<NavigatorProvider> repositoryProvider,
      a_2<UserSettings> configProvider,
      a_2<ConnectivityMonitor> resourceProvider,
      a_2<FilterMapper> mapperProvider,
      a_2<AndroidLocaleProvider> gatewayProvider,
      a_2<String> labelProvider,
      a_2<AnalyticsEventTracker> schedulerProvider,
      a_2<StoreManager> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.resourceProvider = resourceProvider;
    this.mapperProvider = mapperProvider;
    this.gatewayProvider = gatewayProvider;
    this.labelProvider = labelProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  public static RadarFilterPresenterFactory create(a_2<NavigatorProvider> repositoryProvider,
      a_2<UserSettings> configProvider,
      a_2<ConnectivityMonitor> resourceProvider,
      a_2<FilterMapper> mapperProvider,
      a_2<AndroidLocaleProvider> gatewayProvider,
      a_2<String> labelProvider,
      a_2<AnalyticsEventTracker> schedulerProvider,
      a_2<StoreManager> contextProvider) {
    return new RadarFilterPresenterFactory(repositoryProvider, configProvider, resourceProvider, mapperProvider, gatewayProvider, labelProvider, schedulerProvider, contextProvider);
  }

  public static RadarFiltersViewModel newInstance(NavigatorProvider navigation,
      UserSettings userSettingsRepository, ConnectivityMonitor connectionDetectionService,
      FilterMapper filterMapper, AndroidLocaleProvider androidLocaleProvider,
      String selectedComponents, AnalyticsEventTracker analyticsEventTracker,
      StoreManager radarStore) {
    return new RadarFiltersViewModel(navigation, userSettingsRepository, connectionDetectionService, filterMapper, androidLocaleProvider, selectedComponents, analyticsEventTracker, radarStore);
  }

  @Override
  public RadarFiltersViewModel get() {
    // Fetches every dependency and builds a new view model on each call. Argument order must
    // mirror the constructor, as newInstance sets it.
    return newInstance(repositoryProvider.get(), configProvider.get(), resourceProvider.get(), mapperProvider.get(), gatewayProvider.get(), labelProvider.get(), schedulerProvider.get(), contextProvider.get());
  }
}
