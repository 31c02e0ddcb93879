/*
 * Factory that turns a LoadingCounter into a LiveData<Boolean> through
 * AppModule.provideLoadingState. get() resolves the counter and calls the static
 * provideLiveDataFlag, which throws if the result is null.
 */
package app.di5;

import androidx.lifecycle.LiveData;
import app.di.factories3.LoadingCounter;

public final class LiveDataFlagProvider implements dagger.internal.Factory<LiveData<Boolean>> {
  private final AppModule module;

  private final javax.inject.Provider<LoadingCounter> loadingCounterProvider;

  public LiveDataFlagProvider(AppModule module, javax.inject.Provider<LoadingCounter> loadingCounterProvider) {
    this.module = module;
    this.loadingCounterProvider = loadingCounterProvider;
  }

  @Override
  public LiveData<Boolean> get() {
    // The counter is taken from loadingCounterProvider on each call, so whether calls share it depends on that
    // source.
    return provideLiveDataFlag(module, loadingCounterProvider.get());
  }

  public static LiveDataFlagProvider create(
      AppModule module, javax.inject.Provider<LoadingCounter> loadingCounterProvider) {
    return new LiveDataFlagProvider(module, loadingCounterProvider);
  }

  /**
   * A caller that already holds a counter can use this static form directly and skip the provider
   * lookup that get() performs.
   */
  public static LiveData<Boolean> provideLiveDataFlag(
      AppModule instance, LoadingCounter loadingCounter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLoadingState(loadingCounter));
  }
}
