/*
 * Supplies a CanvasClearer derived from the ArAndOpenCvCameraFragment: get() fetches the fragment
 * from its provider and passes it to the companion's provideCanvasClearer. No clearer is cached,
 * so each get() asks the companion again with the fragment current at that moment.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.view.ArAndOpenCvCameraFragment;
import com.jalnenor.scouting.computervision.view.sharedcamera.previewcapture.CanvasClearer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideCanvasClearerFactory implements Factory<CanvasClearer> {
  private final Provider<ArAndOpenCvCameraFragment> fragmentProvider;

  public OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideCanvasClearerFactory(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CanvasClearer get() {
    return provideCanvasClearer(fragmentProvider.get());
  }

  /**
   * create() only stores the provider. The fragment is not touched until get() runs.
   */
  public static OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideCanvasClearerFactory create(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    return new OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideCanvasClearerFactory(fragmentProvider);
  }

  public static CanvasClearer provideCanvasClearer(ArAndOpenCvCameraFragment fragment) {
    // If the companion returns a null CanvasClearer, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.ArAndOpenCvCameraFragmentDependenciesModule.Companion.provideCanvasClearer(fragment));
  }
}
