package app.di5;

import app.factory.holder.SearchApi;

public final class ReminderFactory implements nu.e_2<SearchApi> {
  private final yv.a_2<x00.v_2> repositoryProvider;

  public ReminderFactory(yv.a_2<x00.v_2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ReminderFactory create(yv.a_2<x00.v_2> repositoryProvider) {
    return new ReminderFactory(repositoryProvider);
  }

  public static SearchApi provideReminder(x00.v_2 repositoryProvider) {
    // SearchApi is built by createWeedSearchClient from the x00.v_2, which is resolved again on
    // every get().
    return nu.j_2.e(NetworkModule.INSTANCE.createWeedSearchClient(repositoryProvider));
  }

  @Override
  public SearchApi get() {
    return provideReminder(repositoryProvider.get());
  }
}
