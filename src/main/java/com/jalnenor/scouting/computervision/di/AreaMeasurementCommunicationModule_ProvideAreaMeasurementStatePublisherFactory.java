/*
 * Creates the writable BehaviorSubject that carries AreaMeasurementCameraState, built by
 * AreaMeasurementCommunicationModule.provideAreaMeasurementStatePublisher from a ReferenceCache.
 * Its output type is what ProvideAreaMeasurementStateFactory's provider takes, so this is the
 * producing end of that pair. The factory holds only the cache provider and keeps no subject
 * between calls.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.model.areameasurement.AreaMeasurementCameraState;

import app.fragment.ReferenceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class AreaMeasurementCommunicationModule_ProvideAreaMeasurementStatePublisherFactory implements Factory<BehaviorSubject<AreaMeasurementCameraState>> {
  /**
   * The import binds io.reactivex.subjects.BehaviorSubject for the published type, so this provider type has to be spelled
   * javax.inject.Provider. Dropping the qualifier changes the field's type.
   */
  private final javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider;

  public AreaMeasurementCommunicationModule_ProvideAreaMeasurementStatePublisherFactory(
      javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    this.sharedObjectsWeakRefStoreProvider = sharedObjectsWeakRefStoreProvider;
  }

  @Override
  public BehaviorSubject<AreaMeasurementCameraState> get() {
    // The cache is looked up at call time. If the provider yields a different ReferenceCache
    // later, that changes what the module receives.
    return provideAreaMeasurementStatePublisher(sharedObjectsWeakRefStoreProvider.get());
  }

  public static AreaMeasurementCommunicationModule_ProvideAreaMeasurementStatePublisherFactory create(
      javax.inject.Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    return new AreaMeasurementCommunicationModule_ProvideAreaMeasurementStatePublisherFactory(sharedObjectsWeakRefStoreProvider);
  }

  /**
   * Static, so callers holding a cache can build the subject without a factory instance. get()
   * routes through here, so the null check runs on both paths.
   */
  public static BehaviorSubject<AreaMeasurementCameraState> provideAreaMeasurementStatePublisher(
      ReferenceCache sharedObjectsWeakRefStore) {
    // The module must not return null. checkNotNullFromProvides throws NullPointerException if it
    // does, and otherwise returns the subject unchanged.
    return Preconditions.checkNotNullFromProvides(AreaMeasurementCommunicationModule.provideAreaMeasurementStatePublisher(sharedObjectsWeakRefStore));
  }
}
