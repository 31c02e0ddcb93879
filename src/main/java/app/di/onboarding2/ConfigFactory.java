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
   * The fields hold sources, not values, so nothing is fetched until get() runs. Field names do
   * not follow the wrapped types, so match each field by its type.
   */
  private final Provider<NavigatorProvider> serviceProvider;

  private final Provider<UserSettings> settingsProvider;

  private final Provider<CropRepository> cacheProvider;

  private final Provider<ConnectivityMonitor> clientProvider;

  private final Provider<CountryFormatter> fragmentProvider;

  private final Provider<CropCodeResourceNames> storeProvider;

  private final Provider<SchedulerSource> syncProvider;

  private final Provider<AnalyticsEventTracker> trackerProvider;

  /**
   * Only stores the sources and never calls them, so building this factory fetches no dependency.
   */
  public ConfigFactory(Provider<NavigatorProvider> serviceProvider,
      Provider<UserSettings> settingsProvider,
      Provider<CropRepository> cacheProvider,
      Provider<ConnectivityMonitor> clientProvider,
      Provider<CountryFormatter> fragmentProvider,
      Provider<CropCodeResourceNames> storeProvider,
      Provider<SchedulerSource> syncProvider,
      Provider<AnalyticsEventTracker> trackerProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.clientProvider = clientProvider;
    this.fragmentProvider = fragmentProvider;
    this.storeProvider = storeProvider;
    this.syncProvider = syncProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Same as the constructor. Kept as a static entry point so callers need not use new.
   */
  public static ConfigFactory create(
      Provider<NavigatorProvider> serviceProvider,
      Provider<UserSettings> settingsProvider,
      Provider<CropRepository> cacheProvider,
      Provider<ConnectivityMonitor> clientProvider,
      Provider<CountryFormatter> fragmentProvider,
      Provider<CropCodeResourceNames> storeProvider,
      Provider<SchedulerSource> syncProvider,
      Provider<AnalyticsEventTracker> trackerProvider) {
    return new ConfigFactory(serviceProvider, settingsProvider, cacheProvider, clientProvider, fragmentProvider, storeProvider, syncProvider, trackerProvider);
  }

  /**
   * Arguments are passed by position. Their order must stay in step with the
   * LocationAndCropsSettingsViewModel constructor.
   */
  public static LocationAndCropsSettingsViewModel newInstance(NavigatorProvider service,
      UserSettings settings, CropRepository cache, ConnectivityMonitor client,
      CountryFormatter fragment, CropCodeResourceNames store, SchedulerSource sync,
      AnalyticsEventTracker tracker) {
    return new LocationAndCropsSettingsViewModel(service, settings, cache, client, fragment, store, sync, tracker);
  }

  @Override
  public LocationAndCropsSettingsViewModel get() {
    // Every call builds a new view model and reads each source again, in parameter order. Whether
    // dependencies are shared between view models depends on each source.
    return newInstance(serviceProvider.get(), settingsProvider.get(), cacheProvider.get(), clientProvider.get(), fragmentProvider.get(), storeProvider.get(), syncProvider.get(), trackerProvider.get());
  }
}
