package app.di5;

import nu.e_2;
import nu.j_2;
import sync.contract.SyncTask;

/**
 * Has no provider dependencies; every get() calls provideLoggingRepository on the held module
 * again.
 */
public final class ServiceFactory implements e_2<SyncTask> {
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
    return j_2.e(moduleInstance.provideLoggingRepository());
  }
}
