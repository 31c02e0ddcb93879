package app.di5;

import app.di.json.MoshiGsonConverterFactory;

public final class ApiServiceFactory implements nu.e_2<x00.v_2> {
  private final yv.a_2<rz.z_2> repositoryProvider;

  private final yv.a_2<MoshiGsonConverterFactory> mapperProvider;

  public ApiServiceFactory(yv.a_2<rz.z_2> repositoryProvider,
      yv.a_2<MoshiGsonConverterFactory> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ApiServiceFactory create(yv.a_2<rz.z_2> repositoryProvider,
      yv.a_2<MoshiGsonConverterFactory> mapperProvider) {
    return new ApiServiceFactory(repositoryProvider, mapperProvider);
  }

  public static x00.v_2 provideApiService(rz.z_2 repositoryProvider,
      MoshiGsonConverterFactory mapperProvider) {
    // Builds the x00.v_2 through createRetrofitWithDefaults from the rz.z_2 and the Moshi/Gson
    // converter factory. Each get() rebuilds it from freshly resolved values.
    return nu.j_2.e(NetworkModule.INSTANCE.createRetrofitWithDefaults(repositoryProvider, mapperProvider));
  }

  @Override
  public x00.v_2 get() {
    return provideApiService(repositoryProvider.get(), mapperProvider.get());
  }
}
