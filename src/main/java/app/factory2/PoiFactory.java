package app.factory2;

import app.core.resources.ResourceProvider;
import app.di.params.WeedFormatter;
import app.repository.UserSettings;

/**
 * get() resolves all three sources and builds a new StressKpiBuilder on every call. Nothing is
 * cached here.
 */
public final class PoiFactory implements dagger.internal.Factory<StressKpiBuilder> {
  private final javax.inject.Provider<UserSettings> appProvider;

  private final javax.inject.Provider<ResourceProvider> poiProvider;

  private final javax.inject.Provider<WeedFormatter.WeedFormatterFactory> menuProvider;

  public PoiFactory(javax.inject.Provider<UserSettings> appProvider, javax.inject.Provider<ResourceProvider> poiProvider, javax.inject.Provider<WeedFormatter.WeedFormatterFactory> menuProvider) {
    this.appProvider = appProvider;
    this.poiProvider = poiProvider;
    this.menuProvider = menuProvider;
  }

  public static PoiFactory create(javax.inject.Provider<UserSettings> appProvider, javax.inject.Provider<ResourceProvider> poiProvider, javax.inject.Provider<WeedFormatter.WeedFormatterFactory> menuProvider) {
    return new PoiFactory(appProvider, poiProvider, menuProvider);
  }

  /**
   * Arguments reach StressKpiBuilder in the order UserSettings, ResourceProvider, formatter
   * factory. The last is a WeedFormatterFactory, not a ready formatter.
   */
  public static StressKpiBuilder newInstance(UserSettings appProvider, ResourceProvider poiProvider,
      WeedFormatter.WeedFormatterFactory menuProvider) {
    return new StressKpiBuilder(appProvider, poiProvider, menuProvider);
  }

  @Override
  public StressKpiBuilder get() {
    return newInstance(appProvider.get(), poiProvider.get(), menuProvider.get());
  }
}
