package com.jalnenor.scouting.computervision.di;

import app.image2.ImageResource;

import nu.e_2;
import nu.j_2;

import tv.c_2;

import uu.i_2;

import yv.a_2;

/**
 * Factory for the CaptureStatus stream, built through the Companion from the event bus. Its result
 * type is i_2, not the r_2 used by the command and state factories, so callers must bind to i_2.
 */
public final class CameraEventsCommunicationModule_Companion_ProvideCaptureStatusObservableFactory implements e_2<i_2<ImageResource.CaptureStatus>> {
  private final a_2<c_2<ImageResource.CaptureStatus>> captureStatusEventBusProvider;

  public CameraEventsCommunicationModule_Companion_ProvideCaptureStatusObservableFactory(
      a_2<c_2<ImageResource.CaptureStatus>> captureStatusEventBusProvider) {
    this.captureStatusEventBusProvider = captureStatusEventBusProvider;
  }

  @Override
  public i_2<ImageResource.CaptureStatus> get() {
    // The event bus is resolved on every call. Nothing is cached here.
    return provideCaptureStatusObservable(captureStatusEventBusProvider.get());
  }

  public static CameraEventsCommunicationModule_Companion_ProvideCaptureStatusObservableFactory create(
      a_2<c_2<ImageResource.CaptureStatus>> captureStatusEventBusProvider) {
    return new CameraEventsCommunicationModule_Companion_ProvideCaptureStatusObservableFactory(captureStatusEventBusProvider);
  }

  public static i_2<ImageResource.CaptureStatus> provideCaptureStatusObservable(
      c_2<ImageResource.CaptureStatus> captureStatusEventBus) {
    return j_2.e(CameraEventsCommunicationModule.Companion.provideCaptureStatusObservable(captureStatusEventBus));
  }
}
