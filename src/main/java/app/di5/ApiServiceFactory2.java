package app.di5;

import app.factory.NotificationsApi;

/**
 * Needs no module instance. Every get() builds the notifications client from the retrofit2.Retrofit value
 * through NetworkModule.INSTANCE.
 */
public final class ApiServiceFactory2 implements dagger.internal.Factory<NotificationsApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> apiProvider;

  public ApiServiceFactory2(javax.inject.Provider<retrofit2.Retrofit> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationsApi get() {
    return provideApiService(apiProvider.get());
  }

  public static ApiServiceFactory2 create(javax.inject.Provider<retrofit2.Retrofit> apiProvider) {
    return new ApiServiceFactory2(apiProvider);
  }

  public static NotificationsApi provideApiService(retrofit2.Retrofit api) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createNotificationsClient(api));
  }
}
