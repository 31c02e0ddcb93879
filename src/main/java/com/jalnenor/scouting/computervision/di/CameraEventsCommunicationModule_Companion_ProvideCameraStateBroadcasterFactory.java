package com.jalnenor.scouting.computervision.di;

import app.geometry.Size2;

import nu.e_2;
import nu.j_2;

import wv.a_2;

/**
 * Stateless factory for the Size2 state broadcaster, built through the module's Companion.
 */
public final class CameraEventsCommunicationModule_Companion_ProvideCameraStateBroadcasterFactory implements e_2<a_2<Size2>> {
  @Override
  public a_2<Size2> get() {
    return provideCameraStateBroadcaster();
  }

  public static CameraEventsCommunicationModule_Companion_ProvideCameraStateBroadcasterFactory create(
      ) {
    // Every call returns the same shared factory object.
    return InstanceHolder.INSTANCE;
  }

  public static a_2<Size2> provideCameraStateBroadcaster() {
    return j_2.e(CameraEventsCommunicationModule.Companion.provideCameraStateBroadcaster());
  }

  /**
   * Loaded on first create(), so the instance is built lazily, exactly once, under JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final CameraEventsCommunicationModule_Companion_ProvideCameraStateBroadcasterFactory INSTANCE = new CameraEventsCommunicationModule_Companion_ProvideCameraStateBroadcasterFactory();
  }
}
