package radar;

import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterMapper;

import app.connectivity.ConnectivityMonitor;
import app.repository.UserSettings;
import analytics.events.AnalyticsEventTracker;
import locale.AndroidLocaleProvider;
import mvi.store.StoreManager;
import navigation.NavigatorProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Field names do not match what they supply; for example, repositoryProvider yields the
 * NavigatorProvider and contextProvider the StoreManager. The type parameter decides each
 * position.
 */
public final class RadarFilterPresenterFactory implements Factory<RadarFiltersViewModel> {
  private final Provider<NavigatorProvider> repositoryProvider;

  private final Provider<UserSettings> configProvider;

  private final Provider<ConnectivityMonitor> resourceProvider;

  private final Provider<FilterMapper> mapperProvider;

  private final Provider<AndroidLocaleProvider> gatewayProvider;

  /**
   * This is the only String dependency and is passed as selectedComponents. If another String
   * argument were added, swapping the two would still compile.
   */
  private final Provider<String> labelProvider;

  private final Provider<AnalyticsEventTracker> schedulerProvider;

  private final Provider<StoreManager> contextProvider;

  public RadarFilterPresenterFactory(Provider<NavigatorProvider> repositoryProvider,
      Provider<UserSettings> configProvider,
      Provider<ConnectivityMonitor> resourceProvider,
      Provider<FilterMapper> mapperProvider,
      Provider<AndroidLocaleProvider> gatewayProvider,
      Provider<String> labelProvider,
      Provider<AnalyticsEventTracker> schedulerProvider,
      Provider<StoreManager> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.resourceProvider = resourceProvider;
    this.mapperProvider = mapperProvider;
    this.gatewayProvider = gatewayProvider;
    this.labelProvider = labelProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  public static RadarFilterPresenterFactory create(Provider<NavigatorProvider> repositoryProvider,
      Provider<UserSettings> configProvider,
      Provider<ConnectivityMonitor> resourceProvider,
      Provider<FilterMapper> mapperProvider,
      Provider<AndroidLocaleProvider> gatewayProvider,
      Provider<String> labelProvider,
      Provider<AnalyticsEventTracker> schedulerProvider,
      Provider<StoreManager> contextProvider) {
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
