package app.factory2;

import app.core.resources.ResourceProvider;
import app.di.params.WeedFormatter;
import app.repository.UserSettings;

/**
 * get() resolves all three sources and builds a new StressKpiBuilder on every call. Nothing is
 * cached here.
 */
public final class PoiFactory implements nu.e_2<StressKpiBuilder> {
  private final yv.a_2<UserSettings> appProvider;

  private final yv.a_2<ResourceProvider> poiProvider;

  private final yv.a_2<WeedFormatter.WeedFormatterFactory> menuProvider;

  public PoiFactory(yv.a_2<UserSettings> appProvider, yv.a_2<ResourceProvider> poiProvider, yv.a_2<WeedFormatter.WeedFormatterFactory> menuProvider) {
    this.appProvider = appProvider;
    this.poiProvider = poiProvider;
    this.menuProvider = menuProvider;
  }

  public static PoiFactory create(yv.a_2<UserSettings> appProvider, yv.a_2<ResourceProvider> poiProvider, yv.a_2<WeedFormatter.WeedFormatterFactory> menuProvider) {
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
