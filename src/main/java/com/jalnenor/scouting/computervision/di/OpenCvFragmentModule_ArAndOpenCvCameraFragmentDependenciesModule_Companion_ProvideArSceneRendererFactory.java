/*
 * Binds ArSceneRenderer to the result of passing a DefaultArSceneRenderer to the companion's
 * provideArSceneRenderer. Code that depends on the ArSceneRenderer type, such as the
 * session-manager factory in this package, therefore gets the renderer that method chooses from
 * the default one.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.ArSceneRenderer;
import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.DefaultArSceneRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArSceneRendererFactory implements Factory<ArSceneRenderer> {
  private final Provider<DefaultArSceneRenderer> defaultArSceneRendererProvider;

  public OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArSceneRendererFactory(
      Provider<DefaultArSceneRenderer> defaultArSceneRendererProvider) {
    this.defaultArSceneRendererProvider = defaultArSceneRendererProvider;
  }

  @Override
  public ArSceneRenderer get() {
    // The default renderer is resolved on each call, and this factory keeps neither it nor the
    // returned renderer.
    return provideArSceneRenderer(defaultArSceneRendererProvider.get());
  }

  public static OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArSceneRendererFactory create(
      Provider<DefaultArSceneRenderer> defaultArSceneRendererProvider) {
    return new OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArSceneRendererFactory(defaultArSceneRendererProvider);
  }

  public static ArSceneRenderer provideArSceneRenderer(
      DefaultArSceneRenderer defaultArSceneRenderer) {
    // If the companion returns a null renderer, this throws NullPointerException before any
    // dependent sees it.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.ArAndOpenCvCameraFragmentDependenciesModule.Companion.provideArSceneRenderer(defaultArSceneRenderer));
  }
}
