package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import navigation.PreNavigationHost;
import navigation.WeakPreNavigationHost;

import javax.inject.Provider;

/**
 * Wraps a WeakPreNavigationHost source. Each get() builds a new PreNavigationHost from a fresh
 * value.
 */
public final class ServiceFactory implements Factory<PreNavigationHost> {
  private final Provider<WeakPreNavigationHost> sourceProvider;

  public ServiceFactory(Provider<WeakPreNavigationHost> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ServiceFactory create(Provider<WeakPreNavigationHost> sourceProvider) {
    return new ServiceFactory(sourceProvider);
  }

  /**
   * Can be called without a factory instance. The result passes through checkNotNull.
   */
  public static PreNavigationHost provideService(WeakPreNavigationHost holderRef) {
    return Preconditions.checkNotNull(ServiceModule.Companion.providePreNavigationService(holderRef));
  }

  @Override
  public PreNavigationHost get() {
    return provideService(sourceProvider.get());
  }
}
