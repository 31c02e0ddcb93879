package com.jalnenor.scouting.computervision.view.sharedcamera;

import app.camera.CameraStateHolder;
import app.camera3.CameraThreads;
import app.camera.focus.AreaFocusManager;
import camera.open.CameraOpenCloseManager;
import app.camera.preview.PreviewRenderer;
import app.camera4.CameraSurfaceProvider;

import com.jalnenor.scouting.computervision.view.sharedcamera.previewcapture.CanvasClearer;
import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.ArSceneRenderer;

import inject.Factory;

import source.PoiResultsSource;

/**
 * Wires eleven dependencies, including both an ArCoreCameraOpenCloseManager and a plain
 * CameraOpenCloseManager; none of them is resolved until get().
 */
public final class ArAndOpenCvCameraOpenCloseManager_Factory implements Factory<ArAndOpenCvCameraOpenCloseManager> {
  private final PoiResultsSource<PreviewRenderer> previewRendererProvider;

  private final PoiResultsSource<AreaFocusManager> areaFocusManagerProvider;

  private final PoiResultsSource<CameraThreads> concurrentTasksHandlerProvider;

  private final PoiResultsSource<CameraStateHolder> cameraPropertiesHolderProvider;

  private final PoiResultsSource<CameraSurfaceProvider> cameraSurfaceProvider;

  private final PoiResultsSource<ArCoreCapabilityChecker> arCoreCapabilityCheckerProvider;

  private final PoiResultsSource<ArCoreCameraOpenCloseManager> arCoreCameraOpenCloseManagerProvider;

  private final PoiResultsSource<CameraOpenCloseManager> camera2ApiCameraOpenCloseManagerProvider;

  private final PoiResultsSource<ArSceneRenderer> arSceneRendererProvider;

  private final PoiResultsSource<CanvasClearer> canvasClearerProvider;

  private final PoiResultsSource<ArActivityProvider> arActivityProvider;

  /**
   * Providers are stored without null checks, so a missing binding shows up only on the first
   * get().
   */
  public ArAndOpenCvCameraOpenCloseManager_Factory(
      PoiResultsSource<PreviewRenderer> previewRendererProvider,
      PoiResultsSource<AreaFocusManager> areaFocusManagerProvider,
      PoiResultsSource<CameraThreads> concurrentTasksHandlerProvider,
      PoiResultsSource<CameraStateHolder> cameraPropertiesHolderProvider,
      PoiResultsSource<CameraSurfaceProvider> cameraSurfaceProvider,
      PoiResultsSource<ArCoreCapabilityChecker> arCoreCapabilityCheckerProvider,
      PoiResultsSource<ArCoreCameraOpenCloseManager> arCoreCameraOpenCloseManagerProvider,
      PoiResultsSource<CameraOpenCloseManager> camera2ApiCameraOpenCloseManagerProvider,
      PoiResultsSource<ArSceneRenderer> arSceneRendererProvider,
      PoiResultsSource<CanvasClearer> canvasClearerProvider,
      PoiResultsSource<ArActivityProvider> arActivityProvider) {
    // Only assigns; no provider is called here, so constructing the factory never creates any
    // dependency.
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
    // Resolves all eleven providers on every call, left to right in constructor order; a provider
    // that throws aborts the call before any manager is constructed.
    return newInstance(previewRendererProvider.get(), areaFocusManagerProvider.get(), concurrentTasksHandlerProvider.get(), cameraPropertiesHolderProvider.get(), cameraSurfaceProvider.get(), arCoreCapabilityCheckerProvider.get(), arCoreCameraOpenCloseManagerProvider.get(), camera2ApiCameraOpenCloseManagerProvider.get(), arSceneRendererProvider.get(), canvasClearerProvider.get(), arActivityProvider.get());
  }

  /**
   * Creates a fresh factory on every call; nothing here caches either the factory or the manager
   * it produces.
   */
  public static ArAndOpenCvCameraOpenCloseManager_Factory create(
      PoiResultsSource<PreviewRenderer> previewRendererProvider,
      PoiResultsSource<AreaFocusManager> areaFocusManagerProvider,
      PoiResultsSource<CameraThreads> concurrentTasksHandlerProvider,
      PoiResultsSource<CameraStateHolder> cameraPropertiesHolderProvider,
      PoiResultsSource<CameraSurfaceProvider> cameraSurfaceProvider,
      PoiResultsSource<ArCoreCapabilityChecker> arCoreCapabilityCheckerProvider,
      PoiResultsSource<ArCoreCameraOpenCloseManager> arCoreCameraOpenCloseManagerProvider,
      PoiResultsSource<CameraOpenCloseManager> camera2ApiCameraOpenCloseManagerProvider,
      PoiResultsSource<ArSceneRenderer> arSceneRendererProvider,
      PoiResultsSource<CanvasClearer> canvasClearerProvider,
      PoiResultsSource<ArActivityProvider> arActivityProvider) {
    return new ArAndOpenCvCameraOpenCloseManager_Factory(previewRendererProvider, areaFocusManagerProvider, concurrentTasksHandlerProvider, cameraPropertiesHolderProvider, cameraSurfaceProvider, arCoreCapabilityCheckerProvider, arCoreCameraOpenCloseManagerProvider, camera2ApiCameraOpenCloseManagerProvider, arSceneRendererProvider, canvasClearerProvider, arActivityProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the eleven objects; they are passed to
   * the constructor in the same order.
   */
  public static ArAndOpenCvCameraOpenCloseManager newInstance(PreviewRenderer previewRenderer,
      AreaFocusManager areaFocusManager, CameraThreads concurrentTasksHandler,
      CameraStateHolder cameraPropertiesHolder, CameraSurfaceProvider cameraSurfaceProvider,
      ArCoreCapabilityChecker arCoreCapabilityChecker,
      ArCoreCameraOpenCloseManager arCoreCameraOpenCloseManager,
      CameraOpenCloseManager camera2ApiCameraOpenCloseManager,
      ArSceneRenderer arSceneRenderer, CanvasClearer canvasClearer,
      ArActivityProvider arActivityProvider) {
    // Each call yields a distinct manager, so callers that need one shared instance must keep it
    // themselves or scope the provider.
    return new ArAndOpenCvCameraOpenCloseManager(previewRenderer, areaFocusManager, concurrentTasksHandler, cameraPropertiesHolder, cameraSurfaceProvider, arCoreCapabilityChecker, arCoreCameraOpenCloseManager, camera2ApiCameraOpenCloseManager, arSceneRenderer, canvasClearer, arActivityProvider);
  }
}
