package com.jalnenor.scouting.computervision.di;

import app.geometry.Size2;

import nu.e_2;
import nu.j_2;

import wv.a_2;

/**
 * Stateless factory for the Size2 state broadcaster, calling the module's static method.
 */
public final class CameraEventsCommunicationModule_ProvideCameraStateBroadcasterFactory implements e_2<a_2<Size2>> {
  @Override
  public a_2<Size2> get() {
    return provideCameraStateBroadcaster();
  }

  public static CameraEventsCommunicationModule_ProvideCameraStateBroadcasterFactory create() {
    // Every call returns the same shared factory object.
    return InstanceHolder.INSTANCE;
  }

  public static a_2<Size2> provideCameraStateBroadcaster() {
    return j_2.e(CameraEventsCommunicationModule.provideCameraStateBroadcaster());
  }

  /**
   * Loaded on first create(), so the instance is built lazily and once, under JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final CameraEventsCommunicationModule_ProvideCameraStateBroadcasterFactory INSTANCE = new CameraEventsCommunicationModule_ProvideCameraStateBroadcasterFactory();
  }
}
