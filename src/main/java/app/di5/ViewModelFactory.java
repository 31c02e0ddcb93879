/*
 * Produces the main OkHttpClient from an OkHttpClient.Builder and an AnonymousAuthInterceptor via
 * NetworkModule.INSTANCE.clientMain. Its output has the client type that ScoutingRepositoryFactory
 * takes when it builds Retrofit.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.modules.factory.AnonymousAuthInterceptor;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ViewModelFactory implements Factory<OkHttpClient> {
  /**
   * Resolved on each get(); whether each client starts from a fresh builder depends on how this
   * provider is bound.
   */
  private final Provider<OkHttpClient.Builder> clientBuilderProvider;
  private final Provider<AnonymousAuthInterceptor> authorizationInterceptorProvider;

  public ViewModelFactory(Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<AnonymousAuthInterceptor> authorizationInterceptorProvider) {
    this.clientBuilderProvider = clientBuilderProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  public static ViewModelFactory create(Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<AnonymousAuthInterceptor> authorizationInterceptorProvider) {
    return new ViewModelFactory(clientBuilderProvider, authorizationInterceptorProvider);
  }

  public static OkHttpClient provideInstance(OkHttpClient.Builder clientBuilder,
      AnonymousAuthInterceptor authorizationInterceptor) {
    // A null client throws NullPointerException here, so no null reaches consumers such as
    // ScoutingRepositoryFactory.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.clientMain(clientBuilder, authorizationInterceptor));
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(clientBuilderProvider.get(), authorizationInterceptorProvider.get());
  }
}
