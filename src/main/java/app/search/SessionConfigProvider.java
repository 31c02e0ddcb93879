package app.search;

import app.core.resources.ResourceProvider;

import nu.e_2;

public final class SessionConfigProvider implements e_2<OtherResultMapper> {
  private final yv.a_2<ResourceProvider> sessionProvider;

  public SessionConfigProvider(yv.a_2<ResourceProvider> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OtherResultMapper get() {
    // The ResourceProvider is resolved at get() time, not at construction.
    return provide(sessionProvider.get());
  }

  public static SessionConfigProvider create(yv.a_2<ResourceProvider> sessionProvider) {
    return new SessionConfigProvider(sessionProvider);
  }

  /**
   * Returns a new OtherResultMapper on every call.
   */
  public static OtherResultMapper provide(ResourceProvider resourceProvider) {
    return new OtherResultMapper(resourceProvider);
  }
}
