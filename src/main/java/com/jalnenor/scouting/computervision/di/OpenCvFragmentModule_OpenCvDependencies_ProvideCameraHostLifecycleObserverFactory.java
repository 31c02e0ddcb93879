/*
 * Creates the CameraHostLifecycleObserver binding from a Lifecycle: get() obtains the Lifecycle
 * from its provider and hands it to OpenCvDependencies.provideCameraHostLifecycleObserver, which
 * is called statically on the module class. The Lifecycle binding therefore has to be resolvable
 * wherever this observer is injected, and a null observer throws NullPointerException.
 */
package com.jalnenor.scouting.computervision.di;

import androidx.lifecycle.Lifecycle;

import com.jalnenor.scouting.computervision.view.CameraHostLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCvFragmentModule_OpenCvDependencies_ProvideCameraHostLifecycleObserverFactory implements Factory<CameraHostLifecycleObserver> {
  private final Provider<Lifecycle> lifecycleProvider;

  public OpenCvFragmentModule_OpenCvDependencies_ProvideCameraHostLifecycleObserverFactory(
      Provider<Lifecycle> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CameraHostLifecycleObserver get() {
    // The module is called again each time, and nothing here keeps one observer per Lifecycle.
    return provideCameraHostLifecycleObserver(lifecycleProvider.get());
  }

  public static OpenCvFragmentModule_OpenCvDependencies_ProvideCameraHostLifecycleObserverFactory create(
      Provider<Lifecycle> lifecycleProvider) {
    return new OpenCvFragmentModule_OpenCvDependencies_ProvideCameraHostLifecycleObserverFactory(lifecycleProvider);
  }

  public static CameraHostLifecycleObserver provideCameraHostLifecycleObserver(
      Lifecycle lifecycle) {
    return Preconditions.checkNotNull(OpenCvFragmentModule.OpenCvDependencies.provideCameraHostLifecycleObserver(lifecycle));
  }
}
