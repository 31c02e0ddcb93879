/*
 * Dagger factory for an EventsApi client. get() pulls a Retrofit instance from the injected
 * provider and hands it to the static provideAnalytics, which delegates to NetworkModule.INSTANCE
 * and throws if the result is null.
 */
package app.di5;

import app.config.factory.EventsApi;

/**
 * Builds EventsApi through NetworkModule.INSTANCE from the retrofit2.Retrofit instance, without any
 * AppModule.
 */
public final class AnalyticsProvider implements dagger.internal.Factory<EventsApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public AnalyticsProvider(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventsApi get() {
    // A new Retrofit lookup happens on every call, so any reuse of the instance depends on how
    // retrofitProvider is scoped.
    return provideAnalytics(retrofitProvider.get());
  }

  public static AnalyticsProvider create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new AnalyticsProvider(retrofitProvider);
  }

  public static EventsApi provideAnalytics(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createEventsClient(retrofit));
  }
}
