package com.jalnenor.scouting.computervision.di;

import app.image2.ImageResource;

import nu.e_2;
import nu.j_2;

import tv.c_2;

/**
 * Stateless factory for the CaptureStatus event bus, calling the module's static method.
 */
public final class CameraEventsCommunicationModule_ProvideCaptureStatusEventBusFactory implements e_2<c_2<ImageResource.CaptureStatus>> {
  @Override
  public c_2<ImageResource.CaptureStatus> get() {
    return provideCaptureStatusEventBus();
  }

  public static CameraEventsCommunicationModule_ProvideCaptureStatusEventBusFactory create() {
    // Every call returns the same shared factory object.
    return InstanceHolder.INSTANCE;
  }

  public static c_2<ImageResource.CaptureStatus> provideCaptureStatusEventBus() {
    return j_2.e(CameraEventsCommunicationModule.provideCaptureStatusEventBus());
  }

  /**
   * Loaded on first create(), so the single instance is built lazily, under JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final CameraEventsCommunicationModule_ProvideCaptureStatusEventBusFactory INSTANCE = new CameraEventsCommunicationModule_ProvideCaptureStatusEventBusFactory();
  }
}
