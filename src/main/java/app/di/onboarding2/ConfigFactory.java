/*
 * Builds LocationAndCropsSettingsViewModel objects from eight providers. The constructor, or the
 * static create, stores the providers unchanged. get then reads one value from each and passes the
 * values by position to newInstance, which calls the view model constructor. Nothing is cached
 * here, so each get returns a new view model. Whether its dependencies are shared depends on each
 * provider's own scope.
 */
package app.di.onboarding2;

import app.connectivity.ConnectivityMonitor;
import app.core.resources.SchedulerSource;
import app.core.tasks.CropCodeResourceNames;
import app.factory.session.CountryFormatter;
import app.repository.UserSettings;
import analytics.events.AnalyticsEventTracker;
import cropdata.CropRepository;
import navigation.NavigatorProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a {@link LocationAndCropsSettingsViewModel}.
 * */
public final class ConfigFactory
      implements Factory<LocationAndCropsSettingsViewModel> {

  /**
   * Each of these eight providers backs exactly one constructor argument of the view model. They
   * are read only inside get, never at construction.
   */
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<UserSettings> settingsProvider;

  private final Provider<CropRepository> cropRepositoryProvider;

  private final Provider<ConnectivityMonitor> connectionDetectionServiceProvider;

  private final Provider<CountryFormatter> countryNameResolverProvider;

  private final Provider<CropCodeResourceNames> cropCodeResolverProvider;

  /**
   * Despite its name, this provider supplies a SchedulerSource. It is passed as the seventh
   * argument.
   */
  private final Provider<SchedulerSource> dispatcherProviderProvider;

  private final Provider<AnalyticsEventTracker> trackerProvider;

  public ConfigFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<UserSettings> settingsProvider,
      Provider<CropRepository> cropRepositoryProvider,
      Provider<ConnectivityMonitor> connectionDetectionServiceProvider,
      Provider<CountryFormatter> countryNameResolverProvider,
      Provider<CropCodeResourceNames> cropCodeResolverProvider,
      Provider<SchedulerSource> dispatcherProviderProvider,
      Provider<AnalyticsEventTracker> trackerProvider) {
    this.navigationProvider = navigationProvider;
    this.settingsProvider = settingsProvider;
    this.cropRepositoryProvider = cropRepositoryProvider;
    this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
    this.countryNameResolverProvider = countryNameResolverProvider;
    this.cropCodeResolverProvider = cropCodeResolverProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Does the same as the constructor, giving generated or wiring code a static entry point.
   */
  public static ConfigFactory create(
      Provider<NavigatorProvider> navigationProvider,
      Provider<UserSettings> settingsProvider,
      Provider<CropRepository> cropRepositoryProvider,
      Provider<ConnectivityMonitor> connectionDetectionServiceProvider,
      Provider<CountryFormatter> countryNameResolverProvider,
      Provider<CropCodeResourceNames> cropCodeResolverProvider,
      Provider<SchedulerSource> dispatcherProviderProvider,
      Provider<AnalyticsEventTracker> trackerProvider) {
    return new ConfigFactory(navigationProvider, settingsProvider, cropRepositoryProvider, connectionDetectionServiceProvider, countryNameResolverProvider, cropCodeResolverProvider, dispatcherProviderProvider, trackerProvider);
  }

  /**
   * Forwards the eight values in the order the view model constructor takes them. Nulls and
   * defaults are not handled here; any argument reaches the constructor unchanged.
   */
  public static LocationAndCropsSettingsViewModel newInstance(NavigatorProvider navigation,
      UserSettings settings, CropRepository cropRepository, ConnectivityMonitor connectionDetectionService,
      CountryFormatter countryNameResolver, CropCodeResourceNames cropCodeResolver, SchedulerSource dispatcherProvider,
      AnalyticsEventTracker tracker) {
    return new LocationAndCropsSettingsViewModel(navigation, settings, cropRepository, connectionDetectionService, countryNameResolver, cropCodeResolver, dispatcherProvider, tracker);
  }

  @Override
  public LocationAndCropsSettingsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order:
    // navigation first, tracker last. If one provider throws, the providers after it are never
    // asked and no view model is built.
    return newInstance(navigationProvider.get(), settingsProvider.get(), cropRepositoryProvider.get(), connectionDetectionServiceProvider.get(), countryNameResolverProvider.get(), cropCodeResolverProvider.get(), dispatcherProviderProvider.get(), trackerProvider.get());
  }
}
