/*
 * Assembles a SideEffects object from five side-effect instances, each taken from its own
 * provider. get resolves them in a fixed order: expand recognition, load POIs, network
 * availability, geolocation, then markers. It passes them by position through newInstance into the
 * SideEffects constructor. Other factories in this package produce each of the five types:
 * SingletonFactory the expand effect, RepositoryFactory the POI effect, ViewModelFactory the
 * network effect, StateFactory the geolocation effect and ProcessorFactory the markers effect.
 */
package app.radar.effects;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerFactory implements Factory<SideEffects> {
  private final Provider<ExpandRecognitionSideEffect> expandRecognitionSideEffect;

  private final Provider<LoadPoisSideEffect> loadPoisSideEffect;

  private final Provider<NetworkAvailabilitySideEffect> networkAvailabilitySideEffect;

  private final Provider<LoadGeoLocationSideEffect> loadGeoLocationSideEffect;

  private final Provider<LoadMarkersSideEffect> loadMarkersSideEffect;

  public ManagerFactory(
      Provider<ExpandRecognitionSideEffect> expandRecognitionSideEffect,
      Provider<LoadPoisSideEffect> loadPoisSideEffect,
      Provider<NetworkAvailabilitySideEffect> networkAvailabilitySideEffect,
      Provider<LoadGeoLocationSideEffect> loadGeoLocationSideEffect,
      Provider<LoadMarkersSideEffect> loadMarkersSideEffect) {
    this.expandRecognitionSideEffect = expandRecognitionSideEffect;
    this.loadPoisSideEffect = loadPoisSideEffect;
    this.networkAvailabilitySideEffect = networkAvailabilitySideEffect;
    this.loadGeoLocationSideEffect = loadGeoLocationSideEffect;
    this.loadMarkersSideEffect = loadMarkersSideEffect;
  }

  @Override
  public SideEffects get() {
    // A new SideEffects is built on every get, and each effect comes from a fresh get on its
    // provider. Whether two SideEffects objects share an effect therefore depends only on provider
    // scope.
    return newInstance(
        expandRecognitionSideEffect.get(),
        loadPoisSideEffect.get(),
        networkAvailabilitySideEffect.get(),
        loadGeoLocationSideEffect.get(),
        loadMarkersSideEffect.get());
  }

  public static ManagerFactory create(
      Provider<ExpandRecognitionSideEffect> expandRecognitionSideEffect,
      Provider<LoadPoisSideEffect> loadPoisSideEffect,
      Provider<NetworkAvailabilitySideEffect> networkAvailabilitySideEffect,
      Provider<LoadGeoLocationSideEffect> loadGeoLocationSideEffect,
      Provider<LoadMarkersSideEffect> loadMarkersSideEffect) {
    return new ManagerFactory(
        expandRecognitionSideEffect, loadPoisSideEffect, networkAvailabilitySideEffect, loadGeoLocationSideEffect, loadMarkersSideEffect);
  }

  public static SideEffects newInstance(ExpandRecognitionSideEffect expandRecognitionSideEffect,
      LoadPoisSideEffect loadPoisSideEffect,
      NetworkAvailabilitySideEffect networkAvailabilitySideEffect,
      LoadGeoLocationSideEffect loadGeoLocationSideEffect,
      LoadMarkersSideEffect loadMarkersSideEffect) {
    // Parameter order here must match the SideEffects constructor. All five types differ, so a
    // reordered list shows up as a compile error instead of a mix-up.
    return new SideEffects(
        expandRecognitionSideEffect, loadPoisSideEffect, networkAvailabilitySideEffect, loadGeoLocationSideEffect, loadMarkersSideEffect);
  }
}
