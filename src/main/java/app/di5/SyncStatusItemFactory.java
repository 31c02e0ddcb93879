/*
 * Supplies the SyncItemTask for SynchronizationStatusSyncItem by calling
 * AppModule.provideSyncItemSyncQueue, which takes no inputs.
 */
package app.di5;

import com.jalnenor.scoutingapp.models.SynchronizationStatusSyncItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.sync3.SyncItemTask;

public final class SyncStatusItemFactory implements Factory<SyncItemTask<SynchronizationStatusSyncItem>> {
  private final AppModule module;

  public SyncStatusItemFactory(AppModule module) {
    this.module = module;
  }

  public static SyncStatusItemFactory create(AppModule module) {
    return new SyncStatusItemFactory(module);
  }

  /**
   * Shared by get() and by direct callers; nothing is cached, and a null task throws
   * NullPointerException.
   */
  public static SyncItemTask<SynchronizationStatusSyncItem> provideInstance(AppModule module) {
    return Preconditions.checkNotNull(module.provideSyncItemSyncQueue());
  }

  @Override
  public SyncItemTask<SynchronizationStatusSyncItem> get() {
    return provideInstance(module);
  }
}
