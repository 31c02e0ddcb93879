/*
 * Supplies a Fragment for injection by taking an ArAndOpenCvCameraFragment from its provider and
 * passing it through the module's Companion provideFragment, which decides what Fragment comes
 * back. Both get() and the static provideFragment use that one path, and a null result throws
 * NullPointerException instead of being handed on.
 */
package com.jalnenor.scouting.computervision.di;

import androidx.fragment.app.Fragment;

import com.jalnenor.scouting.computervision.view.ArAndOpenCvCameraFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideFragmentFactory implements Factory<Fragment> {
  private final Provider<ArAndOpenCvCameraFragment> fragmentProvider;

  public OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideFragmentFactory(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    // Nothing is cached here: every call asks the provider for the fragment again.
    return provideFragment(fragmentProvider.get());
  }

  public static OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideFragmentFactory create(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    return new OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideFragmentFactory(fragmentProvider);
  }

  public static Fragment provideFragment(ArAndOpenCvCameraFragment fragment) {
    return Preconditions.checkNotNull(OpenCvFragmentModule.ArAndOpenCvCameraFragmentDependenciesModule.Companion.provideFragment(fragment));
  }
}
