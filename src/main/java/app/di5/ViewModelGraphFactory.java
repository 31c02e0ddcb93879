package app.di5;

import app.modules.factory.AppVersionHeaderInterceptor;
import app.modules.factory.ForceLogoutInterceptor;
import app.modules.factory.LocaleHeaderInterceptor;
import app.modules.factory.UserAgentInterceptor;

/**
 * Takes no AppModule; the client builder comes from the NetworkModule.INSTANCE singleton instead.
 */
public final class ViewModelGraphFactory implements dagger.internal.Factory<okhttp3.OkHttpClient.Builder> {
  private final javax.inject.Provider<LocaleHeaderInterceptor> sourceProvider;

  private final javax.inject.Provider<ForceLogoutInterceptor> repositoryProvider;

  private final javax.inject.Provider<UserAgentInterceptor> mapperProvider;

  private final javax.inject.Provider<AppVersionHeaderInterceptor> storeProvider;

  public ViewModelGraphFactory(javax.inject.Provider<LocaleHeaderInterceptor> sourceProvider,
      javax.inject.Provider<ForceLogoutInterceptor> repositoryProvider,
      javax.inject.Provider<UserAgentInterceptor> mapperProvider,
      javax.inject.Provider<AppVersionHeaderInterceptor> storeProvider) {
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public okhttp3.OkHttpClient.Builder get() {
    // All four interceptors are resolved on every call, in the same order as the parameters below.
    return provideViewModelGraph(sourceProvider.get(), repositoryProvider.get(), mapperProvider.get(), storeProvider.get());
  }

  public static ViewModelGraphFactory create(
      javax.inject.Provider<LocaleHeaderInterceptor> sourceProvider,
      javax.inject.Provider<ForceLogoutInterceptor> repositoryProvider,
      javax.inject.Provider<UserAgentInterceptor> mapperProvider,
      javax.inject.Provider<AppVersionHeaderInterceptor> storeProvider) {
    return new ViewModelGraphFactory(sourceProvider, repositoryProvider, mapperProvider, storeProvider);
  }

  public static okhttp3.OkHttpClient.Builder provideViewModelGraph(LocaleHeaderInterceptor source,
      ForceLogoutInterceptor repository, UserAgentInterceptor mapper,
      AppVersionHeaderInterceptor store) {
    // Argument order follows createClientBuilder's signature: locale header, force logout, user
    // agent, app version.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createClientBuilder(source, repository, mapper, store));
  }
}
