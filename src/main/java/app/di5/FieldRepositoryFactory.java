package app.di5;

import app.factory.holder.TripsApi;

public final class FieldRepositoryFactory implements dagger.internal.Factory<TripsApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> sourceProvider;

  public FieldRepositoryFactory(javax.inject.Provider<retrofit2.Retrofit> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static FieldRepositoryFactory create(javax.inject.Provider<retrofit2.Retrofit> sourceProvider) {
    return new FieldRepositoryFactory(sourceProvider);
  }

  /**
   * Supplies a TripsApi from NetworkModule.INSTANCE.createRestTripsClient, built on the given
   * retrofit2.Retrofit.
   */
  public static TripsApi provideFieldRepository(retrofit2.Retrofit session) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRestTripsClient(session));
  }

  /**
   * The retrofit2.Retrofit provider is read on every call.
   */
  @Override
  public TripsApi get() {
    return provideFieldRepository(sourceProvider.get());
  }
}
