/*
 * Builds a PheromoneTrapTitleProvider for Dagger from a ResourceProvider plus sorting,
 * insect-count and filter strategies. Each get() reads all four providers in constructor order and
 * passes them to newInstance, which calls the constructor, so every call yields a new title
 * provider. Whether the dependencies themselves are shared depends on how their providers are
 * bound.
 */
package app.poi.preview;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

import app.suggestions.SuggestionCounter;
import app.suggestions.SuggestionFilter;
import app.suggestions.SuggestionSorter;

import dagger.internal.Factory;

public final class SessionStoreFactory implements Factory<PheromoneTrapTitleProvider> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * The strategy fields map, in order, to SuggestionSorter, SuggestionCounter and
   * SuggestionFilter, which are the second to fourth constructor arguments.
   */
  private final Provider<SuggestionSorter> sortingStrategyProvider;

  private final Provider<SuggestionCounter> insectCountStrategyProvider;

  private final Provider<SuggestionFilter> filterStrategyProvider;

  public SessionStoreFactory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SuggestionSorter> sortingStrategyProvider,
      Provider<SuggestionCounter> insectCountStrategyProvider,
      Provider<SuggestionFilter> filterStrategyProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.sortingStrategyProvider = sortingStrategyProvider;
    this.insectCountStrategyProvider = insectCountStrategyProvider;
    this.filterStrategyProvider = filterStrategyProvider;
  }

  public static SessionStoreFactory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SuggestionSorter> sortingStrategyProvider,
      Provider<SuggestionCounter> insectCountStrategyProvider,
      Provider<SuggestionFilter> filterStrategyProvider) {
    return new SessionStoreFactory(resourceProviderProvider, sortingStrategyProvider, insectCountStrategyProvider, filterStrategyProvider);
  }

  /**
   * Usable without any providers when the four dependencies are already at hand; the argument
   * order must match the PheromoneTrapTitleProvider constructor.
   */
  public static PheromoneTrapTitleProvider newInstance(ResourceProvider resourceProvider,
      SuggestionSorter sortingStrategy, SuggestionCounter insectCountStrategy, SuggestionFilter filterStrategy) {
    return new PheromoneTrapTitleProvider(resourceProvider, sortingStrategy, insectCountStrategy, filterStrategy);
  }

  @Override
  public PheromoneTrapTitleProvider get() {
    return newInstance(resourceProviderProvider.get(), sortingStrategyProvider.get(), insectCountStrategyProvider.get(), filterStrategyProvider.get());
  }
}
