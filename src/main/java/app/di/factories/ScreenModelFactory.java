/*
 * Supplies LocalUseCaseEventDataSource objects. On each get() call it reads an EventStore, a
 * UseCaseEventMapper and a SchedulerSource from three holders, in that order, and passes them to
 * the constructor through newInstance().
 */
package app.di.factories;

import app.core.resources.SchedulerSource;

import app.events.data.EventStore;

import dagger.internal.Factory;

public final class ScreenModelFactory implements Factory<LocalUseCaseEventDataSource> {
  private final javax.inject.Provider<EventStore> daoProvider;

  private final javax.inject.Provider<UseCaseEventMapper> converterProvider;

  private final javax.inject.Provider<SchedulerSource> dispatcherProviderProvider;

  public ScreenModelFactory(javax.inject.Provider<EventStore> daoProvider,
      javax.inject.Provider<UseCaseEventMapper> converterProvider, javax.inject.Provider<SchedulerSource> dispatcherProviderProvider) {
    this.daoProvider = daoProvider;
    this.converterProvider = converterProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  public static ScreenModelFactory create(javax.inject.Provider<EventStore> daoProvider,
      javax.inject.Provider<UseCaseEventMapper> converterProvider, javax.inject.Provider<SchedulerSource> dispatcherProviderProvider) {
    return new ScreenModelFactory(daoProvider, converterProvider, dispatcherProviderProvider);
  }

  public static LocalUseCaseEventDataSource newInstance(EventStore dao,
      UseCaseEventMapper converter, SchedulerSource dispatcherProvider) {
    return new LocalUseCaseEventDataSource(dao, converter, dispatcherProvider);
  }

  @Override
  public LocalUseCaseEventDataSource get() {
    // Each call builds a new LocalUseCaseEventDataSource. daoProvider is queried first and
    // dispatcherProviderProvider last, and an exception in one get() stops the rest.
    return newInstance(daoProvider.get(), converterProvider.get(), dispatcherProviderProvider.get());
  }
}
