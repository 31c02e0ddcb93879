/*
 * Returns the BehaviorSubject of CameraState produced by the Companion's
 * provideCameraStateBroadcaster. A BehaviorSubject replays its most recent state to each new
 * subscriber.
 */
package com.jalnenor.scouting.computervision.di;

import camera.CameraState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Stateless factory for the CameraState state broadcaster, built through the module's Companion.
 */
public final class CameraEventsCommunicationModule_Companion_ProvideCameraStateBroadcasterFactory implements Factory<BehaviorSubject<CameraState>> {
  @Override
  public BehaviorSubject<CameraState> get() {
    return provideCameraStateBroadcaster();
  }

  public static CameraEventsCommunicationModule_Companion_ProvideCameraStateBroadcasterFactory create(
      ) {
    // A single lazily created instance is shared. This works because the factory has no fields
    // that could differ between callers.
    return InstanceHolder.INSTANCE;
  }

  public static BehaviorSubject<CameraState> provideCameraStateBroadcaster() {
    // The Companion is called afresh each time, and a null from it throws NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(CameraEventsCommunicationModule.Companion.provideCameraStateBroadcaster());
  }

  private static final class InstanceHolder {
    private static final CameraEventsCommunicationModule_Companion_ProvideCameraStateBroadcasterFactory INSTANCE = new CameraEventsCommunicationModule_Companion_ProvideCameraStateBroadcasterFactory();
  }
}
