package app.di5;

import androidx.lifecycle.LiveData;
import app.di.factories3.LoadingCounter;

/**
 * Supplies the LiveData<Boolean> that AppModule.provideLoadingLiveData builds from a
 * LoadingCounter.
 */
public final class LiveDataFlagProvider implements dagger.internal.Factory<LiveData<Boolean>> {
  private final AppModule module;

  private final javax.inject.Provider<LoadingCounter> provider;

  public LiveDataFlagProvider(AppModule module, javax.inject.Provider<LoadingCounter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LiveData<Boolean> get() {
    // The counter is taken from provider on each call, so whether calls share it depends on that
    // source.
    return provideLiveDataFlag(module, provider.get());
  }

  public static LiveDataFlagProvider create(
      AppModule module, javax.inject.Provider<LoadingCounter> provider) {
    return new LiveDataFlagProvider(module, provider);
  }

  public static LiveData<Boolean> provideLiveDataFlag(
      AppModule instance, LoadingCounter loadingCounter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLoadingState(loadingCounter));
  }
}
