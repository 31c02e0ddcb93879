/*
 * Dagger factory that builds DefaultArResolutionMaximizer from a CameraStateHolder, reading that
 * holder from its provider on each get call.
 */
package com.jalnenor.scouting.computervision.model.areameasurement;

import app.camera.CameraStateHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultArResolutionMaximizer_Factory implements Factory<DefaultArResolutionMaximizer> {
  private final Provider<CameraStateHolder> cameraPropertiesHolderProvider;

  public DefaultArResolutionMaximizer_Factory(
      Provider<CameraStateHolder> cameraPropertiesHolderProvider) {
    this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
  }

  /**
   * Makes a fresh maximizer on every call; it shares a camera state holder with
   * DefaultArMeasurementAndCaptureManager only when the holder's binding returns a single
   * instance.
   */
  @Override
  public DefaultArResolutionMaximizer get() {
    return newInstance(cameraPropertiesHolderProvider.get());
  }

  public static DefaultArResolutionMaximizer_Factory create(
      Provider<CameraStateHolder> cameraPropertiesHolderProvider) {
    return new DefaultArResolutionMaximizer_Factory(cameraPropertiesHolderProvider);
  }

  public static DefaultArResolutionMaximizer newInstance(
      CameraStateHolder cameraPropertiesHolder) {
    return new DefaultArResolutionMaximizer(cameraPropertiesHolder);
  }
}
