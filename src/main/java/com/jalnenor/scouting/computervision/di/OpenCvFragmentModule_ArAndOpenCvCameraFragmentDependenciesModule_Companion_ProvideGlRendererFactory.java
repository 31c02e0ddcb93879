/*
 * Resolves the GLSurfaceView.Renderer binding by fetching an ArSceneRenderer from its provider and
 * passing it to the module's Companion provideGlRenderer. Callers that ask for the plain renderer
 * interface get whatever that method returns. get() is the injection entry point, create() wraps a
 * provider, and the static provideGlRenderer is the shared step that rejects a null result with
 * NullPointerException.
 */
package com.jalnenor.scouting.computervision.di;

import android.opengl.GLSurfaceView;

import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.ArSceneRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolve the OpenGl Renderer interface dependency via it's [ArSceneRenderer] implementation
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideGlRendererFactory implements Factory<GLSurfaceView.Renderer> {
  private final Provider<ArSceneRenderer> arSceneRendererProvider;

  public OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideGlRendererFactory(
      Provider<ArSceneRenderer> arSceneRendererProvider) {
    this.arSceneRendererProvider = arSceneRendererProvider;
  }

  @Override
  public GLSurfaceView.Renderer get() {
    // The renderer is fetched anew on every call, so any reuse depends on how the provider is
    // scoped.
    return provideGlRenderer(arSceneRendererProvider.get());
  }

  public static OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideGlRendererFactory create(
      Provider<ArSceneRenderer> arSceneRendererProvider) {
    return new OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideGlRendererFactory(arSceneRendererProvider);
  }

  public static GLSurfaceView.Renderer provideGlRenderer(ArSceneRenderer arSceneRenderer) {
    return Preconditions.checkNotNull(OpenCvFragmentModule.ArAndOpenCvCameraFragmentDependenciesModule.Companion.provideGlRenderer(arSceneRenderer));
  }
}
