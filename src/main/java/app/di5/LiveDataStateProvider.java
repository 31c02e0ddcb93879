package app.di5;

import androidx.lifecycle.LiveData;

/**
 * Exposes a d0_2<Boolean>, the type EmptyFlagProvider returns, as LiveData<Boolean> through
 * NavigationModule.asBooleanLiveData.
 */
public final class LiveDataStateProvider implements nu.e_2<LiveData<Boolean>> {
  private final yv.a_2<androidx.lifecycle.d0_2<Boolean>> provider;

  public LiveDataStateProvider(yv.a_2<androidx.lifecycle.d0_2<Boolean>> provider) {
    this.provider = provider;
  }

  @Override
  public LiveData<Boolean> get() {
    return provideLiveDataState(provider.get());
  }

  public static LiveDataStateProvider create(
      yv.a_2<androidx.lifecycle.d0_2<Boolean>> provider) {
    return new LiveDataStateProvider(provider);
  }

  public static LiveData<Boolean> provideLiveDataState(androidx.lifecycle.d0_2<Boolean> state) {
    return nu.j_2.e(NavigationModule.asBooleanLiveData(state));
  }
}
