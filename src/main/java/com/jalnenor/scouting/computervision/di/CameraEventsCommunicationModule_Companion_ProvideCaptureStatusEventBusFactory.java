package com.jalnenor.scouting.computervision.di;

import app.image2.ImageResource;

import nu.e_2;
import nu.j_2;

import tv.c_2;

/**
 * Stateless factory for the CaptureStatus event bus, built through the module's Companion.
 */
public final class CameraEventsCommunicationModule_Companion_ProvideCaptureStatusEventBusFactory implements e_2<c_2<ImageResource.CaptureStatus>> {
  @Override
  public c_2<ImageResource.CaptureStatus> get() {
    return provideCaptureStatusEventBus();
  }

  public static CameraEventsCommunicationModule_Companion_ProvideCaptureStatusEventBusFactory create(
      ) {
    // Every call returns the same shared factory object.
    return InstanceHolder.INSTANCE;
  }

  public static c_2<ImageResource.CaptureStatus> provideCaptureStatusEventBus() {
    return j_2.e(CameraEventsCommunicationModule.Companion.provideCaptureStatusEventBus());
  }

  /**
   * Loaded on first create(), so the instance is built lazily and once, under JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final CameraEventsCommunicationModule_Companion_ProvideCaptureStatusEventBusFactory INSTANCE = new CameraEventsCommunicationModule_Companion_ProvideCaptureStatusEventBusFactory();
  }
}
