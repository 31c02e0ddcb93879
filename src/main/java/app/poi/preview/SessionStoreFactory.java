package app.poi.preview;

import yv.a_2;

import app.core.resources.ResourceProvider;

import app.suggestions.SuggestionCounter;
import app.suggestions.SuggestionFilter;
import app.suggestions.SuggestionSorter;

import nu.e_2;

/**
 * Builds a PheromoneTrapTitleProvider from resources and three suggestion strategies: sorter,
 * counter, then filter. This order must match the constructor, and since the types all differ, a
 * swap fails to compile.
 */
public final class SessionStoreFactory implements e_2<PheromoneTrapTitleProvider> {
  private final a_2<ResourceProvider> sessionProvider;

  private final a_2<SuggestionSorter> firstRepositoryProvider;

  private final a_2<SuggestionCounter> secondRepositoryProvider;

  private final a_2<SuggestionFilter> thirdRepositoryProvider;

  public SessionStoreFactory(a_2<ResourceProvider> sessionProvider,
      a_2<SuggestionSorter> firstRepositoryProvider,
      a_2<SuggestionCounter> secondRepositoryProvider,
      a_2<SuggestionFilter> thirdRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.firstRepositoryProvider = firstRepositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
    this.thirdRepositoryProvider = thirdRepositoryProvider;
  }

  public static SessionStoreFactory create(a_2<ResourceProvider> sessionProvider,
      a_2<SuggestionSorter> firstRepositoryProvider,
      a_2<SuggestionCounter> secondRepositoryProvider,
      a_2<SuggestionFilter> thirdRepositoryProvider) {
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
