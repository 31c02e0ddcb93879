/*
 * Supplies ArCoreCameraOpenCloseManager objects for Dagger by holding one Provider per constructor
 * parameter and resolving all of them only when get() is called. The collaborators include camera
 * state, output configuration, camera threads, a camera manager provider, resolution maximizing,
 * preview rendering, a capture session manager and a shared-session configuration helper.
 * newInstance() does the actual construction. get() uses it after resolving the Providers, and it
 * can also be called directly with ready objects.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera;

import app.camera.CameraStateHolder;
import app.camera3.CameraThreads;
import camera.CameraState;
import app.camera5.CameraManagerProvider;
import app.camera6.CameraOutputConfigurator;
import app.camera.preview.PreviewRenderer;

import android.content.Context;

import com.jalnenor.scouting.computervision.model.areameasurement.ArResolutionMaximizer;
import com.jalnenor.scouting.computervision.view.sharedcamera.session.ArCapableCameraCaptureSessionManager;
import com.jalnenor.scouting.computervision.view.sharedcamera.session.SharedSessionCameraConfigurationHelper;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

/**
 * Builds the ArCore open/close manager from ten dependencies, including an Android Context and a
 * BehaviorSubject of CameraState values.
 */
public final class ArCoreCameraOpenCloseManager_Factory implements Factory<ArCoreCameraOpenCloseManager> {
  private final Provider<Context> contextProvider;

  /**
   * Each Provider field is final and assigned once in the constructor, so the sources a factory
   * draws from cannot change after it is built.
   */
  private final Provider<CameraStateHolder> cameraPropertiesHolderProvider;

  private final Provider<CameraOutputConfigurator> outputConfigurationHelperProvider;

  private final Provider<CameraThreads> concurrentTasksHandlerProvider;

  private final Provider<CameraManagerProvider> cameraManagerProvider;

  private final Provider<ArResolutionMaximizer> resolutionMaximizerProvider;

  private final Provider<PreviewRenderer> previewRendererProvider;

  /**
   * The CameraState subject is resolved on each get() like the rest, so each manager receives whatever
   * stream that provider returns at that moment.
   */
  private final Provider<BehaviorSubject<CameraState>> cameraStateProvider;

  private final Provider<ArCapableCameraCaptureSessionManager> cameraCaptureSessionManagerProvider;

  private final Provider<SharedSessionCameraConfigurationHelper> sharedSessionCameraConfigurationHelperProvider;

  /**
   * Stores the ten Providers unchanged and unchecked. A null Provider fails with a
   * NullPointerException only when get() dereferences it.
   */
  public ArCoreCameraOpenCloseManager_Factory(Provider<Context> contextProvider,
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<CameraOutputConfigurator> outputConfigurationHelperProvider,
      Provider<CameraThreads> concurrentTasksHandlerProvider,
      Provider<CameraManagerProvider> cameraManagerProvider,
      Provider<ArResolutionMaximizer> resolutionMaximizerProvider,
      Provider<PreviewRenderer> previewRendererProvider,
      Provider<BehaviorSubject<CameraState>> cameraStateProvider,
      Provider<ArCapableCameraCaptureSessionManager> cameraCaptureSessionManagerProvider,
      Provider<SharedSessionCameraConfigurationHelper> sharedSessionCameraConfigurationHelperProvider) {
    this.contextProvider = contextProvider;
    this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
    this.outputConfigurationHelperProvider = outputConfigurationHelperProvider;
    this.concurrentTasksHandlerProvider = concurrentTasksHandlerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.resolutionMaximizerProvider = resolutionMaximizerProvider;
    this.previewRendererProvider = previewRendererProvider;
    this.cameraStateProvider = cameraStateProvider;
    this.cameraCaptureSessionManagerProvider = cameraCaptureSessionManagerProvider;
    this.sharedSessionCameraConfigurationHelperProvider = sharedSessionCameraConfigurationHelperProvider;
  }

  @Override
  public ArCoreCameraOpenCloseManager get() {
    // Providers are resolved left to right in parameter order on every call, and a new manager is
    // constructed each time. For example, if the ArResolutionMaximizer Provider throws, the
    // Context, CameraStateHolder, CameraOutputConfigurator, CameraThreads and
    // CameraManagerProvider have already been obtained. The PreviewRenderer, the CameraState
    // subject, the session manager and the configuration helper are then never requested, and no
    // manager is built.
    return newInstance(contextProvider.get(), cameraPropertiesHolderProvider.get(), outputConfigurationHelperProvider.get(), concurrentTasksHandlerProvider.get(), cameraManagerProvider.get(), resolutionMaximizerProvider.get(), previewRendererProvider.get(), cameraStateProvider.get(), cameraCaptureSessionManagerProvider.get(), sharedSessionCameraConfigurationHelperProvider.get());
  }

  /**
   * Returns a new factory on every call. Unlike the no-argument factories there is no shared
   * instance, since each factory is bound to its own Providers.
   */
  public static ArCoreCameraOpenCloseManager_Factory create(
      Provider<Context> contextProvider,
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<CameraOutputConfigurator> outputConfigurationHelperProvider,
      Provider<CameraThreads> concurrentTasksHandlerProvider,
      Provider<CameraManagerProvider> cameraManagerProvider,
      Provider<ArResolutionMaximizer> resolutionMaximizerProvider,
      Provider<PreviewRenderer> previewRendererProvider,
      Provider<BehaviorSubject<CameraState>> cameraStateProvider,
      Provider<ArCapableCameraCaptureSessionManager> cameraCaptureSessionManagerProvider,
      Provider<SharedSessionCameraConfigurationHelper> sharedSessionCameraConfigurationHelperProvider) {
    return new ArCoreCameraOpenCloseManager_Factory(contextProvider, cameraPropertiesHolderProvider, outputConfigurationHelperProvider, concurrentTasksHandlerProvider, cameraManagerProvider, resolutionMaximizerProvider, previewRendererProvider, cameraStateProvider, cameraCaptureSessionManagerProvider, sharedSessionCameraConfigurationHelperProvider);
  }

  /**
   * Forwards its ten parameters by position and unchanged to the ArCoreCameraOpenCloseManager
   * constructor, so the parameter order here must follow that constructor.
   */
  public static ArCoreCameraOpenCloseManager newInstance(Context context,
      CameraStateHolder cameraPropertiesHolder,
      CameraOutputConfigurator outputConfigurationHelper,
      CameraThreads concurrentTasksHandler, CameraManagerProvider cameraManager,
      ArResolutionMaximizer resolutionMaximizer, PreviewRenderer previewRenderer,
      BehaviorSubject<CameraState> cameraState,
      ArCapableCameraCaptureSessionManager cameraCaptureSessionManager,
      SharedSessionCameraConfigurationHelper sharedSessionCameraConfigurationHelper) {
    return new ArCoreCameraOpenCloseManager(context, cameraPropertiesHolder, outputConfigurationHelper, concurrentTasksHandler, cameraManager, resolutionMaximizer, previewRenderer, cameraState, cameraCaptureSessionManager, sharedSessionCameraConfigurationHelper);
  }
}
