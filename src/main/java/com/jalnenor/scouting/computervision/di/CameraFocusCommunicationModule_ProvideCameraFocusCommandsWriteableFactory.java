/*
 * Creates the writable BehaviorSubject of FocusCommand from a ReferenceCache via
 * CameraFocusCommunicationModule.provideCameraFocusCommandsWriteable. It is the producing side
 * matched by ProvideCameraFocusCommandsFactory, which takes a subject of exactly this type. The
 * factory stores only the cache provider and keeps no subject of its own.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.vo.FocusCommand;

import app.fragment.ReferenceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class CameraFocusCommunicationModule_ProvideCameraFocusCommandsWriteableFactory implements Factory<BehaviorSubject<FocusCommand>> {
  /**
   * The import binds io.reactivex.subjects.BehaviorSubject for the bus type, so this provider must be spelled javax.inject.Provider. Dropping
   * the qualifier changes the field's type.
   */
  private final javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider;

  public CameraFocusCommunicationModule_ProvideCameraFocusCommandsWriteableFactory(
      javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    this.sharedObjectsWeakRefStoreProvider = sharedObjectsWeakRefStoreProvider;
  }

  @Override
  public BehaviorSubject<FocusCommand> get() {
    // The cache is fetched at call time rather than captured at construction, so the provider
    // decides which cache each call sees.
    return provideCameraFocusCommandsWriteable(sharedObjectsWeakRefStoreProvider.get());
  }

  public static CameraFocusCommunicationModule_ProvideCameraFocusCommandsWriteableFactory create(
      javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    return new CameraFocusCommunicationModule_ProvideCameraFocusCommandsWriteableFactory(sharedObjectsWeakRefStoreProvider);
  }

  /**
   * Static entry that lets code with a cache at hand build the subject directly. get() delegates
   * here, so both paths share the null check.
   */
  public static BehaviorSubject<FocusCommand> provideCameraFocusCommandsWriteable(
      ReferenceCache sharedObjectsWeakRefStore) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(CameraFocusCommunicationModule.provideCameraFocusCommandsWriteable(sharedObjectsWeakRefStore));
  }
}
