package app.sytelix;

import app.core.resources.ResourceProvider;

/**
 * Like ContextStringFactory, this produces a String. This one reads from a ResourceProvider, which
 * is fetched from configProvider on every get().
 */
public final class ConfigStringFactory implements nu.e_2<String> {
  private final yv.a_2<ResourceProvider> configProvider;

  public ConfigStringFactory(yv.a_2<ResourceProvider> configProvider) {
    this.configProvider = configProvider;
  }

  public static ConfigStringFactory create(yv.a_2<ResourceProvider> configProvider) {
    return new ConfigStringFactory(configProvider);
  }

  public static String newInstance(ResourceProvider config) {
    return nu.j_2.e(SyteLixIdentificationFactory.getWeedIconPath(config));
  }

  @Override
  public String get() {
    return newInstance(configProvider.get());
  }
}
