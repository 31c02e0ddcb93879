/*
 * Builds an okhttp3.OkHttpClient from an OkHttpClient.Builder and an AuthTokenInterceptor by
 * delegating to NetworkModule.INSTANCE.clientOptionalAuth. get() resolves the builder first, then
 * the interceptor, and passes both to the static provideRepository. Its null check throws instead
 * of injecting null.
 */
package app.di5;

import app.modules.factory.AuthTokenInterceptor;

public final class RepositoryFactory implements dagger.internal.Factory<okhttp3.OkHttpClient> {
  /**
   * Whether each get() sees a new Builder depends on how this provider is bound;
   * OkHttpClient.Builder is mutable, so a shared one keeps any changes made to it.
   */
  private final javax.inject.Provider<okhttp3.OkHttpClient.Builder> clientBuilderProvider;

  private final javax.inject.Provider<AuthTokenInterceptor> optionalAuthorizationInterceptorProvider;

  public RepositoryFactory(javax.inject.Provider<okhttp3.OkHttpClient.Builder> clientBuilderProvider,
      javax.inject.Provider<AuthTokenInterceptor> optionalAuthorizationInterceptorProvider) {
    this.clientBuilderProvider = clientBuilderProvider;
    this.optionalAuthorizationInterceptorProvider = optionalAuthorizationInterceptorProvider;
  }

  public static RepositoryFactory create(javax.inject.Provider<okhttp3.OkHttpClient.Builder> clientBuilderProvider,
      javax.inject.Provider<AuthTokenInterceptor> optionalAuthorizationInterceptorProvider) {
    return new RepositoryFactory(clientBuilderProvider, optionalAuthorizationInterceptorProvider);
  }

  public static okhttp3.OkHttpClient provideRepository(okhttp3.OkHttpClient.Builder clientBuilder, AuthTokenInterceptor optionalAuthorizationInterceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.clientOptionalAuth(clientBuilder, optionalAuthorizationInterceptor));
  }

  @Override
  public okhttp3.OkHttpClient get() {
    return provideRepository(clientBuilderProvider.get(), optionalAuthorizationInterceptorProvider.get());
  }
}
