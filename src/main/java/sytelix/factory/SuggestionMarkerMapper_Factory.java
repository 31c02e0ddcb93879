package sytelix.factory;

import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.SyteLixClusteredSuggestion;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SuggestionMarkerMapper, whatever the class name says. Each get() asks the provider for
 * a factory again and returns a new mapper.
 */
public final class SyteLixClusteredSuggestionProvider
    implements Factory<SuggestionMarkerMapper> {
  private final Provider<SyteLixClusteredSuggestion.Factory> factoryProvider;

  public SyteLixClusteredSuggestionProvider(
      Provider<SyteLixClusteredSuggestion.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static SyteLixClusteredSuggestionProvider create(
      Provider<SyteLixClusteredSuggestion.Factory> factoryProvider) {
    return new SyteLixClusteredSuggestionProvider(factoryProvider);
  }

  /**
   * Builds the mapper from a factory the caller already holds, without going through any provider.
   */
  public static SuggestionMarkerMapper newInstance(SyteLixClusteredSuggestion.Factory factory) {
    return new SuggestionMarkerMapper(factory);
  }

  @Override
  public SuggestionMarkerMapper get() {
    return newInstance(factoryProvider.get());
  }
}
