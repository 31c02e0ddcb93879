package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.modules.factory.AnonymousAuthInterceptor;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Produces an OkHttpClient from a builder plus an AnonymousAuthInterceptor through
 * buildAuthorizedClient. Both providers are resolved on each get().
 */
public final class ViewModelFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> factoryProvider;
  private final Provider<AnonymousAuthInterceptor> repositoryProvider;

  public ViewModelFactory(Provider<OkHttpClient.Builder> factoryProvider,
      Provider<AnonymousAuthInterceptor> repositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ViewModelFactory create(Provider<OkHttpClient.Builder> factoryProvider,
      Provider<AnonymousAuthInterceptor> repositoryProvider) {
    return new ViewModelFactory(factoryProvider, repositoryProvider);
  }

  public static OkHttpClient provideInstance(OkHttpClient.Builder builder,
      AnonymousAuthInterceptor authInterceptor) {
    // A null client from buildAuthorizedClient throws NullPointerException.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.clientMain(builder, authInterceptor));
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(factoryProvider.get(), repositoryProvider.get());
  }
}
