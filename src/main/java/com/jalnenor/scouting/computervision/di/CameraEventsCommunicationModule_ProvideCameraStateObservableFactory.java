package com.jalnenor.scouting.computervision.di;

import app.geometry.Size2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Factory for the Size2 state stream. No instance is kept here.
 */
public final class CameraEventsCommunicationModule_ProvideCameraStateObservableFactory implements Factory<Observable<Size2>> {
  /**
   * The import binds javax.inject.Provider, so the broadcaster type is written as io.reactivex.subjects.BehaviorSubject to keep the two types
   * apart.
   */
  private final Provider<io.reactivex.subjects.BehaviorSubject<Size2>> cameraStateProvider;

  public CameraEventsCommunicationModule_ProvideCameraStateObservableFactory(
      Provider<io.reactivex.subjects.BehaviorSubject<Size2>> cameraStateProvider) {
    this.cameraStateProvider = cameraStateProvider;
  }

  @Override
  public Observable<Size2> get() {
    // The provider is resolved on each call.
    return provideCameraStateObservable(cameraStateProvider.get());
  }

  public static CameraEventsCommunicationModule_ProvideCameraStateObservableFactory create(
      Provider<io.reactivex.subjects.BehaviorSubject<Size2>> cameraStateProvider) {
    return new CameraEventsCommunicationModule_ProvideCameraStateObservableFactory(cameraStateProvider);
  }

  public static Observable<Size2> provideCameraStateObservable(io.reactivex.subjects.BehaviorSubject<Size2> cameraState) {
    return Preconditions.checkNotNullFromProvides(CameraEventsCommunicationModule.provideCameraStateObservable(cameraState));
  }
}
