/*
 * Exposes the ArAndOpenCvCameraFragment as a plain androidx Fragment binding. It resolves the
 * fragment at get() time and passes it to the companion's provideArFragment, so code that asks for
 * Fragment receives what that method returns for the current fragment instance.
 */
package com.jalnenor.scouting.computervision.di;

import androidx.fragment.app.Fragment;

import com.jalnenor.scouting.computervision.view.ArAndOpenCvCameraFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArFragmentFactory implements Factory<Fragment> {
  /**
   * Read on each get() and never stored.
   */
  private final Provider<ArAndOpenCvCameraFragment> fragmentProvider;

  public OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArFragmentFactory(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    return provideArFragment(fragmentProvider.get());
  }

  public static OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArFragmentFactory create(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    return new OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArFragmentFactory(fragmentProvider);
  }

  public static Fragment provideArFragment(ArAndOpenCvCameraFragment fragment) {
    // checkNotNullFromProvides turns a null return into NullPointerException, so the Fragment
    // binding is never null.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.ArAndOpenCvCameraFragmentDependenciesModule.Companion.provideArFragment(fragment));
  }
}
