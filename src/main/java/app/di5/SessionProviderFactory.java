package app.di5;

/**
 * Binds a Retrofit derived from another injected Retrofit. get reads the upstream provider and
 * passes its instance through NetworkModule.INSTANCE.asRetrofit, with no AppModule involved.
 */
public final class SessionProviderFactory implements dagger.internal.Factory<retrofit2.Retrofit> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public SessionProviderFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static SessionProviderFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new SessionProviderFactory(retrofitProvider);
  }

  /**
   * The input and the result are both retrofit2.Retrofit. The result is NetworkModule.INSTANCE.asRetrofit
   * applied to the injected value.
   */
  public static retrofit2.Retrofit provideSession(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.asRetrofit(retrofit));
  }

  @Override
  public retrofit2.Retrofit get() {
    // The upstream provider is read on every call, so any reuse of one instance depends on that
    // provider's scoping.
    return provideSession(retrofitProvider.get());
  }
}
