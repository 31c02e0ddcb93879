package app.sytelix;

import app.core.resources.ResourceProvider;

/**
 * Like ContextStringFactory, this produces a String. This one reads from a ResourceProvider, which
 * is fetched from configProvider on every get().
 */
public final class ConfigStringFactory implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<ResourceProvider> configProvider;

  public ConfigStringFactory(javax.inject.Provider<ResourceProvider> configProvider) {
    this.configProvider = configProvider;
  }

  public static ConfigStringFactory create(javax.inject.Provider<ResourceProvider> configProvider) {
    return new ConfigStringFactory(configProvider);
  }

  public static String newInstance(ResourceProvider config) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SyteLixIdentificationFactory.getWeedIconPath(config));
  }

  @Override
  public String get() {
    return newInstance(configProvider.get());
  }
}
