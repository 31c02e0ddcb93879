package app.di5;

public final class SessionProviderFactory implements dagger.internal.Factory<retrofit2.Retrofit> {
  private final javax.inject.Provider<retrofit2.Retrofit> sourceProvider;

  public SessionProviderFactory(javax.inject.Provider<retrofit2.Retrofit> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static SessionProviderFactory create(javax.inject.Provider<retrofit2.Retrofit> sourceProvider) {
    return new SessionProviderFactory(sourceProvider);
  }

  /**
   * The input and the result are both retrofit2.Retrofit. The result is NetworkModule.INSTANCE.asRetrofit
   * applied to the injected value.
   */
  public static retrofit2.Retrofit provideSession(retrofit2.Retrofit authenticationInterceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.asRetrofit(authenticationInterceptor));
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideSession(sourceProvider.get());
  }
}
