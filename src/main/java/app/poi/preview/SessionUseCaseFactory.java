/*
 * Supplies a PheromoneTrapDescriptionProvider to Dagger. It needs only a ResourceProvider and a
 * SuggestionFilter, the same two types that SessionStoreFactory also passes to the title provider.
 */
package app.poi.preview;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

import app.suggestions.SuggestionFilter;

import dagger.internal.Factory;

/**
 * Builds a PheromoneTrapDescriptionProvider. get() reads both on every call and returns a new
 * instance.
 */
public final class SessionUseCaseFactory implements Factory<PheromoneTrapDescriptionProvider> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * The title provider receives the same SuggestionFilter type. Whether both get one shared
   * instance depends on how this provider is bound.
   */
  private final Provider<SuggestionFilter> filterStrategyProvider;

  public SessionUseCaseFactory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SuggestionFilter> filterStrategyProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.filterStrategyProvider = filterStrategyProvider;
  }

  public static SessionUseCaseFactory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SuggestionFilter> filterStrategyProvider) {
    return new SessionUseCaseFactory(resourceProviderProvider, filterStrategyProvider);
  }

  /**
   * Static path that bypasses the providers; the argument order follows the
   * PheromoneTrapDescriptionProvider constructor.
   */
  public static PheromoneTrapDescriptionProvider newInstance(ResourceProvider resourceProvider,
      SuggestionFilter filterStrategy) {
    return new PheromoneTrapDescriptionProvider(resourceProvider, filterStrategy);
  }

  @Override
  public PheromoneTrapDescriptionProvider get() {
    return newInstance(resourceProviderProvider.get(), filterStrategyProvider.get());
  }
}
