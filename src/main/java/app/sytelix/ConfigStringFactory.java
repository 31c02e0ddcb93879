package app.sytelix;

import app.core.resources.ResourceProvider;

/**
 * Like ContextStringFactory, this produces a String. This one reads from a ResourceProvider, which
 * is fetched from resourceProviderProvider on every get().
 */
public final class ConfigStringFactory implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  public ConfigStringFactory(javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static ConfigStringFactory create(javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    return new ConfigStringFactory(resourceProviderProvider);
  }

  public static String newInstance(ResourceProvider resourceProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SyteLixIdentificationFactory.getWeedIconPath(resourceProvider));
  }

  @Override
  public String get() {
    return newInstance(resourceProviderProvider.get());
  }
}
