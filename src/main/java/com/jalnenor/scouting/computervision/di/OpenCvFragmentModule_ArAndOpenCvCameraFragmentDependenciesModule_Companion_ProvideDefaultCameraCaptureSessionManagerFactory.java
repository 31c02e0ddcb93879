/*
 * Assembles the ArCapableCameraCaptureSessionManager from six collaborators: the scene renderer,
 * the camera state holder, the camera threads, the plain and AR preview capture managers, and the
 * resolution maximizer. get() resolves every provider and passes all six to the companion's
 * provideDefaultCameraCaptureSessionManager in a single call. The result is the input type of the
 * CameraSessionController factory in this package, and its renderer input is the ArSceneRenderer
 * type that the scene-renderer factory binds. No instance is kept between calls.
 */
package com.jalnenor.scouting.computervision.di;

import app.camera.CameraStateHolder;

import app.camera3.CameraThreads;

import app.image2.PreviewCaptureManager;

import com.jalnenor.scouting.computervision.model.areameasurement.ArResolutionMaximizer;
import com.jalnenor.scouting.computervision.view.sharedcamera.previewcapture.ArPreviewCaptureManager;
import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.ArSceneRenderer;
import com.jalnenor.scouting.computervision.view.sharedcamera.session.ArCapableCameraCaptureSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideDefaultCameraCaptureSessionManagerFactory implements Factory<ArCapableCameraCaptureSessionManager> {
  private final Provider<ArSceneRenderer> arSceneRendererProvider;

  /**
   * Named cameraPropertiesHolderProvider but typed CameraStateHolder. The same name appears as the
   * companion's cameraPropertiesHolder parameter.
   */
  private final Provider<CameraStateHolder> cameraPropertiesHolderProvider;

  /**
   * Named cameraConcurrentTasksHandlerProvider, though it supplies CameraThreads, which the
   * companion receives as cameraConcurrentTasksHandler.
   */
  private final Provider<CameraThreads> cameraConcurrentTasksHandlerProvider;

  /**
   * Two preview capture providers are held: PreviewCaptureManager here and ArPreviewCaptureManager
   * below. Each is passed as its own argument.
   */
  private final Provider<PreviewCaptureManager> previewCaptureManagerProvider;

  private final Provider<ArPreviewCaptureManager> arPreviewCaptureManagerProvider;

  private final Provider<ArResolutionMaximizer> arResolutionMaximizerProvider;

  public OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideDefaultCameraCaptureSessionManagerFactory(
      Provider<ArSceneRenderer> arSceneRendererProvider,
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<CameraThreads> cameraConcurrentTasksHandlerProvider,
      Provider<PreviewCaptureManager> previewCaptureManagerProvider,
      Provider<ArPreviewCaptureManager> arPreviewCaptureManagerProvider,
      Provider<ArResolutionMaximizer> arResolutionMaximizerProvider) {
    this.arSceneRendererProvider = arSceneRendererProvider;
    this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
    this.cameraConcurrentTasksHandlerProvider = cameraConcurrentTasksHandlerProvider;
    this.previewCaptureManagerProvider = previewCaptureManagerProvider;
    this.arPreviewCaptureManagerProvider = arPreviewCaptureManagerProvider;
    this.arResolutionMaximizerProvider = arResolutionMaximizerProvider;
  }

  @Override
  public ArCapableCameraCaptureSessionManager get() {
    // Java evaluates the arguments left to right, so the renderer is resolved first and the
    // resolution maximizer last. If any provider throws, the providers after it are not called and
    // no manager is built.
    return provideDefaultCameraCaptureSessionManager(arSceneRendererProvider.get(), cameraPropertiesHolderProvider.get(), cameraConcurrentTasksHandlerProvider.get(), previewCaptureManagerProvider.get(), arPreviewCaptureManagerProvider.get(), arResolutionMaximizerProvider.get());
  }

  /**
   * create() only captures the six providers. Nothing is resolved until get() runs.
   */
  public static OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideDefaultCameraCaptureSessionManagerFactory create(
      Provider<ArSceneRenderer> arSceneRendererProvider,
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<CameraThreads> cameraConcurrentTasksHandlerProvider,
      Provider<PreviewCaptureManager> previewCaptureManagerProvider,
      Provider<ArPreviewCaptureManager> arPreviewCaptureManagerProvider,
      Provider<ArResolutionMaximizer> arResolutionMaximizerProvider) {
    return new OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideDefaultCameraCaptureSessionManagerFactory(arSceneRendererProvider, cameraPropertiesHolderProvider, cameraConcurrentTasksHandlerProvider, previewCaptureManagerProvider, arPreviewCaptureManagerProvider, arResolutionMaximizerProvider);
  }

  public static ArCapableCameraCaptureSessionManager provideDefaultCameraCaptureSessionManager(
      ArSceneRenderer arSceneRenderer, CameraStateHolder cameraPropertiesHolder,
      CameraThreads cameraConcurrentTasksHandler,
      PreviewCaptureManager previewCaptureManager,
      ArPreviewCaptureManager arPreviewCaptureManager,
      ArResolutionMaximizer arResolutionMaximizer) {
    // The argument order matches the companion's parameter list. If the companion returns a null
    // manager, this throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.ArAndOpenCvCameraFragmentDependenciesModule.Companion.provideDefaultCameraCaptureSessionManager(arSceneRenderer, cameraPropertiesHolder, cameraConcurrentTasksHandler, previewCaptureManager, arPreviewCaptureManager, arResolutionMaximizer));
  }
}
