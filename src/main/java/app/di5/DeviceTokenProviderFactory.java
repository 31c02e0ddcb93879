/*
 * Supplies the SyncItemTask for DeviceToken items by calling
 * AppModule.provideDeviceTokenSyncQueue, which takes no inputs.
 */
package app.di5;

import com.jalnenor.scoutingapp.models.DeviceToken;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.sync3.SyncItemTask;

public final class DeviceTokenProviderFactory implements Factory<SyncItemTask<DeviceToken>> {
  private final AppModule module;

  public DeviceTokenProviderFactory(AppModule module) {
    this.module = module;
  }

  public static DeviceTokenProviderFactory create(AppModule module) {
    return new DeviceTokenProviderFactory(module);
  }

  /**
   * A null module result throws NullPointerException; get() comes through here on every request
   * and caches nothing.
   */
  public static SyncItemTask<DeviceToken> provideInstance(AppModule module) {
    return Preconditions.checkNotNull(module.provideDeviceTokenSyncQueue());
  }

  @Override
  public SyncItemTask<DeviceToken> get() {
    return provideInstance(module);
  }
}
