/*
 * Dagger factory supplying a SyncTask from AppModule.provideSynchronizationTask, which takes no
 * inputs; the static provideService runs the same call with just a module.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import sync.contract.SyncTask;

/**
 * Has no provider dependencies; every get() calls provideSynchronizationTask on the held module
 * again.
 */
public final class ServiceFactory implements Factory<SyncTask> {
  private final AppModule moduleInstance;

  public ServiceFactory(AppModule moduleInstance) {
    this.moduleInstance = moduleInstance;
  }

  @Override
  public SyncTask get() {
    return provideService(moduleInstance);
  }

  public static ServiceFactory create(AppModule moduleInstance) {
    return new ServiceFactory(moduleInstance);
  }

  public static SyncTask provideService(AppModule moduleInstance) {
    // A null SyncTask from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideSynchronizationTask());
  }
}
