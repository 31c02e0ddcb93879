/*
 * Dagger factory producing an OkHttpClient.Builder from four interceptors: locale header, force
 * logout, user agent and app version header. Unlike the module-backed factories in this package,
 * it holds no AppModule. The builder comes from createClientBuilder on the static
 * NetworkModule.INSTANCE.
 */
package app.di5;

import app.modules.factory.AppVersionHeaderInterceptor;
import app.modules.factory.ForceLogoutInterceptor;
import app.modules.factory.LocaleHeaderInterceptor;
import app.modules.factory.UserAgentInterceptor;

/**
 * The provided type is a builder, not a client, so callers can add further settings before calling
 * build.
 */
public final class ViewModelGraphFactory implements dagger.internal.Factory<okhttp3.OkHttpClient.Builder> {
  private final javax.inject.Provider<LocaleHeaderInterceptor> localeHeaderInterceptorProvider;

  private final javax.inject.Provider<ForceLogoutInterceptor> forceLogoutInterceptorProvider;

  private final javax.inject.Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final javax.inject.Provider<AppVersionHeaderInterceptor> appVersionHeaderInterceptorProvider;

  public ViewModelGraphFactory(javax.inject.Provider<LocaleHeaderInterceptor> localeHeaderInterceptorProvider,
      javax.inject.Provider<ForceLogoutInterceptor> forceLogoutInterceptorProvider,
      javax.inject.Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      javax.inject.Provider<AppVersionHeaderInterceptor> appVersionHeaderInterceptorProvider) {
    this.localeHeaderInterceptorProvider = localeHeaderInterceptorProvider;
    this.forceLogoutInterceptorProvider = forceLogoutInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.appVersionHeaderInterceptorProvider = appVersionHeaderInterceptorProvider;
  }

  @Override
  public okhttp3.OkHttpClient.Builder get() {
    // Each get() pulls a value from every interceptor provider and returns the builder made by
    // that call. Whether interceptor instances are shared depends on their providers' scoping.
    return provideViewModelGraph(localeHeaderInterceptorProvider.get(), forceLogoutInterceptorProvider.get(), userAgentInterceptorProvider.get(), appVersionHeaderInterceptorProvider.get());
  }

  public static ViewModelGraphFactory create(
      javax.inject.Provider<LocaleHeaderInterceptor> localeHeaderInterceptorProvider,
      javax.inject.Provider<ForceLogoutInterceptor> forceLogoutInterceptorProvider,
      javax.inject.Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      javax.inject.Provider<AppVersionHeaderInterceptor> appVersionHeaderInterceptorProvider) {
    return new ViewModelGraphFactory(localeHeaderInterceptorProvider, forceLogoutInterceptorProvider, userAgentInterceptorProvider, appVersionHeaderInterceptorProvider);
  }

  public static okhttp3.OkHttpClient.Builder provideViewModelGraph(LocaleHeaderInterceptor localeHeaderInterceptor,
      ForceLogoutInterceptor forceLogoutInterceptor, UserAgentInterceptor userAgentInterceptor,
      AppVersionHeaderInterceptor appVersionHeaderInterceptor) {
    // Any ordering of the interceptors inside the builder is decided by createClientBuilder. This
    // method only forwards them and null-checks the result.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createClientBuilder(localeHeaderInterceptor, forceLogoutInterceptor, userAgentInterceptor, appVersionHeaderInterceptor));
  }
}
