/*
 * Declares the binding of an AndroidInjector.Factory to the factory of a CameraFragmentScope
 * injector; the private constructor keeps the class from being instantiated.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.di.scopes.CameraFragmentScope;

import dagger.android.AndroidInjector;

public abstract class OpenCvFragmentModule_OpenCVFragment {
  private OpenCvFragmentModule_OpenCVFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OpenCVFragmentSubcomponent.Factory builder);

  /**
   * The raw AndroidInjector types accept any Object at compile time.
   */
  @CameraFragmentScope
  public interface OpenCVFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
