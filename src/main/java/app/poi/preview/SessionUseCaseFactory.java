package app.poi.preview;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

import app.suggestions.SuggestionFilter;

import dagger.internal.Factory;

/**
 * Builds a PheromoneTrapDescriptionProvider. The field names do not describe their types:
 * sessionProvider yields ResourceProvider and repositoryProvider yields SuggestionFilter. get()
 * reads both on every call and returns a new instance.
 */
public final class SessionUseCaseFactory implements Factory<PheromoneTrapDescriptionProvider> {
  private final Provider<ResourceProvider> sessionProvider;

  private final Provider<SuggestionFilter> repositoryProvider;

  public SessionUseCaseFactory(Provider<ResourceProvider> sessionProvider,
      Provider<SuggestionFilter> repositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static SessionUseCaseFactory create(Provider<ResourceProvider> sessionProvider,
      Provider<SuggestionFilter> repositoryProvider) {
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
