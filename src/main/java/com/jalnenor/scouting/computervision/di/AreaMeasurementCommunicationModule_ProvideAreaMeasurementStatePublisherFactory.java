package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.model.areameasurement.AreaMeasurementCameraState;

import app.fragment.ReferenceCache;

import nu.e_2;
import nu.j_2;

import wv.a_2;

/**
 * Factory for the AreaMeasurementCameraState publisher. It is built from a ReferenceCache, and no
 * instance is cached here.
 */
public final class AreaMeasurementCommunicationModule_ProvideAreaMeasurementStatePublisherFactory implements e_2<a_2<AreaMeasurementCameraState>> {
  /**
   * The import binds wv.a_2 for the published type, so this provider type has to be spelled
   * yv.a_2. Dropping the qualifier changes the field's type.
   */
  private final yv.a_2<ReferenceCache> sharedObjectsWeakRefStoreProvider;

  public AreaMeasurementCommunicationModule_ProvideAreaMeasurementStatePublisherFactory(
      yv.a_2<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    this.sharedObjectsWeakRefStoreProvider = sharedObjectsWeakRefStoreProvider;
  }

  @Override
  public a_2<AreaMeasurementCameraState> get() {
    // A ReferenceCache is resolved on every call, so each get() runs the module method anew.
    return provideAreaMeasurementStatePublisher(sharedObjectsWeakRefStoreProvider.get());
  }

  public static AreaMeasurementCommunicationModule_ProvideAreaMeasurementStatePublisherFactory create(
      yv.a_2<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    return new AreaMeasurementCommunicationModule_ProvideAreaMeasurementStatePublisherFactory(sharedObjectsWeakRefStoreProvider);
  }

  public static a_2<AreaMeasurementCameraState> provideAreaMeasurementStatePublisher(
      ReferenceCache sharedObjectsWeakRefStore) {
    return j_2.e(AreaMeasurementCommunicationModule.provideAreaMeasurementStatePublisher(sharedObjectsWeakRefStore));
  }
}
