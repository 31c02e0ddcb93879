package com.jalnenor.scouting.computervision.di;

import app.geometry.Size2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Stateless factory for the Size2 state broadcaster, built through the module's Companion.
 */
public final class CameraEventsCommunicationModule_Companion_ProvideCameraStateBroadcasterFactory implements Factory<BehaviorSubject<Size2>> {
  @Override
  public BehaviorSubject<Size2> get() {
    return provideCameraStateBroadcaster();
  }

  public static CameraEventsCommunicationModule_Companion_ProvideCameraStateBroadcasterFactory create(
      ) {
    // Every call returns the same shared factory object.
    return InstanceHolder.INSTANCE;
  }

  public static BehaviorSubject<Size2> provideCameraStateBroadcaster() {
    return Preconditions.checkNotNullFromProvides(CameraEventsCommunicationModule.Companion.provideCameraStateBroadcaster());
  }

  /**
   * Loaded on first create(), so the instance is built lazily, exactly once, under JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final CameraEventsCommunicationModule_Companion_ProvideCameraStateBroadcasterFactory INSTANCE = new CameraEventsCommunicationModule_Companion_ProvideCameraStateBroadcasterFactory();
  }
}
