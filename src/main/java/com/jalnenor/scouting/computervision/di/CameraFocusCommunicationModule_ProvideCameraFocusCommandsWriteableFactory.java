package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.vo.FocusCommand;

import app.fragment.ReferenceCache;

import nu.e_2;
import nu.j_2;

import wv.a_2;

/**
 * Factory for the writable FocusCommand bus, built from a ReferenceCache. No instance is kept
 * here.
 */
public final class CameraFocusCommunicationModule_ProvideCameraFocusCommandsWriteableFactory implements e_2<a_2<FocusCommand>> {
  /**
   * The import binds wv.a_2 for the bus type, so this provider must be spelled yv.a_2. Dropping
   * the qualifier changes the field's type.
   */
  private final yv.a_2<ReferenceCache> sharedObjectsWeakRefStoreProvider;

  public CameraFocusCommunicationModule_ProvideCameraFocusCommandsWriteableFactory(
      yv.a_2<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    this.sharedObjectsWeakRefStoreProvider = sharedObjectsWeakRefStoreProvider;
  }

  @Override
  public a_2<FocusCommand> get() {
    // A ReferenceCache is fetched on every call, so each get() runs the module method again.
    return provideCameraFocusCommandsWriteable(sharedObjectsWeakRefStoreProvider.get());
  }

  public static CameraFocusCommunicationModule_ProvideCameraFocusCommandsWriteableFactory create(
      yv.a_2<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    return new CameraFocusCommunicationModule_ProvideCameraFocusCommandsWriteableFactory(sharedObjectsWeakRefStoreProvider);
  }

  public static a_2<FocusCommand> provideCameraFocusCommandsWriteable(
      ReferenceCache sharedObjectsWeakRefStore) {
    return j_2.e(CameraFocusCommunicationModule.provideCameraFocusCommandsWriteable(sharedObjectsWeakRefStore));
  }
}
