package com.jalnenor.scouting.computervision.di;

import app.image2.ImageResource;

import nu.e_2;
import nu.j_2;

import tv.c_2;

import uu.i_2;

import yv.a_2;

/**
 * Factory for the CaptureStatus stream, built from the event bus. Its result type is i_2 rather
 * than r_2, so callers must bind to i_2.
 */
public final class CameraEventsCommunicationModule_ProvideCaptureStatusObservableFactory implements e_2<i_2<ImageResource.CaptureStatus>> {
  private final a_2<c_2<ImageResource.CaptureStatus>> captureStatusEventBusProvider;

  public CameraEventsCommunicationModule_ProvideCaptureStatusObservableFactory(
      a_2<c_2<ImageResource.CaptureStatus>> captureStatusEventBusProvider) {
    this.captureStatusEventBusProvider = captureStatusEventBusProvider;
  }

  @Override
  public i_2<ImageResource.CaptureStatus> get() {
    // The event bus is resolved on every get(), and the module method runs again each time.
    return provideCaptureStatusObservable(captureStatusEventBusProvider.get());
  }

  public static CameraEventsCommunicationModule_ProvideCaptureStatusObservableFactory create(
      a_2<c_2<ImageResource.CaptureStatus>> captureStatusEventBusProvider) {
    return new CameraEventsCommunicationModule_ProvideCaptureStatusObservableFactory(captureStatusEventBusProvider);
  }

  public static i_2<ImageResource.CaptureStatus> provideCaptureStatusObservable(
      c_2<ImageResource.CaptureStatus> captureStatusEventBus) {
    return j_2.e(CameraEventsCommunicationModule.provideCaptureStatusObservable(captureStatusEventBus));
  }
}
