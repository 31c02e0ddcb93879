/*
 * Exposes a Camera2SessionManager as the CameraSessionController binding: get() fetches the
 * manager from its provider and passes it to the module's Companion
 * provideCameraCaptureSessionManager. The value returned there, once checked for null, is what
 * injection receives. The method name speaks of a capture session manager, but the binding type is
 * CameraSessionController, so consumers request that interface.
 */
package com.jalnenor.scouting.computervision.di;

import app.events.di.CameraSessionController;
import app.events.di.Camera2SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves the [CameraSessionController] from the [Camera2SessionManager] parameter
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCvFragmentModule_OpenCVFragmentDependenciesModule_Companion_ProvideCameraCaptureSessionManagerFactory implements Factory<CameraSessionController> {
  private final Provider<Camera2SessionManager> ccsmProvider;

  public OpenCvFragmentModule_OpenCVFragmentDependenciesModule_Companion_ProvideCameraCaptureSessionManagerFactory(
      Provider<Camera2SessionManager> ccsmProvider) {
    this.ccsmProvider = ccsmProvider;
  }

  @Override
  public CameraSessionController get() {
    return provideCameraCaptureSessionManager(ccsmProvider.get());
  }

  public static OpenCvFragmentModule_OpenCVFragmentDependenciesModule_Companion_ProvideCameraCaptureSessionManagerFactory create(
      Provider<Camera2SessionManager> ccsmProvider) {
    return new OpenCvFragmentModule_OpenCVFragmentDependenciesModule_Companion_ProvideCameraCaptureSessionManagerFactory(ccsmProvider);
  }

  // A null from the module throws NullPointerException, so injection fails at this point rather
  // than later.
  public static CameraSessionController provideCameraCaptureSessionManager(
      Camera2SessionManager ccsm) {
    return Preconditions.checkNotNull(OpenCvFragmentModule.OpenCVFragmentDependenciesModule.Companion.provideCameraCaptureSessionManager(ccsm));
  }
}
