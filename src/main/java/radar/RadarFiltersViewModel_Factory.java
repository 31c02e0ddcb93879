/*
 * Produces RadarFiltersViewModel instances from eight injected dependencies, one of them the store
 * identifier String. The constructor and create only store the providers. Every get resolves all
 * eight in parameter order and passes them to newInstance, which calls the view model constructor.
 * No caller-supplied state is involved, so the class implements Factory and get takes no
 * arguments.
 */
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

public final class RadarFiltersViewModel_Factory implements Factory<RadarFiltersViewModel> {
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<UserSettings> userSettingsRepositoryProvider;

  private final Provider<ConnectivityMonitor> connectionDetectionServiceProvider;

  private final Provider<FilterMapper> filterMapperProvider;

  private final Provider<AndroidLocaleProvider> localeProviderProvider;

  /**
   * This is the only String dependency and is passed as radarStoreUid. If another String
   * argument were added, swapping the two would still compile.
   */
  private final Provider<String> radarStoreUidProvider;

  private final Provider<AnalyticsEventTracker> trackerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  /**
   * Parameter order must match the order used in create, newInstance and get, because providers
   * and values are passed by position.
   */
  public RadarFiltersViewModel_Factory(Provider<NavigatorProvider> navigationProvider,
      Provider<UserSettings> userSettingsRepositoryProvider,
      Provider<ConnectivityMonitor> connectionDetectionServiceProvider,
      Provider<FilterMapper> filterMapperProvider,
      Provider<AndroidLocaleProvider> localeProviderProvider,
      Provider<String> radarStoreUidProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<StoreManager> storeManagerProvider) {
    this.navigationProvider = navigationProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
    this.filterMapperProvider = filterMapperProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.radarStoreUidProvider = radarStoreUidProvider;
    this.trackerProvider = trackerProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  /**
   * create just forwards to the constructor and does no null checks. An absent provider fails only
   * when get calls it.
   */
  public static RadarFiltersViewModel_Factory create(Provider<NavigatorProvider> navigationProvider,
      Provider<UserSettings> userSettingsRepositoryProvider,
      Provider<ConnectivityMonitor> connectionDetectionServiceProvider,
      Provider<FilterMapper> filterMapperProvider,
      Provider<AndroidLocaleProvider> localeProviderProvider,
      Provider<String> radarStoreUidProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<StoreManager> storeManagerProvider) {
    return new RadarFiltersViewModel_Factory(navigationProvider, userSettingsRepositoryProvider, connectionDetectionServiceProvider, filterMapperProvider, localeProviderProvider, radarStoreUidProvider, trackerProvider, storeManagerProvider);
  }

  /**
   * Callers that already hold the eight values can build the view model here without any
   * providers. The arguments reach the constructor in the same order.
   */
  public static RadarFiltersViewModel newInstance(NavigatorProvider navigation,
      UserSettings userSettingsRepository, ConnectivityMonitor connectionDetectionService,
      FilterMapper filterMapper, AndroidLocaleProvider localeProvider,
      String radarStoreUid, AnalyticsEventTracker tracker,
      StoreManager storeManager) {
    return new RadarFiltersViewModel(navigation, userSettingsRepository, connectionDetectionService, filterMapper, localeProvider, radarStoreUid, tracker, storeManager);
  }

  @Override
  public RadarFiltersViewModel get() {
    // Each get creates a distinct view model and queries every provider again. Because evaluation
    // is left to right, a failing provider stops the call before later providers are asked and
    // before construction.
    return newInstance(navigationProvider.get(), userSettingsRepositoryProvider.get(), connectionDetectionServiceProvider.get(), filterMapperProvider.get(), localeProviderProvider.get(), radarStoreUidProvider.get(), trackerProvider.get(), storeManagerProvider.get());
  }
}
