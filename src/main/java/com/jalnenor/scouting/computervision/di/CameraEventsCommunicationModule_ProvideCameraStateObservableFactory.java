package com.jalnenor.scouting.computervision.di;

import app.geometry.Size2;

import nu.e_2;
import nu.j_2;

import uu.r_2;

import yv.a_2;

/**
 * Factory for the Size2 state stream. No instance is kept here.
 */
public final class CameraEventsCommunicationModule_ProvideCameraStateObservableFactory implements e_2<r_2<Size2>> {
  /**
   * The import binds yv.a_2, so the broadcaster type is written as wv.a_2 to keep the two types
   * apart.
   */
  private final a_2<wv.a_2<Size2>> cameraStateProvider;

  public CameraEventsCommunicationModule_ProvideCameraStateObservableFactory(
      a_2<wv.a_2<Size2>> cameraStateProvider) {
    this.cameraStateProvider = cameraStateProvider;
  }

  @Override
  public r_2<Size2> get() {
    // The provider is resolved on each call.
    return provideCameraStateObservable(cameraStateProvider.get());
  }

  public static CameraEventsCommunicationModule_ProvideCameraStateObservableFactory create(
      a_2<wv.a_2<Size2>> cameraStateProvider) {
    return new CameraEventsCommunicationModule_ProvideCameraStateObservableFactory(cameraStateProvider);
  }

  public static r_2<Size2> provideCameraStateObservable(wv.a_2<Size2> cameraState) {
    return j_2.e(CameraEventsCommunicationModule.provideCameraStateObservable(cameraState));
  }
}
