/*
 * Supplies a CameraStateHolder with no inputs by calling
 * OpenCvDependencies.provideCameraPropertiesHolder on each get() and rejecting a null result with
 * NullPointerException.
 */
package com.jalnenor.scouting.computervision.di;

import app.camera.CameraStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCvFragmentModule_OpenCvDependencies_ProvideCameraPropertiesHolderFactory implements Factory<CameraStateHolder> {
  @Override
  public CameraStateHolder get() {
    return provideCameraPropertiesHolder();
  }

  public static OpenCvFragmentModule_OpenCvDependencies_ProvideCameraPropertiesHolderFactory create(
      ) {
    // Every create() returns the same factory, which has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static CameraStateHolder provideCameraPropertiesHolder() {
    return Preconditions.checkNotNull(OpenCvFragmentModule.OpenCvDependencies.provideCameraPropertiesHolder());
  }

  // In the holder idiom, the JVM creates the shared factory once, when create() first touches this
  // class.
  private static final class InstanceHolder {
    private static final OpenCvFragmentModule_OpenCvDependencies_ProvideCameraPropertiesHolderFactory INSTANCE = new OpenCvFragmentModule_OpenCvDependencies_ProvideCameraPropertiesHolderFactory();
  }
}
