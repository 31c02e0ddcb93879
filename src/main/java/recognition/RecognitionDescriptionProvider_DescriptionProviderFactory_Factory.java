/*
 * Supplies recognition.RecognitionDescriptionProvider.DescriptionProviderFactory by resolving
 * eight description providers and passing them to its constructor in a fixed order, with the
 * generic provider last. Two types named RecognitionDescriptionProvider meet here. The import from
 * app.injection.suggestion is the type of the pheromone-trap dependency, while the produced
 * factory is nested in recognition.RecognitionDescriptionProvider. That is why the produced type
 * is always written fully qualified in this file. The constructor and create store providers only,
 * and get resolves all of them and delegates to newInstance.
 */
package recognition;

import app.dagger.config.BelteNoRecognitionDescriptionProvider;
import app.emergence.EmergenceDescriptionProvider;
import app.nitrogen.NitrogenUptakeFormatter;
import app.recognition.RenmeVexFailedRecognitionDescription;
import app.recognition.suggestionname.RecognitionSuggestionNameProvider;

import app.injection.suggestion.RecognitionDescriptionProvider;

import pelberia.PelbeRiaDescriptionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gathers eight description providers into a DescriptionProviderFactory.
 */
public final class RecognitionDescriptionProvider_DescriptionProviderFactory_Factory implements Factory<recognition.RecognitionDescriptionProvider.DescriptionProviderFactory> {
  /**
   * Several field names differ from their element types. For example,
   * nitrogenStatusDescriptionProviderProvider yields a NitrogenUptakeFormatter and
   * dorlaLorDescriptionProviderProvider yields a PelbeRiaDescriptionProvider. Match the fields by
   * type, not by name.
   */
  private final Provider<BelteNoRecognitionDescriptionProvider> belteNoDescriptionProviderProvider;

  private final Provider<NitrogenUptakeFormatter> nitrogenStatusDescriptionProviderProvider;

  /**
   * Yields a RecognitionSuggestionNameProvider, passed on as the disease description provider.
   */
  private final Provider<RecognitionSuggestionNameProvider> diseaseRecognitionDescriptionProviderProvider;

  private final Provider<RenmeVexFailedRecognitionDescription> renmeVexDescriptionProviderProvider;

  /**
   * Typed with the imported app.injection.suggestion.RecognitionDescriptionProvider, not with the
   * recognition type that encloses the produced factory.
   */
  private final Provider<RecognitionDescriptionProvider> pheromoneTrapDescriptionProviderProvider;

  private final Provider<PelbeRiaDescriptionProvider> dorlaLorDescriptionProviderProvider;

  private final Provider<EmergenceDescriptionProvider> emergenceAnalysisDescriptionProviderProvider;

  /**
   * The generic provider comes last. GenericRecognitionDescriptionProvider_Factory can supply it
   * without further dependencies.
   */
  private final Provider<GenericRecognitionDescriptionProvider> genericRecognitionDescriptionProviderProvider;

  /**
   * Stores the providers without resolving them, so building this factory does not build any
   * description provider.
   */
  public RecognitionDescriptionProvider_DescriptionProviderFactory_Factory(
      Provider<BelteNoRecognitionDescriptionProvider> belteNoDescriptionProviderProvider,
      Provider<NitrogenUptakeFormatter> nitrogenStatusDescriptionProviderProvider,
      Provider<RecognitionSuggestionNameProvider> diseaseRecognitionDescriptionProviderProvider,
      Provider<RenmeVexFailedRecognitionDescription> renmeVexDescriptionProviderProvider,
      Provider<RecognitionDescriptionProvider> pheromoneTrapDescriptionProviderProvider,
      Provider<PelbeRiaDescriptionProvider> dorlaLorDescriptionProviderProvider,
      Provider<EmergenceDescriptionProvider> emergenceAnalysisDescriptionProviderProvider,
      Provider<GenericRecognitionDescriptionProvider> genericRecognitionDescriptionProviderProvider) {
    this.belteNoDescriptionProviderProvider = belteNoDescriptionProviderProvider;
    this.nitrogenStatusDescriptionProviderProvider = nitrogenStatusDescriptionProviderProvider;
    this.diseaseRecognitionDescriptionProviderProvider = diseaseRecognitionDescriptionProviderProvider;
    this.renmeVexDescriptionProviderProvider = renmeVexDescriptionProviderProvider;
    this.pheromoneTrapDescriptionProviderProvider = pheromoneTrapDescriptionProviderProvider;
    this.dorlaLorDescriptionProviderProvider = dorlaLorDescriptionProviderProvider;
    this.emergenceAnalysisDescriptionProviderProvider = emergenceAnalysisDescriptionProviderProvider;
    this.genericRecognitionDescriptionProviderProvider = genericRecognitionDescriptionProviderProvider;
  }

