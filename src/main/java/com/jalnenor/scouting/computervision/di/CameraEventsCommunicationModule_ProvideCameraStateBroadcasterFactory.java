/*
 * Yields the BehaviorSubject of CameraState from the static
 * CameraEventsCommunicationModule.provideCameraStateBroadcaster. A BehaviorSubject keeps its
 * latest value and replays it to each subscriber as that subscriber arrives.
 */
package com.jalnenor.scouting.computervision.di;

import camera.CameraState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Stateless factory for the CameraState state broadcaster, calling the module's static method.
 */
public final class CameraEventsCommunicationModule_ProvideCameraStateBroadcasterFactory implements Factory<BehaviorSubject<CameraState>> {
  @Override
  public BehaviorSubject<CameraState> get() {
    return provideCameraStateBroadcaster();
  }

  public static CameraEventsCommunicationModule_ProvideCameraStateBroadcasterFactory create() {
    // Returns the shared holder instance, created once by class initialization on first use.
    return InstanceHolder.INSTANCE;
  }

  public static BehaviorSubject<CameraState> provideCameraStateBroadcaster() {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(CameraEventsCommunicationModule.provideCameraStateBroadcaster());
  }

  private static final class InstanceHolder {
    private static final CameraEventsCommunicationModule_ProvideCameraStateBroadcasterFactory INSTANCE = new CameraEventsCommunicationModule_ProvideCameraStateBroadcasterFactory();
  }
}
