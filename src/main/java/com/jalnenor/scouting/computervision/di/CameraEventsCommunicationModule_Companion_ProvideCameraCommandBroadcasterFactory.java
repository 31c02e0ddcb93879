package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.vo.CameraCommand;

import nu.e_2;
import nu.j_2;

import wv.b_2;

/**
 * Stateless factory for the CameraCommand broadcaster, built through the module's Companion.
 */
public final class CameraEventsCommunicationModule_Companion_ProvideCameraCommandBroadcasterFactory implements e_2<b_2<CameraCommand>> {
  @Override
  public b_2<CameraCommand> get() {
    return provideCameraCommandBroadcaster();
  }

  public static CameraEventsCommunicationModule_Companion_ProvideCameraCommandBroadcasterFactory create(
      ) {
    // Every call returns the same shared factory object.
    return InstanceHolder.INSTANCE;
  }

  public static b_2<CameraCommand> provideCameraCommandBroadcaster() {
    return j_2.e(CameraEventsCommunicationModule.Companion.provideCameraCommandBroadcaster());
  }

  /**
   * This holder loads on first create(), so the single instance is built lazily and once, under
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final CameraEventsCommunicationModule_Companion_ProvideCameraCommandBroadcasterFactory INSTANCE = new CameraEventsCommunicationModule_Companion_ProvideCameraCommandBroadcasterFactory();
  }
}
