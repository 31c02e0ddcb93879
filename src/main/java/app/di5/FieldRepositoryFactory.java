/*
 * Turns the injected Retrofit instance into the TripsApi binding. It holds no AppModule and relies
 * only on the NetworkModule singleton and the Retrofit provider.
 */
package app.di5;

import app.factory.holder.TripsApi;

public final class FieldRepositoryFactory implements dagger.internal.Factory<TripsApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public FieldRepositoryFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static FieldRepositoryFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new FieldRepositoryFactory(retrofitProvider);
  }

  /**
   * Supplies a TripsApi from NetworkModule.INSTANCE.createRestTripsClient, built on the given
   * retrofit2.Retrofit.
   */
  public static TripsApi provideFieldRepository(retrofit2.Retrofit retrofit) {
    // If createRestTripsClient returns null, checkNotNullFromProvides throws, so callers never
    // receive a null TripsApi.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRestTripsClient(retrofit));
  }

  /**
   * The retrofit2.Retrofit provider is read on every call.
   */
  @Override
  public TripsApi get() {
    return provideFieldRepository(retrofitProvider.get());
  }
}
