/*
 * Supplies RankSuggestionSelector objects, which need no dependencies; create() always returns one
 * shared factory, and each get() constructs a fresh selector.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion;

import dagger.internal.Factory;

public final class RankSuggestionSelector_Factory implements Factory<RankSuggestionSelector> {
  @Override
  public RankSuggestionSelector get() {
    return newInstance();
  }

  public static RankSuggestionSelector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RankSuggestionSelector newInstance() {
    return new RankSuggestionSelector();
  }

  /**
   * The holder class is initialized on first access, so the shared factory is built lazily and
   * only once, under the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final RankSuggestionSelector_Factory INSTANCE = new RankSuggestionSelector_Factory();
  }
}
