package com.jalnenor.scouting.computervision.di;

import camera.CameraState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Factory for the CameraState state stream, built through the Companion. No instance is kept here.
 */
public final class CameraEventsCommunicationModule_Companion_ProvideCameraStateObservableFactory implements Factory<Observable<CameraState>> {
  /**
   * The import binds javax.inject.Provider, so the broadcaster type is written as io.reactivex.subjects.BehaviorSubject to tell the two apart.
   */
  private final Provider<io.reactivex.subjects.BehaviorSubject<CameraState>> cameraStateProvider;

  public CameraEventsCommunicationModule_Companion_ProvideCameraStateObservableFactory(
      Provider<io.reactivex.subjects.BehaviorSubject<CameraState>> cameraStateProvider) {
    this.cameraStateProvider = cameraStateProvider;
  }

  @Override
  public Observable<CameraState> get() {
    // The provider is resolved on each call.
    return provideCameraStateObservable(cameraStateProvider.get());
  }

  public static CameraEventsCommunicationModule_Companion_ProvideCameraStateObservableFactory create(
      Provider<io.reactivex.subjects.BehaviorSubject<CameraState>> cameraStateProvider) {
    return new CameraEventsCommunicationModule_Companion_ProvideCameraStateObservableFactory(cameraStateProvider);
  }

  public static Observable<CameraState> provideCameraStateObservable(io.reactivex.subjects.BehaviorSubject<CameraState> cameraState) {
    return Preconditions.checkNotNullFromProvides(CameraEventsCommunicationModule.Companion.provideCameraStateObservable(cameraState));
  }
}
