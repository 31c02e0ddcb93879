/*
 * Returns a TripSyncPreparationTask from AppModule.provideTokenFactory, a module method with no
 * parameters.
 */
package app.di5;

import app.sync2.TripSyncPreparationTask;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncStatusFactory implements Factory<TripSyncPreparationTask> {
  private final AppModule module;

  public SyncStatusFactory(AppModule module) {
    this.module = module;
  }

  public static SyncStatusFactory create(AppModule module) {
    return new SyncStatusFactory(module);
  }

  /**
   * Each call reaches the module anew; a null task throws NullPointerException.
   */
  public static TripSyncPreparationTask provideInstance(AppModule module) {
    return Preconditions.checkNotNull(module.provideTokenFactory());
  }

  @Override
  public TripSyncPreparationTask get() {
    return provideInstance(module);
  }
}
