/*
 * Builds ArAndOpenCvHiResPhotoCaptureController objects from an AR measurement-and-capture
 * manager, a high-resolution capture manager and a CameraStateHolder. The constructor or create()
 * stores the three Providers, and they are resolved only when get() runs. newInstance() then
 * passes the resolved objects to the controller's constructor in the same order.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera;

import app.camera.CameraStateHolder;
import app.image2.HiResCaptureManager;

import com.jalnenor.scouting.computervision.model.areameasurement.ArMeasurementAndCaptureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArAndOpenCvHiResPhotoCaptureController_Factory implements Factory<ArAndOpenCvHiResPhotoCaptureController> {
  private final Provider<ArMeasurementAndCaptureManager> arMeasurementAndCaptureManagerProvider;

  private final Provider<HiResCaptureManager> hiResImageCaptureManagerProvider;

  private final Provider<CameraStateHolder> cameraPropertiesHolderProvider;

  public ArAndOpenCvHiResPhotoCaptureController_Factory(
      Provider<ArMeasurementAndCaptureManager> arMeasurementAndCaptureManagerProvider,
      Provider<HiResCaptureManager> hiResImageCaptureManagerProvider,
      Provider<CameraStateHolder> cameraPropertiesHolderProvider) {
    this.arMeasurementAndCaptureManagerProvider = arMeasurementAndCaptureManagerProvider;
    this.hiResImageCaptureManagerProvider = hiResImageCaptureManagerProvider;
    this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
  }

  @Override
  public ArAndOpenCvHiResPhotoCaptureController get() {
    // The Providers are asked left to right on every call, and a new controller is returned each
    // time. Whether the three collaborators are shared between controllers depends only on what
    // their Providers return.
    return newInstance(arMeasurementAndCaptureManagerProvider.get(), hiResImageCaptureManagerProvider.get(), cameraPropertiesHolderProvider.get());
  }

  public static ArAndOpenCvHiResPhotoCaptureController_Factory create(
      Provider<ArMeasurementAndCaptureManager> arMeasurementAndCaptureManagerProvider,
      Provider<HiResCaptureManager> hiResImageCaptureManagerProvider,
      Provider<CameraStateHolder> cameraPropertiesHolderProvider) {
    // Each create() call returns a distinct factory. Nothing is cached, because every factory
    // carries its own Providers.
    return new ArAndOpenCvHiResPhotoCaptureController_Factory(arMeasurementAndCaptureManagerProvider, hiResImageCaptureManagerProvider, cameraPropertiesHolderProvider);
  }

  public static ArAndOpenCvHiResPhotoCaptureController newInstance(
      ArMeasurementAndCaptureManager arMeasurementAndCaptureManager,
      HiResCaptureManager hiResImageCaptureManager,
      CameraStateHolder cameraPropertiesHolder) {
    return new ArAndOpenCvHiResPhotoCaptureController(arMeasurementAndCaptureManager, hiResImageCaptureManager, cameraPropertiesHolder);
  }
}
