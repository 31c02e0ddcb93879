/*
 * Builds an ArMeasurementAndCaptureManager from an ArCameraManager. get() asks instanceProvider
 * for the camera manager and hands it to the companion's provideArMeasurementAndCaptureManager.
 * Code that asks for ArMeasurementAndCaptureManager therefore gets an object produced through the
 * camera manager.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.model.areameasurement.ArCameraManager;
import com.jalnenor.scouting.computervision.model.areameasurement.ArMeasurementAndCaptureManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArMeasurementAndCaptureManagerFactory implements Factory<ArMeasurementAndCaptureManager> {
  /**
   * Named instanceProvider, but it supplies the ArCameraManager that becomes the companion's
   * instance argument.
   */
  private final Provider<ArCameraManager> instanceProvider;

  public OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArMeasurementAndCaptureManagerFactory(
      Provider<ArCameraManager> instanceProvider) {
    this.instanceProvider = instanceProvider;
  }

  @Override
  public ArMeasurementAndCaptureManager get() {
    return provideArMeasurementAndCaptureManager(instanceProvider.get());
  }

  public static OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArMeasurementAndCaptureManagerFactory create(
      Provider<ArCameraManager> instanceProvider) {
    return new OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArMeasurementAndCaptureManagerFactory(instanceProvider);
  }

  public static ArMeasurementAndCaptureManager provideArMeasurementAndCaptureManager(
      ArCameraManager instance) {
    // If the companion returns null, this throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.ArAndOpenCvCameraFragmentDependenciesModule.Companion.provideArMeasurementAndCaptureManager(instance));
  }
}
