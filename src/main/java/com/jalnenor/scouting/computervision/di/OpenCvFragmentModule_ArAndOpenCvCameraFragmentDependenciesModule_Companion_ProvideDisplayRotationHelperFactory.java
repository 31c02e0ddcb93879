/*
 * Provides the DisplayRotationHelper by resolving the ArAndOpenCvCameraFragment at get() time and
 * passing it to the companion's provideDisplayRotationHelper. Each get() returns what the
 * companion gives for the fragment instance current at that moment, and this factory stores no
 * helper.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.view.ArAndOpenCvCameraFragment;
import com.jalnenor.scouting.computervision.view.sharedcamera.fromexamples.DisplayRotationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideDisplayRotationHelperFactory implements Factory<DisplayRotationHelper> {
  /**
   * Only the provider is captured at construction, so the fragment does not need to exist yet when
   * the factory is built.
   */
  private final Provider<ArAndOpenCvCameraFragment> fragmentProvider;

  public OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideDisplayRotationHelperFactory(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DisplayRotationHelper get() {
    return provideDisplayRotationHelper(fragmentProvider.get());
  }

  public static OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideDisplayRotationHelperFactory create(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    return new OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideDisplayRotationHelperFactory(fragmentProvider);
  }

  public static DisplayRotationHelper provideDisplayRotationHelper(ArAndOpenCvCameraFragment fragment) {
    // checkNotNullFromProvides turns a null helper into NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.ArAndOpenCvCameraFragmentDependenciesModule.Companion.provideDisplayRotationHelper(fragment));
  }
}
