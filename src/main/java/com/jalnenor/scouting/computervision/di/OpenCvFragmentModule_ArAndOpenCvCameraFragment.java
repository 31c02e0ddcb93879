/*
 * Declares the fragment-scoped injector subcomponent for ArAndOpenCvCameraFragment and binds its
 * Factory as the AndroidInjector.Factory for that fragment. The class holds only declarations and
 * is never instantiated.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.di.scopes.CameraFragmentScope;

import dagger.android.AndroidInjector;

public abstract class OpenCvFragmentModule_ArAndOpenCvCameraFragment {
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArAndOpenCvCameraFragmentSubcomponent.Factory builder);

  @CameraFragmentScope
  public interface ArAndOpenCvCameraFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  private OpenCvFragmentModule_ArAndOpenCvCameraFragment() {}
}
