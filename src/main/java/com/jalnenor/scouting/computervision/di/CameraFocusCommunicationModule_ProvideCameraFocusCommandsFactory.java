/*
 * Supplies the read-only Observable of FocusCommand, made by
 * CameraFocusCommunicationModule.provideCameraFocusCommands from the command BehaviorSubject. That
 * subject has the type ProvideCameraFocusCommandsWriteableFactory produces, so when both sides get
 * the same subject, writes there are what readers here see. A BehaviorSubject replays its latest
 * command to late subscribers.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.vo.FocusCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class CameraFocusCommunicationModule_ProvideCameraFocusCommandsFactory implements Factory<Observable<FocusCommand>> {
  /**
   * The import binds javax.inject.Provider, so the bus type stays fully qualified as io.reactivex.subjects.BehaviorSubject.
   */
  private final Provider<io.reactivex.subjects.BehaviorSubject<FocusCommand>> busProvider;

  public CameraFocusCommunicationModule_ProvideCameraFocusCommandsFactory(
      Provider<io.reactivex.subjects.BehaviorSubject<FocusCommand>> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public Observable<FocusCommand> get() {
    // The bus is resolved per call, and no reference to it is held after get() returns.
    return provideCameraFocusCommands(busProvider.get());
  }

  public static CameraFocusCommunicationModule_ProvideCameraFocusCommandsFactory create(
      Provider<io.reactivex.subjects.BehaviorSubject<FocusCommand>> busProvider) {
    return new CameraFocusCommunicationModule_ProvideCameraFocusCommandsFactory(busProvider);
  }

  public static Observable<FocusCommand> provideCameraFocusCommands(
      io.reactivex.subjects.BehaviorSubject<FocusCommand> bus) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CameraFocusCommunicationModule.provideCameraFocusCommands(bus));
  }
}
