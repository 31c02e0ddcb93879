package app.poi.preview;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

import app.suggestions.SuggestionCounter;
import app.suggestions.SuggestionFilter;
import app.suggestions.SuggestionSorter;

import dagger.internal.Factory;

/**
 * Builds a PheromoneTrapTitleProvider from resources and three suggestion strategies: sorter,
 * counter, then filter. This order must match the constructor, and since the types all differ, a
 * swap fails to compile.
 */
public final class SessionStoreFactory implements Factory<PheromoneTrapTitleProvider> {
  private final Provider<ResourceProvider> sessionProvider;

  private final Provider<SuggestionSorter> firstRepositoryProvider;

  private final Provider<SuggestionCounter> secondRepositoryProvider;

  private final Provider<SuggestionFilter> thirdRepositoryProvider;

  public SessionStoreFactory(Provider<ResourceProvider> sessionProvider,
      Provider<SuggestionSorter> firstRepositoryProvider,
      Provider<SuggestionCounter> secondRepositoryProvider,
      Provider<SuggestionFilter> thirdRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.firstRepositoryProvider = firstRepositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
    this.thirdRepositoryProvider = thirdRepositoryProvider;
  }

  public static SessionStoreFactory create(Provider<ResourceProvider> sessionProvider,
      Provider<SuggestionSorter> firstRepositoryProvider,
      Provider<SuggestionCounter> secondRepositoryProvider,
      Provider<SuggestionFilter> thirdRepositoryProvider) {
    return new SessionStoreFactory(sessionProvider, firstRepositoryProvider, secondRepositoryProvider, thirdRepositoryProvider);
  }

  public static PheromoneTrapTitleProvider newInstance(ResourceProvider resourceProvider,
      SuggestionSorter sortingStrategy, SuggestionCounter insectCountStrategy, SuggestionFilter filterStrategy) {
    return new PheromoneTrapTitleProvider(resourceProvider, sortingStrategy, insectCountStrategy, filterStrategy);
  }

  @Override
  public PheromoneTrapTitleProvider get() {
    // Every provider is read on each call, and a new title provider is returned each time.
    return newInstance(sessionProvider.get(), firstRepositoryProvider.get(), secondRepositoryProvider.get(), thirdRepositoryProvider.get());
  }
}
