/*
 * Builds an Observable of CameraHostLifecycleObserver.StartedState by taking a
 * CameraHostLifecycleObserver from its provider and passing it to
 * OpenCvDependencies.provideCvCameraHostIsStarted. It has the same shape as the factory for the
 * destroyed stream, but it emits the observer's StartedState type instead of a Boolean.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.view.CameraHostLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class OpenCvFragmentModule_OpenCvDependencies_ProvideCvCameraHostIsStartedFactory implements Factory<Observable<CameraHostLifecycleObserver.StartedState>> {
  private final Provider<CameraHostLifecycleObserver> cameraHostLifecycleObserverProvider;

  public OpenCvFragmentModule_OpenCvDependencies_ProvideCvCameraHostIsStartedFactory(
      Provider<CameraHostLifecycleObserver> cameraHostLifecycleObserverProvider) {
    this.cameraHostLifecycleObserverProvider = cameraHostLifecycleObserverProvider;
  }

  @Override
  public Observable<CameraHostLifecycleObserver.StartedState> get() {
    // Each get() resolves the observer provider again and calls the module method again, because
    // nothing is stored here apart from the provider.
    return provideCvCameraHostIsStarted(cameraHostLifecycleObserverProvider.get());
  }

  public static OpenCvFragmentModule_OpenCvDependencies_ProvideCvCameraHostIsStartedFactory create(
      Provider<CameraHostLifecycleObserver> cameraHostLifecycleObserverProvider) {
    return new OpenCvFragmentModule_OpenCvDependencies_ProvideCvCameraHostIsStartedFactory(cameraHostLifecycleObserverProvider);
  }

  public static Observable<CameraHostLifecycleObserver.StartedState> provideCvCameraHostIsStarted(
      CameraHostLifecycleObserver cameraHostLifecycleObserver) {
    // A null result from the module method fails right here with a NullPointerException, not later
    // in whichever class subscribes.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.OpenCvDependencies.provideCvCameraHostIsStarted(cameraHostLifecycleObserver));
  }
}
