package app.di6;

import app.clustering.state.Factory;
import app.clustering.state.Preconditions;

import navigation.PreNavigationHost;
import navigation.WeakPreNavigationHost;

import providers.PoiResultsSource;

/**
 * Wraps a WeakPreNavigationHost source. Each get() builds a new PreNavigationHost from a fresh
 * value.
 */
public final class ServiceFactory implements Factory<PreNavigationHost> {
  private final PoiResultsSource<WeakPreNavigationHost> sourceProvider;

  public ServiceFactory(PoiResultsSource<WeakPreNavigationHost> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ServiceFactory create(PoiResultsSource<WeakPreNavigationHost> sourceProvider) {
    return new ServiceFactory(sourceProvider);
  }

  /**
   * Can be called without a factory instance. The result passes through checkNotNull.
   */
  public static PreNavigationHost provideService(WeakPreNavigationHost holderRef) {
    return Preconditions.checkNotNull(ServiceModule.Companion.createPreNavigationHost(holderRef));
  }

  @Override
  public PreNavigationHost get() {
    return provideService(sourceProvider.get());
  }
}
