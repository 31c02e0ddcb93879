package app.di5;

import app.factory.NotificationsApi;

/**
 * Needs no module instance. Every get() builds the notifications client from the x00.v_2 value
 * through NetworkModule.INSTANCE.
 */
public final class ApiServiceFactory2 implements nu.e_2<NotificationsApi> {
  private final yv.a_2<x00.v_2> apiProvider;

  public ApiServiceFactory2(yv.a_2<x00.v_2> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationsApi get() {
    return provideApiService(apiProvider.get());
  }

  public static ApiServiceFactory2 create(yv.a_2<x00.v_2> apiProvider) {
    return new ApiServiceFactory2(apiProvider);
  }

  public static NotificationsApi provideApiService(x00.v_2 api) {
    return nu.j_2.e(NetworkModule.INSTANCE.createNotificationsClient(api));
  }
}
