package app.di5;

import app.factory.holder.AppDataApi;

public final class TrialRepositoryFactory implements dagger.internal.Factory<AppDataApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> sourceProvider;

  public TrialRepositoryFactory(javax.inject.Provider<retrofit2.Retrofit> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static TrialRepositoryFactory create(javax.inject.Provider<retrofit2.Retrofit> sourceProvider) {
    return new TrialRepositoryFactory(sourceProvider);
  }

  /**
   * Supplies an AppDataApi from NetworkModule.INSTANCE.createRestSettingsClient, built on the
   * given retrofit2.Retrofit.
   */
  public static AppDataApi provideTrialRepository(retrofit2.Retrofit session) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRestSettingsClient(session));
  }

  /**
   * The retrofit2.Retrofit provider is read on every call.
   */
  @Override
  public AppDataApi get() {
    return provideTrialRepository(sourceProvider.get());
  }
}
