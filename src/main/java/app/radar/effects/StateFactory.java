/*
 * Builds LoadGeoLocationSideEffect objects from a LocationProvider and UserSettings. It resolves
 * both providers on each get and passes them to the effect's constructor, location first. create
 * and the constructor are interchangeable, and neither resolves anything until get runs.
 */
package app.radar.effects;

import app.filter.LocationProvider;

import app.repository.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateFactory implements Factory<LoadGeoLocationSideEffect> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<UserSettings> userSettings;

  public StateFactory(
      Provider<LocationProvider> locationProvider,
      Provider<UserSettings> userSettings) {
    this.locationProvider = locationProvider;
    this.userSettings = userSettings;
  }

  @Override
  public LoadGeoLocationSideEffect get() {
    // The location provider is resolved before the settings, and each call builds a separate
    // effect.
    return newInstance(locationProvider.get(), userSettings.get());
  }

  public static StateFactory create(
      Provider<LocationProvider> locationProvider,
      Provider<UserSettings> userSettings) {
    return new StateFactory(locationProvider, userSettings);
  }

  public static LoadGeoLocationSideEffect newInstance(LocationProvider locationProvider,
      UserSettings userSettings) {
    return new LoadGeoLocationSideEffect(locationProvider, userSettings);
  }
}
