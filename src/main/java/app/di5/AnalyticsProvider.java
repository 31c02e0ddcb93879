package app.di5;

import app.config.factory.EventsApi;

/**
 * Builds EventsApi through NetworkModule.INSTANCE from the retrofit2.Retrofit instance, without any
 * AppModule.
 */
public final class AnalyticsProvider implements dagger.internal.Factory<EventsApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> provider;

  public AnalyticsProvider(javax.inject.Provider<retrofit2.Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public EventsApi get() {
    return provideAnalytics(provider.get());
  }

  public static AnalyticsProvider create(javax.inject.Provider<retrofit2.Retrofit> provider) {
    return new AnalyticsProvider(provider);
  }

  public static EventsApi provideAnalytics(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createEventsClient(retrofit));
  }
}
