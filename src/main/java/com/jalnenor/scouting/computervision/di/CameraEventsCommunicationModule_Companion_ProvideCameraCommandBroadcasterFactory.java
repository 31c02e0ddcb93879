/*
 * Supplies the PublishSubject of CameraCommand by calling provideCameraCommandBroadcaster on the
 * module's Companion, with no inputs at all. Because the factory has no state, create() returns
 * one shared instance.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.vo.CameraCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class CameraEventsCommunicationModule_Companion_ProvideCameraCommandBroadcasterFactory implements Factory<PublishSubject<CameraCommand>> {
  @Override
  public PublishSubject<CameraCommand> get() {
    return provideCameraCommandBroadcaster();
  }

  public static CameraEventsCommunicationModule_Companion_ProvideCameraCommandBroadcasterFactory create(
      ) {
    // Every call returns the same object. The JVM initializes InstanceHolder only on first use and
    // exactly once, even when calls are concurrent.
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<CameraCommand> provideCameraCommandBroadcaster() {
    // Each call invokes the Companion method anew, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(CameraEventsCommunicationModule.Companion.provideCameraCommandBroadcaster());
  }

  private static final class InstanceHolder {
    private static final CameraEventsCommunicationModule_Companion_ProvideCameraCommandBroadcasterFactory INSTANCE = new CameraEventsCommunicationModule_Companion_ProvideCameraCommandBroadcasterFactory();
  }
}
