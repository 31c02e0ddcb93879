/*
 * Builds ArCapableCameraCaptureSessionManager objects by taking one object from each of six
 * providers and passing them, in a fixed order, to the manager's constructor. The providers are
 * stored once, when the factory is built. Each get() asks every provider again. Whether the six
 * collaborators are shared between managers or created fresh therefore depends on how each
 * provider is bound, not on this class. newInstance() skips the providers and is for callers that
 * already hold all six objects.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera.session;

import app.camera.CameraStateHolder;
import app.camera3.CameraThreads;
import app.image2.PreviewCaptureManager;

import com.jalnenor.scouting.computervision.model.areameasurement.ArResolutionMaximizer;
import com.jalnenor.scouting.computervision.view.sharedcamera.previewcapture.ArPreviewCaptureManager;
import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.ArSceneRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArCapableCameraCaptureSessionManager_Factory implements Factory<ArCapableCameraCaptureSessionManager> {
  /**
   * Stored as a provider rather than a resolved object, so the camera state holder is looked up
   * only when get() runs, not when the factory is created.
   */
  private final Provider<CameraStateHolder> cameraPropertiesHolderProvider;

  private final Provider<CameraThreads> concurrentTasksHandlerProvider;

  private final Provider<ArSceneRenderer> arSceneRendererProvider;

  private final Provider<PreviewCaptureManager> previewCaptureManagerProvider;

  private final Provider<ArPreviewCaptureManager> arPreviewCaptureManagerProvider;

  private final Provider<ArResolutionMaximizer> arResolutionMaximizerProvider;

  /**
   * Only stores the six providers and calls none of them. A null provider is not rejected here and
   * would fail only when get() first dereferences it.
   */
  public ArCapableCameraCaptureSessionManager_Factory(
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<CameraThreads> concurrentTasksHandlerProvider,
      Provider<ArSceneRenderer> arSceneRendererProvider,
      Provider<PreviewCaptureManager> previewCaptureManagerProvider,
      Provider<ArPreviewCaptureManager> arPreviewCaptureManagerProvider,
      Provider<ArResolutionMaximizer> arResolutionMaximizerProvider) {
    this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
    this.concurrentTasksHandlerProvider = concurrentTasksHandlerProvider;
    this.arSceneRendererProvider = arSceneRendererProvider;
    this.previewCaptureManagerProvider = previewCaptureManagerProvider;
    this.arPreviewCaptureManagerProvider = arPreviewCaptureManagerProvider;
    this.arResolutionMaximizerProvider = arResolutionMaximizerProvider;
  }

  @Override
  public ArCapableCameraCaptureSessionManager get() {
    // Resolves the providers from left to right in parameter order and passes the results straight
    // to newInstance. If any provider throws, the exception propagates and no manager is built.
    return newInstance(cameraPropertiesHolderProvider.get(), concurrentTasksHandlerProvider.get(), arSceneRendererProvider.get(), previewCaptureManagerProvider.get(), arPreviewCaptureManagerProvider.get(), arResolutionMaximizerProvider.get());
  }

  public static ArCapableCameraCaptureSessionManager_Factory create(
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<CameraThreads> concurrentTasksHandlerProvider,
      Provider<ArSceneRenderer> arSceneRendererProvider,
      Provider<PreviewCaptureManager> previewCaptureManagerProvider,
      Provider<ArPreviewCaptureManager> arPreviewCaptureManagerProvider,
      Provider<ArResolutionMaximizer> arResolutionMaximizerProvider) {
    // Returns a new factory on every call. Unlike the no-argument factory for the configuration
    // helper, no single instance is cached.
    return new ArCapableCameraCaptureSessionManager_Factory(cameraPropertiesHolderProvider, concurrentTasksHandlerProvider, arSceneRendererProvider, previewCaptureManagerProvider, arPreviewCaptureManagerProvider, arResolutionMaximizerProvider);
  }

  public static ArCapableCameraCaptureSessionManager newInstance(
      CameraStateHolder cameraPropertiesHolder, CameraThreads concurrentTasksHandler,
      ArSceneRenderer arSceneRenderer, PreviewCaptureManager previewCaptureManager,
      ArPreviewCaptureManager arPreviewCaptureManager, ArResolutionMaximizer arResolutionMaximizer) {
    // The argument order follows the manager's constructor. get() relies on this to route each
    // resolved dependency to its parameter.
    return new ArCapableCameraCaptureSessionManager(cameraPropertiesHolder, concurrentTasksHandler, arSceneRenderer, previewCaptureManager, arPreviewCaptureManager, arResolutionMaximizer);
  }
}
