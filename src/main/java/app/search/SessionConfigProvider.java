package app.search;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

public final class SessionConfigProvider implements Factory<OtherResultMapper> {
  private final javax.inject.Provider<ResourceProvider> sessionProvider;

  public SessionConfigProvider(javax.inject.Provider<ResourceProvider> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OtherResultMapper get() {
    // The ResourceProvider is resolved at get() time, not at construction.
    return provide(sessionProvider.get());
  }

  public static SessionConfigProvider create(javax.inject.Provider<ResourceProvider> sessionProvider) {
    return new SessionConfigProvider(sessionProvider);
  }

  /**
   * Returns a new OtherResultMapper on every call.
   */
  public static OtherResultMapper provide(ResourceProvider resourceProvider) {
    return new OtherResultMapper(resourceProvider);
  }
}
