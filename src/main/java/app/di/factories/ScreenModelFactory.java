package app.di.factories;

import app.core.resources.SchedulerSource;

import app.events.data.EventStore;

import dagger.internal.Factory;

/**
 * Builds a new LocalUseCaseEventDataSource on every get() and caches nothing, so any sharing must
 * come from the objects the holders return.
 */
public final class ScreenModelFactory implements Factory<LocalUseCaseEventDataSource> {
  private final javax.inject.Provider<EventStore> sessionProvider;

  private final javax.inject.Provider<UseCaseEventMapper> configProvider;

  private final javax.inject.Provider<SchedulerSource> apiProvider;

  public ScreenModelFactory(javax.inject.Provider<EventStore> sessionProvider2,
      javax.inject.Provider<UseCaseEventMapper> configProvider2, javax.inject.Provider<SchedulerSource> apiProvider2) {
    sessionProvider = sessionProvider2;
    configProvider = configProvider2;
    apiProvider = apiProvider2;
  }

  public static ScreenModelFactory create(javax.inject.Provider<EventStore> sessionProvider2,
      javax.inject.Provider<UseCaseEventMapper> configProvider2, javax.inject.Provider<SchedulerSource> apiProvider2) {
    return new ScreenModelFactory(sessionProvider2, configProvider2, apiProvider2);
  }

  public static LocalUseCaseEventDataSource newInstance(EventStore session,
      UseCaseEventMapper config, SchedulerSource api) {
    return new LocalUseCaseEventDataSource(session, config, api);
  }

  /**
   * The holders are read in constructor order: EventStore, UseCaseEventMapper, SchedulerSource.
   */
  @Override
  public LocalUseCaseEventDataSource get() {
    return newInstance(sessionProvider.get(), configProvider.get(), apiProvider.get());
  }
}
