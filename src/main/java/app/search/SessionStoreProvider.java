/*
 * Dagger factory that creates a fresh RecognitionSuggestionMapper on every get, through one
 * stateless factory instance.
 */
package app.search;

import dagger.internal.Factory;

public final class SessionStoreProvider implements Factory<RecognitionSuggestionMapper> {
  @Override
  public RecognitionSuggestionMapper get() {
    return provide();
  }

  public static SessionStoreProvider create() {
    return SessionStoreHolder.INSTANCE;
  }

  public static RecognitionSuggestionMapper provide() {
    // Each call makes a new mapper; nothing is shared between injection sites unless the component
    // scopes this binding.
    return new RecognitionSuggestionMapper();
  }

  private static final class SessionStoreHolder {
    private static final SessionStoreProvider INSTANCE = new SessionStoreProvider();
  }
}
