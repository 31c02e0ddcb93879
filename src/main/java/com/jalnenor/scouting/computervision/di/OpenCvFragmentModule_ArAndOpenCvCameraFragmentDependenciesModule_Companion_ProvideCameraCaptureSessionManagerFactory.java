/*
 * Exposes an ArCapableCameraCaptureSessionManager under the CameraSessionController type by
 * passing it to the companion's provideCameraCaptureSessionManager. Its input type is the one the
 * default session-manager factory in this package produces, so code that asks for a
 * CameraSessionController can reach that manager without naming its concrete type.
 */
package com.jalnenor.scouting.computervision.di;

import app.events.di.CameraSessionController;

import com.jalnenor.scouting.computervision.view.sharedcamera.session.ArCapableCameraCaptureSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideCameraCaptureSessionManagerFactory implements Factory<CameraSessionController> {
  /**
   * Resolved on every get(). Whether repeated calls see one manager or several depends on how this
   * provider is supplied.
   */
  private final Provider<ArCapableCameraCaptureSessionManager> ccsmProvider;

  public OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideCameraCaptureSessionManagerFactory(
      Provider<ArCapableCameraCaptureSessionManager> ccsmProvider) {
    this.ccsmProvider = ccsmProvider;
  }

  @Override
  public CameraSessionController get() {
    return provideCameraCaptureSessionManager(ccsmProvider.get());
  }

  public static OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideCameraCaptureSessionManagerFactory create(
      Provider<ArCapableCameraCaptureSessionManager> ccsmProvider) {
    return new OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideCameraCaptureSessionManagerFactory(ccsmProvider);
  }

  public static CameraSessionController provideCameraCaptureSessionManager(
      ArCapableCameraCaptureSessionManager ccsm) {
    // If the companion returns null, this throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.ArAndOpenCvCameraFragmentDependenciesModule.Companion.provideCameraCaptureSessionManager(ccsm));
  }
}