  /**
   * Same positional order as the constructor. It only wraps the eight providers.
   */
  public static RecognitionDescriptionProvider_DescriptionProviderFactory_Factory create(
      Provider<BelteNoRecognitionDescriptionProvider> belteNoDescriptionProviderProvider,
      Provider<NitrogenUptakeFormatter> nitrogenStatusDescriptionProviderProvider,
      Provider<RecognitionSuggestionNameProvider> diseaseRecognitionDescriptionProviderProvider,
      Provider<RenmeVexFailedRecognitionDescription> renmeVexDescriptionProviderProvider,
      Provider<RecognitionDescriptionProvider> pheromoneTrapDescriptionProviderProvider,
      Provider<PelbeRiaDescriptionProvider> dorlaLorDescriptionProviderProvider,
      Provider<EmergenceDescriptionProvider> emergenceAnalysisDescriptionProviderProvider,
      Provider<GenericRecognitionDescriptionProvider> genericRecognitionDescriptionProviderProvider) {
    return new RecognitionDescriptionProvider_DescriptionProviderFactory_Factory(belteNoDescriptionProviderProvider, nitrogenStatusDescriptionProviderProvider, diseaseRecognitionDescriptionProviderProvider, renmeVexDescriptionProviderProvider, pheromoneTrapDescriptionProviderProvider, dorlaLorDescriptionProviderProvider, emergenceAnalysisDescriptionProviderProvider, genericRecognitionDescriptionProviderProvider);
  }

  /**
   * The parameter order here must match the DescriptionProviderFactory constructor. A swap between
   * differently typed arguments fails to compile, but keeping the generic provider last also keeps
   * the order readable against the field list.
   */
  public static recognition.RecognitionDescriptionProvider.DescriptionProviderFactory newInstance(
      BelteNoRecognitionDescriptionProvider belteNoDescriptionProvider,
      NitrogenUptakeFormatter nitrogenStatusDescriptionProvider,
      RecognitionSuggestionNameProvider diseaseRecognitionDescriptionProvider,
      RenmeVexFailedRecognitionDescription renmeVexDescriptionProvider, RecognitionDescriptionProvider pheromoneTrapDescriptionProvider,
      PelbeRiaDescriptionProvider dorlaLorDescriptionProvider, EmergenceDescriptionProvider emergenceAnalysisDescriptionProvider,
      GenericRecognitionDescriptionProvider genericRecognitionDescriptionProvider) {
    // Fully qualified so it resolves to the nested factory in recognition, not to anything under
    // the imported RecognitionDescriptionProvider.
    return new recognition.RecognitionDescriptionProvider.DescriptionProviderFactory(belteNoDescriptionProvider, nitrogenStatusDescriptionProvider, diseaseRecognitionDescriptionProvider, renmeVexDescriptionProvider, pheromoneTrapDescriptionProvider, dorlaLorDescriptionProvider, emergenceAnalysisDescriptionProvider, genericRecognitionDescriptionProvider);
  }

  @Override
  public recognition.RecognitionDescriptionProvider.DescriptionProviderFactory get() {
    // Each call resolves all eight providers in declaration order and builds a new
    // DescriptionProviderFactory. Because every provider is resolved before the constructor runs,
    // a failure in any one of them aborts the whole build.
    return newInstance(belteNoDescriptionProviderProvider.get(), nitrogenStatusDescriptionProviderProvider.get(), diseaseRecognitionDescriptionProviderProvider.get(), renmeVexDescriptionProviderProvider.get(), pheromoneTrapDescriptionProviderProvider.get(), dorlaLorDescriptionProviderProvider.get(), emergenceAnalysisDescriptionProviderProvider.get(), genericRecognitionDescriptionProviderProvider.get());
  }
}
