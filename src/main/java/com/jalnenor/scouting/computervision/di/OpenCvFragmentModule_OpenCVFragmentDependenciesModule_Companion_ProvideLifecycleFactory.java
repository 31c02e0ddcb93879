/*
 * Supplies the Lifecycle binding for the OpenCVFragment graph by taking the fragment from its
 * provider and passing it to the module's Companion provideLifecycle. It has the same structure as
 * the ArAndOpenCvCameraFragment lifecycle factory, but its input is an OpenCVFragment, so the
 * Lifecycle comes from a different fragment type.
 */
package com.jalnenor.scouting.computervision.di;

import androidx.lifecycle.Lifecycle;

import com.jalnenor.scouting.computervision.view.OpenCVFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves the [Lifecycle] from the [OpenCVFragment] parameter
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCvFragmentModule_OpenCVFragmentDependenciesModule_Companion_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final Provider<OpenCVFragment> openCVFragmentProvider;

  public OpenCvFragmentModule_OpenCVFragmentDependenciesModule_Companion_ProvideLifecycleFactory(
      Provider<OpenCVFragment> openCVFragmentProvider) {
    this.openCVFragmentProvider = openCVFragmentProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle(openCVFragmentProvider.get());
  }

  public static OpenCvFragmentModule_OpenCVFragmentDependenciesModule_Companion_ProvideLifecycleFactory create(
      Provider<OpenCVFragment> openCVFragmentProvider) {
    return new OpenCvFragmentModule_OpenCVFragmentDependenciesModule_Companion_ProvideLifecycleFactory(openCVFragmentProvider);
  }

  // Throws NullPointerException when the module yields null, so any Lifecycle passed on is
  // non-null.
  public static Lifecycle provideLifecycle(OpenCVFragment openCVFragment) {
    return Preconditions.checkNotNull(OpenCvFragmentModule.OpenCVFragmentDependenciesModule.Companion.provideLifecycle(openCVFragment));
  }
}
