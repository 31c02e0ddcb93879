/*
 * Supplies the converter that turns probability recognitions into grouped suggestions of
 * RecognitionSuggestionItem. It holds providers for a single-suggestion converter and a rep
 * selector, and the selector is typed to the same item type as the result. Each get() resolves
 * both and passes them to SyteLixIdentificationFactory.createGroupedSuggestionConverter.
 */
package app.sytelix;

import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.converter.ProbabilityRecognitionToGroupedSuggestionConverter;
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.converter.ProbabilityRecognitionToRecognitionSuggestionConverter;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.SyteLixSuggestionRepSelector;

import recognition.RecognitionSuggestionItem;

public final class GroupedSuggestionConverterFactory implements dagger.internal.Factory<ProbabilityRecognitionToGroupedSuggestionConverter<RecognitionSuggestionItem>> {
  private final javax.inject.Provider<ProbabilityRecognitionToRecognitionSuggestionConverter> converterProvider;

  /**
   * The selector's item type has to match the result's RecognitionSuggestionItem; a selector for
   * any other item type would not compile here.
   */
  private final javax.inject.Provider<SyteLixSuggestionRepSelector<RecognitionSuggestionItem>> selectorProvider;

  public GroupedSuggestionConverterFactory(
      javax.inject.Provider<ProbabilityRecognitionToRecognitionSuggestionConverter> converterProvider,
      javax.inject.Provider<SyteLixSuggestionRepSelector<RecognitionSuggestionItem>> selectorProvider) {
    this.converterProvider = converterProvider;
    this.selectorProvider = selectorProvider;
  }

  public static GroupedSuggestionConverterFactory create(
      javax.inject.Provider<ProbabilityRecognitionToRecognitionSuggestionConverter> converterProvider,
      javax.inject.Provider<SyteLixSuggestionRepSelector<RecognitionSuggestionItem>> selectorProvider) {
    return new GroupedSuggestionConverterFactory(converterProvider, selectorProvider);
  }

  /**
   * A null from createGroupedSuggestionConverter becomes a NullPointerException, so get() never
   * returns null.
   */
  public static ProbabilityRecognitionToGroupedSuggestionConverter<RecognitionSuggestionItem> newInstance(
      ProbabilityRecognitionToRecognitionSuggestionConverter converter,
      SyteLixSuggestionRepSelector<RecognitionSuggestionItem> selector) {
    // Construction is delegated to SyteLixIdentificationFactory. This class only resolves the
    // two providers on every get() and passes them in a fixed order, converter first and then
    // selector.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SyteLixIdentificationFactory.createGroupedSuggestionConverter(converter, selector));
  }

  @Override
  public ProbabilityRecognitionToGroupedSuggestionConverter<RecognitionSuggestionItem> get() {
    // The converter is resolved before the selector, so if the converter provider throws, the
    // selector is never asked.
    return newInstance(converterProvider.get(), selectorProvider.get());
  }
}
