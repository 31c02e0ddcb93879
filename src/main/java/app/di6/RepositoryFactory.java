/*
 * Dagger factory for ResultStreamDispatcher. It builds the dispatcher through
 * ServiceModule.Companion from a SchedulerProvider and a ResultKeyFactory. The static method
 * serves callers that already hold both values, and get() serves callers that hold providers. A
 * null result from the module throws.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.fragmentresult.ResultKeyFactory;
import app.fragmentresult.ResultStreamDispatcher;

import javax.inject.Provider;

import app.core.resources.SchedulerProvider;

public final class RepositoryFactory implements Factory<ResultStreamDispatcher> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ResultKeyFactory> resultKeyFactoryProvider;

  public RepositoryFactory(Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ResultKeyFactory> resultKeyFactoryProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.resultKeyFactoryProvider = resultKeyFactoryProvider;
  }

  public static RepositoryFactory create(Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ResultKeyFactory> resultKeyFactoryProvider) {
    return new RepositoryFactory(schedulerProviderProvider, resultKeyFactoryProvider);
  }

  /**
   * Can be called without a factory instance. The SchedulerProvider comes first and the
   * ResultKeyFactory second.
   */
  public static ResultStreamDispatcher provideRepository(SchedulerProvider schedulerProvider,
      ResultKeyFactory resultKeyFactory) {
    return Preconditions.checkNotNull(ServiceModule.Companion.createResultDispatcher(schedulerProvider, resultKeyFactory));
  }

  @Override
  public ResultStreamDispatcher get() {
    // Both providers are resolved on every call, and the module is called again each time; this
    // class does no caching of its own.
    return provideRepository(schedulerProviderProvider.get(), resultKeyFactoryProvider.get());
  }
}
