/*
 * Derives an ArViewDimensionsProvider from the ArAndOpenCvCameraFragment: get() resolves the
 * fragment and passes it to the companion's provideArViewDimensionsProvider. The fragment is
 * fetched only when get() runs, so the dimensions source is tied to the fragment instance current
 * at that call.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.model.areameasurement.ArViewDimensionsProvider;
import com.jalnenor.scouting.computervision.view.ArAndOpenCvCameraFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArViewDimensionsProviderFactory implements Factory<ArViewDimensionsProvider> {
  /**
   * Read once per get(). The fragment is never held after that call returns.
   */
  private final Provider<ArAndOpenCvCameraFragment> fragmentProvider;

  public OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArViewDimensionsProviderFactory(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArViewDimensionsProvider get() {
    return provideArViewDimensionsProvider(fragmentProvider.get());
  }

  public static OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArViewDimensionsProviderFactory create(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    return new OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArViewDimensionsProviderFactory(fragmentProvider);
  }

  public static ArViewDimensionsProvider provideArViewDimensionsProvider(
      ArAndOpenCvCameraFragment fragment) {
    // A null result from the companion shows up here as NullPointerException, so a dimensions
    // provider is never injected as null.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.ArAndOpenCvCameraFragmentDependenciesModule.Companion.provideArViewDimensionsProvider(fragment));
  }
}
