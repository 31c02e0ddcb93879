/*
 * Produces a DeviceInfoCallback by passing the DeviceInfoService from its provider to
 * AppModule.provideDeviceInfoCallback.
 */
package app.di5;

import app.deviceinfo.DeviceInfoCallback;
import app.device2.DeviceInfoService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SpatialServiceFactory implements Factory<DeviceInfoCallback> {
  private final AppModule module;
  /**
   * Read only inside get(), so the service is obtained per request and its binding controls reuse.
   */
  private final Provider<DeviceInfoService> deviceInfoServiceProvider;

  public SpatialServiceFactory(AppModule module,
      Provider<DeviceInfoService> deviceInfoServiceProvider) {
    this.module = module;
    this.deviceInfoServiceProvider = deviceInfoServiceProvider;
  }

  public static SpatialServiceFactory create(AppModule module,
      Provider<DeviceInfoService> deviceInfoServiceProvider) {
    return new SpatialServiceFactory(module, deviceInfoServiceProvider);
  }

  public static DeviceInfoCallback provideInstance(AppModule module,
      DeviceInfoService deviceInfoService) {
    // Static route for callers that already hold the service; a null callback throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideDeviceInfoCallback(deviceInfoService));
  }

  @Override
  public DeviceInfoCallback get() {
    return provideInstance(module, deviceInfoServiceProvider.get());
  }
}
