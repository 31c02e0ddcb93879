/*
 * Factory that exposes a MutableLiveData<Boolean> under the LiveData<Boolean> type. get() pulls
 * the mutable instance from offlineModeStatusLiveDataProvider and hands it to
 * provideLiveDataState. That method applies NavigationModule.asBooleanLiveData and throws if the
 * result is null.
 */
package app.di5;

import androidx.lifecycle.LiveData;

/**
 * Exposes a MutableLiveData<Boolean>, the type EmptyFlagProvider returns, as LiveData<Boolean> through
 * NavigationModule.asBooleanLiveData.
 */
public final class LiveDataStateProvider implements dagger.internal.Factory<LiveData<Boolean>> {
  /**
   * This provider of the mutable source is queried on every get(), so consumers share state only
   * if it returns the same instance each time.
   */
  private final javax.inject.Provider<androidx.lifecycle.MutableLiveData<Boolean>> offlineModeStatusLiveDataProvider;

  public LiveDataStateProvider(javax.inject.Provider<androidx.lifecycle.MutableLiveData<Boolean>> offlineModeStatusLiveDataProvider) {
    this.offlineModeStatusLiveDataProvider = offlineModeStatusLiveDataProvider;
  }

  @Override
  public LiveData<Boolean> get() {
    return provideLiveDataState(offlineModeStatusLiveDataProvider.get());
  }

  public static LiveDataStateProvider create(
      javax.inject.Provider<androidx.lifecycle.MutableLiveData<Boolean>> offlineModeStatusLiveDataProvider) {
    return new LiveDataStateProvider(offlineModeStatusLiveDataProvider);
  }

  public static LiveData<Boolean> provideLiveDataState(androidx.lifecycle.MutableLiveData<Boolean> offlineModeStatusLiveData) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NavigationModule.asBooleanLiveData(offlineModeStatusLiveData));
  }
}
