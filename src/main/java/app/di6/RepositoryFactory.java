package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.fragmentresult.ResultKeyFactory;
import app.fragmentresult.ResultStreamDispatcher;

import javax.inject.Provider;

import app.core.resources.SchedulerProvider;

/**
 * Keeps sources, not values. Each get() pulls both inputs again and builds a new dispatcher, so
 * this factory caches nothing.
 */
public final class RepositoryFactory implements Factory<ResultStreamDispatcher> {
  private final Provider<SchedulerProvider> serviceProvider;

  private final Provider<ResultKeyFactory> managerProvider;

  public RepositoryFactory(Provider<SchedulerProvider> serviceProvider,
      Provider<ResultKeyFactory> managerProvider) {
    this.serviceProvider = serviceProvider;
    this.managerProvider = managerProvider;
  }

  public static RepositoryFactory create(Provider<SchedulerProvider> serviceProvider,
      Provider<ResultKeyFactory> managerProvider) {
    return new RepositoryFactory(serviceProvider, managerProvider);
  }

  /**
   * Can be called without a factory instance. The SchedulerProvider comes first and the
   * ResultKeyFactory second, whatever the parameter names say.
   */
  public static ResultStreamDispatcher provideRepository(SchedulerProvider api,
      ResultKeyFactory schedulerProvider) {
    return Preconditions.checkNotNull(ServiceModule.Companion.createResultDispatcher(api, schedulerProvider));
  }

  @Override
  public ResultStreamDispatcher get() {
    return provideRepository(serviceProvider.get(), managerProvider.get());
  }
}
