package app.di5;

import app.modules.factory.AuthTokenInterceptor;

public final class RepositoryFactory implements dagger.internal.Factory<okhttp3.OkHttpClient> {
  private final javax.inject.Provider<okhttp3.OkHttpClient.Builder> builderProvider;

  private final javax.inject.Provider<AuthTokenInterceptor> helperProvider;

  public RepositoryFactory(javax.inject.Provider<okhttp3.OkHttpClient.Builder> builderProvider,
      javax.inject.Provider<AuthTokenInterceptor> helperProvider) {
    this.builderProvider = builderProvider;
    this.helperProvider = helperProvider;
  }

  public static RepositoryFactory create(javax.inject.Provider<okhttp3.OkHttpClient.Builder> builderProvider,
      javax.inject.Provider<AuthTokenInterceptor> helperProvider) {
    return new RepositoryFactory(builderProvider, helperProvider);
  }

  public static okhttp3.OkHttpClient provideRepository(okhttp3.OkHttpClient.Builder builder, AuthTokenInterceptor helper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.clientOptionalAuth(builder, helper));
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Both providers are resolved on every get(), so buildOptionalAuthClient runs again each time.
    // Any reuse of one client must come from the providers or the module method.
    return provideRepository(builderProvider.get(), helperProvider.get());
  }
}
