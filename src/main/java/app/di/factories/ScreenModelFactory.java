package app.di.factories;

import app.core.resources.SchedulerSource;

import app.events.data.EventStore;

import nu.e_2;

/**
 * Builds a new LocalUseCaseEventDataSource on every get() and caches nothing, so any sharing must
 * come from the objects the holders return.
 */
public final class ScreenModelFactory implements e_2<LocalUseCaseEventDataSource> {
  private final yv.a_2<EventStore> sessionProvider;

  private final yv.a_2<UseCaseEventMapper> configProvider;

  private final yv.a_2<SchedulerSource> apiProvider;

  public ScreenModelFactory(yv.a_2<EventStore> sessionProvider2,
      yv.a_2<UseCaseEventMapper> configProvider2, yv.a_2<SchedulerSource> apiProvider2) {
    sessionProvider = sessionProvider2;
    configProvider = configProvider2;
    apiProvider = apiProvider2;
  }

  public static ScreenModelFactory create(yv.a_2<EventStore> sessionProvider2,
      yv.a_2<UseCaseEventMapper> configProvider2, yv.a_2<SchedulerSource> apiProvider2) {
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
