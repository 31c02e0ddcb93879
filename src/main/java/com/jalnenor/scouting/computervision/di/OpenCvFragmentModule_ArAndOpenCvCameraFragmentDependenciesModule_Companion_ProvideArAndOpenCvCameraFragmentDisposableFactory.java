/*
 * Supplies a CompositeDisposable for the fragment's dependencies by calling the companion's
 * no-argument provideArAndOpenCvCameraFragmentDisposable. The factory has no inputs and keeps no
 * state, so create() returns one shared instance.
 */
package com.jalnenor.scouting.computervision.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArAndOpenCvCameraFragmentDisposableFactory implements Factory<CompositeDisposable> {
  @Override
  public CompositeDisposable get() {
    // The CompositeDisposable is not cached here; every get() asks the companion again.
    return provideArAndOpenCvCameraFragmentDisposable();
  }

  public static OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArAndOpenCvCameraFragmentDisposableFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CompositeDisposable provideArAndOpenCvCameraFragmentDisposable() {
    // If the companion returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.ArAndOpenCvCameraFragmentDependenciesModule.Companion.provideArAndOpenCvCameraFragmentDisposable());
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first accessed, on the first create()
   * call. JVM class initialization runs that construction exactly once, even when several threads
   * make the first call at the same time.
   */
  private static final class InstanceHolder {
    private static final OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArAndOpenCvCameraFragmentDisposableFactory INSTANCE = new OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideArAndOpenCvCameraFragmentDisposableFactory();
  }
}
