/*
 * Dagger factory that builds a new OtherResultMapper around a ResourceProvider on every get call.
 */
package app.search;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

public final class SessionConfigProvider implements Factory<OtherResultMapper> {
  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  public SessionConfigProvider(javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public OtherResultMapper get() {
    // No caching here: two get calls yield two distinct mappers, which share one ResourceProvider
    // only if that binding is scoped.
    return provide(resourceProviderProvider.get());
  }

  public static SessionConfigProvider create(javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    return new SessionConfigProvider(resourceProviderProvider);
  }

  public static OtherResultMapper provide(ResourceProvider resourceProvider) {
    // A constructor call, so the result is never null and needs no precondition check.
    return new OtherResultMapper(resourceProvider);
  }
}
