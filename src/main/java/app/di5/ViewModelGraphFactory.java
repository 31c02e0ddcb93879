package app.di5;

import app.modules.factory.AppVersionHeaderInterceptor;
import app.modules.factory.ForceLogoutInterceptor;
import app.modules.factory.LocaleHeaderInterceptor;
import app.modules.factory.UserAgentInterceptor;

/**
 * Takes no AppModule; the client builder comes from the NetworkModule.INSTANCE singleton instead.
 */
public final class ViewModelGraphFactory implements nu.e_2<rz.z_2.a_2> {
  private final yv.a_2<LocaleHeaderInterceptor> sourceProvider;

  private final yv.a_2<ForceLogoutInterceptor> repositoryProvider;

  private final yv.a_2<UserAgentInterceptor> mapperProvider;

  private final yv.a_2<AppVersionHeaderInterceptor> storeProvider;

  public ViewModelGraphFactory(yv.a_2<LocaleHeaderInterceptor> sourceProvider,
      yv.a_2<ForceLogoutInterceptor> repositoryProvider,
      yv.a_2<UserAgentInterceptor> mapperProvider,
      yv.a_2<AppVersionHeaderInterceptor> storeProvider) {
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public rz.z_2.a_2 get() {
    // All four interceptors are resolved on every call, in the same order as the parameters below.
    return provideViewModelGraph(sourceProvider.get(), repositoryProvider.get(), mapperProvider.get(), storeProvider.get());
  }

  public static ViewModelGraphFactory create(
      yv.a_2<LocaleHeaderInterceptor> sourceProvider,
      yv.a_2<ForceLogoutInterceptor> repositoryProvider,
      yv.a_2<UserAgentInterceptor> mapperProvider,
      yv.a_2<AppVersionHeaderInterceptor> storeProvider) {
    return new ViewModelGraphFactory(sourceProvider, repositoryProvider, mapperProvider, storeProvider);
  }

  public static rz.z_2.a_2 provideViewModelGraph(LocaleHeaderInterceptor source,
      ForceLogoutInterceptor repository, UserAgentInterceptor mapper,
      AppVersionHeaderInterceptor store) {
    // Argument order follows createClientBuilder's signature: locale header, force logout, user
    // agent, app version.
    return nu.j_2.e(NetworkModule.INSTANCE.createClientBuilder(source, repository, mapper, store));
  }
}
