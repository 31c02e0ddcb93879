/*
 * Dagger factory that builds a SuggestionMarkerMapper around a SyteLixClusteredSuggestion.Factory.
 * Nothing is resolved when the factory is built with the constructor or create(). Each time get()
 * runs, it resolves the factory from the provider and hands it to the mapper.
 */
package sytelix.factory;

import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.SyteLixClusteredSuggestion;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SuggestionMarkerMapper. Each get() asks the provider for a factory again and returns a
 * new mapper.
 */
public final class SuggestionMarkerMapper_Factory
    implements Factory<SuggestionMarkerMapper> {
  private final Provider<SyteLixClusteredSuggestion.Factory> suggestionsFactoryProvider;

  public SuggestionMarkerMapper_Factory(
      Provider<SyteLixClusteredSuggestion.Factory> suggestionsFactoryProvider) {
    this.suggestionsFactoryProvider = suggestionsFactoryProvider;
  }

  public static SuggestionMarkerMapper_Factory create(
      Provider<SyteLixClusteredSuggestion.Factory> suggestionsFactoryProvider) {
    return new SuggestionMarkerMapper_Factory(suggestionsFactoryProvider);
  }

  /**
   * Lets a caller build the mapper directly from a suggestions factory it already has, skipping
   * the provider.
   */
  public static SuggestionMarkerMapper newInstance(SyteLixClusteredSuggestion.Factory suggestionsFactory) {
    return new SuggestionMarkerMapper(suggestionsFactory);
  }

  @Override
  public SuggestionMarkerMapper get() {
    return newInstance(suggestionsFactoryProvider.get());
  }
}
