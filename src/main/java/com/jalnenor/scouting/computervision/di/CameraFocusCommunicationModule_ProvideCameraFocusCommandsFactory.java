package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.vo.FocusCommand;

import nu.e_2;
import nu.j_2;

import uu.r_2;

import yv.a_2;

/**
 * Factory for the FocusCommand stream, derived from the bus the provider yields. Nothing is cached
 * here.
 */
public final class CameraFocusCommunicationModule_ProvideCameraFocusCommandsFactory implements e_2<r_2<FocusCommand>> {
  /**
   * The import binds yv.a_2, so the bus type stays fully qualified as wv.a_2.
   */
  private final a_2<wv.a_2<FocusCommand>> busProvider;

  public CameraFocusCommunicationModule_ProvideCameraFocusCommandsFactory(
      a_2<wv.a_2<FocusCommand>> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public r_2<FocusCommand> get() {
    // The bus is resolved on each call.
    return provideCameraFocusCommands(busProvider.get());
  }

  public static CameraFocusCommunicationModule_ProvideCameraFocusCommandsFactory create(
      a_2<wv.a_2<FocusCommand>> busProvider) {
    return new CameraFocusCommunicationModule_ProvideCameraFocusCommandsFactory(busProvider);
  }

  public static r_2<FocusCommand> provideCameraFocusCommands(
      wv.a_2<FocusCommand> bus) {
    return j_2.e(CameraFocusCommunicationModule.provideCameraFocusCommands(bus));
  }
}
