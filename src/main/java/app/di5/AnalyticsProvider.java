package app.di5;

import app.config.factory.EventsApi;

/**
 * Builds EventsApi through NetworkModule.INSTANCE from the x00.v_2 instance, without any
 * AppModule.
 */
public final class AnalyticsProvider implements nu.e_2<EventsApi> {
  private final yv.a_2<x00.v_2> provider;

  public AnalyticsProvider(yv.a_2<x00.v_2> provider) {
    this.provider = provider;
  }

  @Override
  public EventsApi get() {
    return provideAnalytics(provider.get());
  }

  public static AnalyticsProvider create(yv.a_2<x00.v_2> provider) {
    return new AnalyticsProvider(provider);
  }

  public static EventsApi provideAnalytics(x00.v_2 retrofit) {
    return nu.j_2.e(NetworkModule.INSTANCE.createEventsClient(retrofit));
  }
}
