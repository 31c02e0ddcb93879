package app.poi.preview;

import yv.a_2;

import app.core.resources.ResourceProvider;

import app.suggestions.SuggestionFilter;

import nu.e_2;

/**
 * Builds a PheromoneTrapDescriptionProvider. The field names do not describe their types:
 * sessionProvider yields ResourceProvider and repositoryProvider yields SuggestionFilter. get()
 * reads both on every call and returns a new instance.
 */
public final class SessionUseCaseFactory implements e_2<PheromoneTrapDescriptionProvider> {
  private final a_2<ResourceProvider> sessionProvider;

  private final a_2<SuggestionFilter> repositoryProvider;

  public SessionUseCaseFactory(a_2<ResourceProvider> sessionProvider,
      a_2<SuggestionFilter> repositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static SessionUseCaseFactory create(a_2<ResourceProvider> sessionProvider,
      a_2<SuggestionFilter> repositoryProvider) {
    return new SessionUseCaseFactory(sessionProvider, repositoryProvider);
  }

  public static PheromoneTrapDescriptionProvider newInstance(ResourceProvider resourceProvider,
      SuggestionFilter filterStrategy) {
    return new PheromoneTrapDescriptionProvider(resourceProvider, filterStrategy);
  }

  @Override
  public PheromoneTrapDescriptionProvider get() {
    return newInstance(sessionProvider.get(), repositoryProvider.get());
  }
}
