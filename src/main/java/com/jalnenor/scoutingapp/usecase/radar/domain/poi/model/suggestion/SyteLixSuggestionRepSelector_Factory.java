/*
 * Supplies SyteLixSuggestionRepSelector objects for an element type T that is both an
 * IRecognitionSuggestion and comparable to itself or a supertype. The factory holds no state, so
 * one instance serves every T, and each get() builds a new selector.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion;

import dagger.internal.Factory;

public final class SyteLixSuggestionRepSelector_Factory<T extends IRecognitionSuggestion & Comparable<? super T>> implements Factory<SyteLixSuggestionRepSelector<T>> {
  @Override
  public SyteLixSuggestionRepSelector<T> get() {
    return newInstance();
  }

  public static <T extends IRecognitionSuggestion & Comparable<? super T>> SyteLixSuggestionRepSelector_Factory<T> create(
      ) {
    // The raw INSTANCE is returned as the caller's parameterized type through an unchecked
    // conversion.
    return InstanceHolder.INSTANCE;
  }

  public static <T extends IRecognitionSuggestion & Comparable<? super T>> SyteLixSuggestionRepSelector<T> newInstance(
      ) {
    return new SyteLixSuggestionRepSelector<T>();
  }

  private static final class InstanceHolder {
    /**
     * Raw type: create() hands out this single instance as a
     * SyteLixSuggestionRepSelector_Factory for any T.
     */
    private static final SyteLixSuggestionRepSelector_Factory INSTANCE = new SyteLixSuggestionRepSelector_Factory<>();
  }
}
