package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.vo.CameraCommand;

import nu.e_2;
import nu.j_2;

import uu.r_2;

import wv.b_2;

import yv.a_2;

/**
 * Factory for the CameraCommand stream, built through the Companion from the broadcaster the
 * provider yields.
 */
public final class CameraEventsCommunicationModule_Companion_ProvideCameraCommandObservableFactory implements e_2<r_2<CameraCommand>> {
  private final a_2<b_2<CameraCommand>> cameraCommandsProvider;

  public CameraEventsCommunicationModule_Companion_ProvideCameraCommandObservableFactory(
      a_2<b_2<CameraCommand>> cameraCommandsProvider) {
    this.cameraCommandsProvider = cameraCommandsProvider;
  }

  @Override
  public r_2<CameraCommand> get() {
    // The broadcaster is resolved on each get(). Whether the stream is shared across calls rests
    // on the provider and the module, not on this class.
    return provideCameraCommandObservable(cameraCommandsProvider.get());
  }

  public static CameraEventsCommunicationModule_Companion_ProvideCameraCommandObservableFactory create(
      a_2<b_2<CameraCommand>> cameraCommandsProvider) {
    return new CameraEventsCommunicationModule_Companion_ProvideCameraCommandObservableFactory(cameraCommandsProvider);
  }

  public static r_2<CameraCommand> provideCameraCommandObservable(
      b_2<CameraCommand> cameraCommands) {
    return j_2.e(CameraEventsCommunicationModule.Companion.provideCameraCommandObservable(cameraCommands));
  }
}
