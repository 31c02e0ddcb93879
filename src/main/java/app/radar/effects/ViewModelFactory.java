/*
 * Builds NetworkAvailabilitySideEffect objects around an Observable of Boolean. The observable is
 * passed through as resolved, without any subscription here, so whatever the effect does with the
 * stream happens after construction. Each get resolves the provider again and returns a new
 * effect.
 */
package app.radar.effects;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<NetworkAvailabilitySideEffect> {
  private final Provider<Observable<Boolean>> deviceNetworkAvailabilityObservableProvider;

  public ViewModelFactory(Provider<Observable<Boolean>> deviceNetworkAvailabilityObservableProvider) {
    this.deviceNetworkAvailabilityObservableProvider = deviceNetworkAvailabilityObservableProvider;
  }

  @Override
  public NetworkAvailabilitySideEffect get() {
    return newInstance(deviceNetworkAvailabilityObservableProvider.get());
  }

  public static ViewModelFactory create(
      Provider<Observable<Boolean>> deviceNetworkAvailabilityObservableProvider) {
    return new ViewModelFactory(deviceNetworkAvailabilityObservableProvider);
  }

  public static NetworkAvailabilitySideEffect newInstance(Observable<Boolean> deviceNetworkAvailabilityObservable) {
    return new NetworkAvailabilitySideEffect(deviceNetworkAvailabilityObservable);
  }
}
