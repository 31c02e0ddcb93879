package app.di5;

import app.factory.holder.SearchApi;

public final class ReminderFactory implements dagger.internal.Factory<SearchApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> repositoryProvider;

  public ReminderFactory(javax.inject.Provider<retrofit2.Retrofit> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ReminderFactory create(javax.inject.Provider<retrofit2.Retrofit> repositoryProvider) {
    return new ReminderFactory(repositoryProvider);
  }

  public static SearchApi provideReminder(retrofit2.Retrofit repositoryProvider) {
    // SearchApi is built by createWeedSearchClient from the retrofit2.Retrofit, which is resolved again on
    // every get().
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createWeedSearchClient(repositoryProvider));
  }

  @Override
  public SearchApi get() {
    return provideReminder(repositoryProvider.get());
  }
}
