/*
 * Turns the injected Retrofit instance into the AccountApi binding. Unlike the AppModule-backed
 * factories, it holds no module and goes through the NetworkModule singleton.
 */
package app.di5;

import app.factory.holder.AccountApi;

public final class CropRepositoryFactory implements dagger.internal.Factory<AccountApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public CropRepositoryFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static CropRepositoryFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new CropRepositoryFactory(retrofitProvider);
  }

  /**
   * Builds the AccountApi with NetworkModule.INSTANCE.createRestAccountClient from the given
   * retrofit2.Retrofit.
   */
  public static AccountApi provideCropRepository(retrofit2.Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException rather than let a null client reach
    // an injection point.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRestAccountClient(retrofit));
  }

  /**
   * The retrofit2.Retrofit provider is read on every call.
   */
  @Override
  public AccountApi get() {
    return provideCropRepository(retrofitProvider.get());
  }
}
