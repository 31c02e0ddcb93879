package app.di5;

import app.factory.holder.AppDataApi;

/**
 * Turns the injected Retrofit instance into the AppDataApi binding. It holds no AppModule and
 * relies only on the NetworkModule singleton and the Retrofit provider.
 */
public final class TrialRepositoryFactory implements dagger.internal.Factory<AppDataApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public TrialRepositoryFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static TrialRepositoryFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new TrialRepositoryFactory(retrofitProvider);
  }

  /**
   * Supplies an AppDataApi from NetworkModule.INSTANCE.createRestSettingsClient, built on the
   * given retrofit2.Retrofit.
   */
  public static AppDataApi provideTrialRepository(retrofit2.Retrofit retrofit) {
    // If createRestSettingsClient returns null, checkNotNullFromProvides throws a
    // NullPointerException, so callers never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRestSettingsClient(retrofit));
  }

  /**
   * The retrofit2.Retrofit provider is read on every call.
   */
  @Override
  public AppDataApi get() {
    return provideTrialRepository(retrofitProvider.get());
  }
}
