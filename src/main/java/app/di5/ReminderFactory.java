/*
 * Supplies SearchApi from a retrofit2.Retrofit through the NetworkModule singleton. Because it has
 * no AppModule dependency, the static provideReminder needs only the Retrofit.
 */
package app.di5;

import app.factory.holder.SearchApi;

public final class ReminderFactory implements dagger.internal.Factory<SearchApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public ReminderFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ReminderFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ReminderFactory(retrofitProvider);
  }

  public static SearchApi provideReminder(retrofit2.Retrofit retrofit) {
    // SearchApi is built by createWeedSearchClient from the retrofit2.Retrofit, which is resolved again on
    // every get().
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createWeedSearchClient(retrofit));
  }

  @Override
  public SearchApi get() {
    // The Retrofit is resolved before the call, so a failure in building it surfaces here before
    // createWeedSearchClient runs.
    return provideReminder(retrofitProvider.get());
  }
}
