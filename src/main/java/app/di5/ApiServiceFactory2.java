/*
 * Supplies a NotificationsApi to Dagger. get() pulls a Retrofit from retrofitProvider and hands it
 * to the static provideApiService. A null client from NetworkModule is rejected by
 * checkNotNullFromProvides.
 */
package app.di5;

import app.factory.NotificationsApi;

/**
 * Needs no module instance. Every get() builds the notifications client from the retrofit2.Retrofit value
 * through NetworkModule.INSTANCE.
 */
public final class ApiServiceFactory2 implements dagger.internal.Factory<NotificationsApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public ApiServiceFactory2(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApi get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory2 create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ApiServiceFactory2(retrofitProvider);
  }

  public static NotificationsApi provideApiService(retrofit2.Retrofit retrofit) {
    // A new Retrofit is requested on every get(), so any sharing depends on how retrofitProvider
    // is scoped.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createNotificationsClient(retrofit));
  }
}
