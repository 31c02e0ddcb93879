/*
 * Builds an Observable<Boolean> by taking a CameraHostLifecycleObserver from its provider and
 * passing it to OpenCvDependencies.provideCvCameraHostIsDestroyed. The instance path get() and the
 * static create and provide methods all end in the same static call, so they share one null check.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.view.CameraHostLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class OpenCvFragmentModule_OpenCvDependencies_ProvideCvCameraHostIsDestroyedFactory implements Factory<Observable<Boolean>> {
  private final Provider<CameraHostLifecycleObserver> cameraHostLifecycleObserverProvider;

  public OpenCvFragmentModule_OpenCvDependencies_ProvideCvCameraHostIsDestroyedFactory(
      Provider<CameraHostLifecycleObserver> cameraHostLifecycleObserverProvider) {
    this.cameraHostLifecycleObserverProvider = cameraHostLifecycleObserverProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // The provider is asked again on every call and this factory keeps no result, so whether
    // callers share one observer depends on how that provider is bound.
    return provideCvCameraHostIsDestroyed(cameraHostLifecycleObserverProvider.get());
  }

  public static OpenCvFragmentModule_OpenCvDependencies_ProvideCvCameraHostIsDestroyedFactory create(
      Provider<CameraHostLifecycleObserver> cameraHostLifecycleObserverProvider) {
    return new OpenCvFragmentModule_OpenCvDependencies_ProvideCvCameraHostIsDestroyedFactory(cameraHostLifecycleObserverProvider);
  }

  public static Observable<Boolean> provideCvCameraHostIsDestroyed(
      CameraHostLifecycleObserver cameraHostLifecycleObserver) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null stream never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.OpenCvDependencies.provideCvCameraHostIsDestroyed(cameraHostLifecycleObserver));
  }
}
