package com.jalnenor.scouting.computervision.di;

import camera.CameraState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Factory for the CameraState state stream. No instance is kept here.
 */
public final class CameraEventsCommunicationModule_ProvideCameraStateObservableFactory implements Factory<Observable<CameraState>> {
  /**
   * The import binds javax.inject.Provider, so the broadcaster type is written as io.reactivex.subjects.BehaviorSubject to keep the two types
   * apart.
   */
  private final Provider<io.reactivex.subjects.BehaviorSubject<CameraState>> cameraStateProvider;

  public CameraEventsCommunicationModule_ProvideCameraStateObservableFactory(
      Provider<io.reactivex.subjects.BehaviorSubject<CameraState>> cameraStateProvider) {
    this.cameraStateProvider = cameraStateProvider;
  }

  @Override
  public Observable<CameraState> get() {
    // The provider is resolved on each call.
    return provideCameraStateObservable(cameraStateProvider.get());
  }

  public static CameraEventsCommunicationModule_ProvideCameraStateObservableFactory create(
      Provider<io.reactivex.subjects.BehaviorSubject<CameraState>> cameraStateProvider) {
    return new CameraEventsCommunicationModule_ProvideCameraStateObservableFactory(cameraStateProvider);
  }

  public static Observable<CameraState> provideCameraStateObservable(io.reactivex.subjects.BehaviorSubject<CameraState> cameraState) {
    return Preconditions.checkNotNullFromProvides(CameraEventsCommunicationModule.provideCameraStateObservable(cameraState));
  }
}
