package app.di5;

import androidx.lifecycle.LiveData;

/**
 * Exposes a d0_2<Boolean>, the type EmptyFlagProvider returns, as LiveData<Boolean> through
 * NavigationModule.asBooleanLiveData.
 */
public final class LiveDataStateProvider implements dagger.internal.Factory<LiveData<Boolean>> {
  private final javax.inject.Provider<androidx.lifecycle.MutableLiveData<Boolean>> provider;

  public LiveDataStateProvider(javax.inject.Provider<androidx.lifecycle.MutableLiveData<Boolean>> provider) {
    this.provider = provider;
  }

  @Override
  public LiveData<Boolean> get() {
    return provideLiveDataState(provider.get());
  }

  public static LiveDataStateProvider create(
      javax.inject.Provider<androidx.lifecycle.MutableLiveData<Boolean>> provider) {
    return new LiveDataStateProvider(provider);
  }

  public static LiveData<Boolean> provideLiveDataState(androidx.lifecycle.MutableLiveData<Boolean> state) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NavigationModule.asBooleanLiveData(state));
  }
}
