/*
 * Resolves a TapHelper from the ArAndOpenCvCameraFragment: get() fetches the fragment through the
 * held provider and passes it to the module's Companion provideTapHelper, whose return value
 * becomes the binding. create() and the constructor do the same thing, since both only store the
 * provider. The fragment therefore has to be obtainable from that provider whenever a TapHelper is
 * requested.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.view.ArAndOpenCvCameraFragment;
import com.jalnenor.scouting.computervision.view.sharedcamera.fromexamples.TapHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves the [TapHelper] parameter from the [ArAndOpenCvCameraFragment]
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideTapHelperFactory implements Factory<TapHelper> {
  private final Provider<ArAndOpenCvCameraFragment> fragmentProvider;

  public OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideTapHelperFactory(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TapHelper get() {
    return provideTapHelper(fragmentProvider.get());
  }

  public static OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideTapHelperFactory create(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    return new OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideTapHelperFactory(fragmentProvider);
  }

  // Throws NullPointerException if the module returns null, so a TapHelper returned from here is
  // never null.
  public static TapHelper provideTapHelper(ArAndOpenCvCameraFragment fragment) {
    return Preconditions.checkNotNull(OpenCvFragmentModule.ArAndOpenCvCameraFragmentDependenciesModule.Companion.provideTapHelper(fragment));
  }
}
