/*
 * Supplies an ArActivityProvider derived from the ArAndOpenCvCameraFragment: get() resolves the
 * fragment, then passes it to the companion's provideArActivity. The fragment is read only when
 * get() runs, so the result depends on the fragment instance the provider returns at that moment.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.view.ArAndOpenCvCameraFragment;
import com.jalnenor.scouting.computervision.view.sharedcamera.ArActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArActivityFactory implements Factory<ArActivityProvider> {
  private final Provider<ArAndOpenCvCameraFragment> fragmentProvider;

  public OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArActivityFactory(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArActivityProvider get() {
    return provideArActivity(fragmentProvider.get());
  }

  public static OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArActivityFactory create(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    return new OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArActivityFactory(fragmentProvider);
  }

  public static ArActivityProvider provideArActivity(ArAndOpenCvCameraFragment fragment) {
    // Calls the static companion of the nested dependencies module. A null result throws
    // NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.ArAndOpenCvCameraFragmentDependenciesModule.Companion.provideArActivity(fragment));
  }
}
