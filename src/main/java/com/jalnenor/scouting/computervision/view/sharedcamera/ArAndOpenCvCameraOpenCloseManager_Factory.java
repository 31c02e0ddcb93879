/*
 * Builds ArAndOpenCvCameraOpenCloseManager objects from eleven collaborators. They cover preview
 * rendering, area focus, camera threads, camera state, camera surfaces, ARCore capability
 * checking, an ARCore open/close manager, a general CameraOpenCloseManager, AR scene rendering,
 * canvas clearing and an activity provider. The constructor and create() only keep the eleven
 * Providers. get() resolves them all and forwards the results to newInstance(), which calls the
 * manager's constructor. Every instance built this way is given both an
 * ArCoreCameraOpenCloseManager and a CameraOpenCloseManager.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera;

import app.camera.CameraStateHolder;
import app.camera3.CameraThreads;
import app.camera.focus.AreaFocusManager;
import camera.open.CameraOpenCloseManager;
import app.camera.preview.PreviewRenderer;
import app.camera4.CameraSurfaceProvider;

import com.jalnenor.scouting.computervision.view.sharedcamera.previewcapture.CanvasClearer;
import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.ArSceneRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArAndOpenCvCameraOpenCloseManager_Factory implements Factory<ArAndOpenCvCameraOpenCloseManager> {
  private final Provider<PreviewRenderer> previewRendererProvider;

  private final Provider<AreaFocusManager> areaFocusManagerProvider;

  private final Provider<CameraThreads> concurrentTasksHandlerProvider;

  private final Provider<CameraStateHolder> cameraPropertiesHolderProvider;

  private final Provider<CameraSurfaceProvider> cameraSurfaceProvider;

  private final Provider<ArCoreCapabilityChecker> arCoreCapabilityCheckerProvider;

  /**
   * This Provider and the next are separate, and get() resolves both on every call. Building one
   * manager therefore always obtains both open/close managers, not just one of them.
   */
  private final Provider<ArCoreCameraOpenCloseManager> arCoreCameraOpenCloseManagerProvider;

  private final Provider<CameraOpenCloseManager> camera2ApiCameraOpenCloseManagerProvider;

  private final Provider<ArSceneRenderer> arSceneRendererProvider;

  private final Provider<CanvasClearer> canvasClearerProvider;

  private final Provider<ArActivityProvider> arActivityProvider;

  /**
   * Stores the Providers without resolving or checking them. A null Provider shows up only as a
   * NullPointerException at the first get().
   */
  public ArAndOpenCvCameraOpenCloseManager_Factory(
      Provider<PreviewRenderer> previewRendererProvider,
      Provider<AreaFocusManager> areaFocusManagerProvider,
      Provider<CameraThreads> concurrentTasksHandlerProvider,
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<CameraSurfaceProvider> cameraSurfaceProvider,
      Provider<ArCoreCapabilityChecker> arCoreCapabilityCheckerProvider,
      Provider<ArCoreCameraOpenCloseManager> arCoreCameraOpenCloseManagerProvider,
      Provider<CameraOpenCloseManager> camera2ApiCameraOpenCloseManagerProvider,
      Provider<ArSceneRenderer> arSceneRendererProvider,
      Provider<CanvasClearer> canvasClearerProvider,
      Provider<ArActivityProvider> arActivityProvider) {
    this.previewRendererProvider = previewRendererProvider;
    this.areaFocusManagerProvider = areaFocusManagerProvider;
    this.concurrentTasksHandlerProvider = concurrentTasksHandlerProvider;
    this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
    this.cameraSurfaceProvider = cameraSurfaceProvider;
    this.arCoreCapabilityCheckerProvider = arCoreCapabilityCheckerProvider;
    this.arCoreCameraOpenCloseManagerProvider = arCoreCameraOpenCloseManagerProvider;
    this.camera2ApiCameraOpenCloseManagerProvider = camera2ApiCameraOpenCloseManagerProvider;
    this.arSceneRendererProvider = arSceneRendererProvider;
    this.canvasClearerProvider = canvasClearerProvider;
    this.arActivityProvider = arActivityProvider;
  }

  @Override
  public ArAndOpenCvCameraOpenCloseManager get() {
    // All eleven Providers are resolved left to right, in constructor order, on each call, and a
    // new manager is built every time. If any Provider throws, the Providers after it are not
    // asked and nothing is built.
    return newInstance(previewRendererProvider.get(), areaFocusManagerProvider.get(), concurrentTasksHandlerProvider.get(), cameraPropertiesHolderProvider.get(), cameraSurfaceProvider.get(), arCoreCapabilityCheckerProvider.get(), arCoreCameraOpenCloseManagerProvider.get(), camera2ApiCameraOpenCloseManagerProvider.get(), arSceneRendererProvider.get(), canvasClearerProvider.get(), arActivityProvider.get());
  }

  /**
   * Static equivalent of the constructor. Unlike the no-argument factories it keeps no shared
   * instance, because each factory must carry its own Providers.
   */
  public static ArAndOpenCvCameraOpenCloseManager_Factory create(
      Provider<PreviewRenderer> previewRendererProvider,
      Provider<AreaFocusManager> areaFocusManagerProvider,
      Provider<CameraThreads> concurrentTasksHandlerProvider,
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<CameraSurfaceProvider> cameraSurfaceProvider,
      Provider<ArCoreCapabilityChecker> arCoreCapabilityCheckerProvider,
      Provider<ArCoreCameraOpenCloseManager> arCoreCameraOpenCloseManagerProvider,
      Provider<CameraOpenCloseManager> camera2ApiCameraOpenCloseManagerProvider,
      Provider<ArSceneRenderer> arSceneRendererProvider,
      Provider<CanvasClearer> canvasClearerProvider,
      Provider<ArActivityProvider> arActivityProvider) {
    return new ArAndOpenCvCameraOpenCloseManager_Factory(previewRendererProvider, areaFocusManagerProvider, concurrentTasksHandlerProvider, cameraPropertiesHolderProvider, cameraSurfaceProvider, arCoreCapabilityCheckerProvider, arCoreCameraOpenCloseManagerProvider, camera2ApiCameraOpenCloseManagerProvider, arSceneRendererProvider, canvasClearerProvider, arActivityProvider);
  }

  /**
   * Use this when all eleven objects are already available. Arguments are forwarded by position,
   * so the parameter order here has to follow the manager's constructor.
   */
  public static ArAndOpenCvCameraOpenCloseManager newInstance(PreviewRenderer previewRenderer,
      AreaFocusManager areaFocusManager, CameraThreads concurrentTasksHandler,
      CameraStateHolder cameraPropertiesHolder, CameraSurfaceProvider cameraSurfaceProvider,
      ArCoreCapabilityChecker arCoreCapabilityChecker,
      ArCoreCameraOpenCloseManager arCoreCameraOpenCloseManager,
      CameraOpenCloseManager camera2ApiCameraOpenCloseManager,
      ArSceneRenderer arSceneRenderer, CanvasClearer canvasClearer,
      ArActivityProvider arActivityProvider) {
    return new ArAndOpenCvCameraOpenCloseManager(previewRenderer, areaFocusManager, concurrentTasksHandler, cameraPropertiesHolder, cameraSurfaceProvider, arCoreCapabilityChecker, arCoreCameraOpenCloseManager, camera2ApiCameraOpenCloseManager, arSceneRenderer, canvasClearer, arActivityProvider);
  }
}
