package app.radar.effects;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<NetworkAvailabilitySideEffect> {
  /**
   * The stream is taken from the provider on each get(), so side effects share it only if its
   * binding does.
   */
  private final Provider<Observable<Boolean>> networkAvailability;

  public ViewModelFactory(Provider<Observable<Boolean>> networkAvailability) {
    this.networkAvailability = networkAvailability;
  }

  /**
   * A new side effect is built per call.
   */
  @Override
  public NetworkAvailabilitySideEffect get() {
    return newInstance(networkAvailability.get());
  }

  public static ViewModelFactory create(
      Provider<Observable<Boolean>> networkAvailability) {
    return new ViewModelFactory(networkAvailability);
  }

  public static NetworkAvailabilitySideEffect newInstance(Observable<Boolean> networkAvailability) {
    return new NetworkAvailabilitySideEffect(networkAvailability);
  }
}
