package app.di5;

import app.modules.factory.AuthTokenInterceptor;

public final class RepositoryFactory implements nu.e_2<rz.z_2> {
  private final yv.a_2<rz.z_2.a_2> builderProvider;

  private final yv.a_2<AuthTokenInterceptor> helperProvider;

  public RepositoryFactory(yv.a_2<rz.z_2.a_2> builderProvider,
      yv.a_2<AuthTokenInterceptor> helperProvider) {
    this.builderProvider = builderProvider;
    this.helperProvider = helperProvider;
  }

  public static RepositoryFactory create(yv.a_2<rz.z_2.a_2> builderProvider,
      yv.a_2<AuthTokenInterceptor> helperProvider) {
    return new RepositoryFactory(builderProvider, helperProvider);
  }

  public static rz.z_2 provideRepository(rz.z_2.a_2 builder, AuthTokenInterceptor helper) {
    return nu.j_2.e(NetworkModule.INSTANCE.buildOptionalAuthClient(builder, helper));
  }

  @Override
  public rz.z_2 get() {
    // Both providers are resolved on every get(), so buildOptionalAuthClient runs again each time.
    // Any reuse of one client must come from the providers or the module method.
    return provideRepository(builderProvider.get(), helperProvider.get());
  }
}
