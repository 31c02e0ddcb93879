/*
 * Turns an ArAndOpenCvCameraFragment into the Lifecycle binding: get() pulls the fragment from its
 * provider and hands it to the module's Companion provideLifecycle, whose result is checked for
 * null before it is returned. Consumers that need a Lifecycle get it through here without naming
 * the fragment type.
 */
package com.jalnenor.scouting.computervision.di;

import androidx.lifecycle.Lifecycle;

import com.jalnenor.scouting.computervision.view.ArAndOpenCvCameraFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves the [Lifecycle] from the [ArAndOpenCvCameraFragment] parameter
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final Provider<ArAndOpenCvCameraFragment> fragmentProvider;

  public OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideLifecycleFactory(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle(fragmentProvider.get());
  }

  public static OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideLifecycleFactory create(
      Provider<ArAndOpenCvCameraFragment> fragmentProvider) {
    return new OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideLifecycleFactory(fragmentProvider);
  }

  // This can be called without a factory instance when a fragment is already at hand; a null
  // Lifecycle from the module throws NullPointerException.
  public static Lifecycle provideLifecycle(ArAndOpenCvCameraFragment fragment) {
    return Preconditions.checkNotNull(OpenCvFragmentModule.ArAndOpenCvCameraFragmentDependenciesModule.Companion.provideLifecycle(fragment));
  }
}
