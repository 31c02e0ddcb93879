/*
 * Builds PlantSuggestionViewModel instances from six dependencies resolved through Providers plus
 * a SavedStateHandle supplied by the caller. Building the factory only stores the Providers, and
 * nothing is resolved until get(owner). get(owner) fetches each dependency and delegates to the
 * static provide(), which calls the view model constructor. RadarViewModelFactoryAdapter exposes
 * get(owner) as PlantSuggestionViewModel.Factory.create.
 */
package app.newplant.suggestions;

import androidx.lifecycle.SavedStateHandle;

import app.factory2.PoiItemsProvider;

import app.photo.PestMonitoringPayloadMapper;

import app.poi.viewmodel2.PoiDependencies;

import app.scouting.PhotoMetadataResolver;

import app.suggestion.marker.SuggestionMarkers;

import javax.inject.Provider;

/**
 * Assembles PlantSuggestionViewModel from graph dependencies plus a SavedStateHandle owner given per call.
 * That per-call owner is why it cannot be a plain Factory.
 */
public final class RadarViewModelFactory {
  /**
   * Supplies the item provider typed on PlantSuggestionViewModel itself, which becomes the first
   * constructor argument.
   */
  private final Provider<PoiItemsProvider<PlantSuggestionViewModel>> cellFactoryProvider;

  private final Provider<PestMonitoringPayloadMapper> recognitionStatusServiceProvider;

  /**
   * This one supplies a plain String, so any String binding satisfies the type, and the view model
   * gets whatever this Provider returns at get() time.
   */
  private final Provider<String> sytelixIdentificationMarkerContentDescriptionProvider;

  private final Provider<SuggestionMarkers> suggestionGroupDescriptionToSelectionMarkerConverterProvider;

  private final Provider<PoiDependencies> baseDependenciesProvider;

  private final Provider<PhotoMetadataResolver> spacialMetadataProviderProvider;

  /**
   * Stores the six Providers without calling them, so building the factory never creates any of
   * its dependencies.
   */
  public RadarViewModelFactory(
      Provider<PoiItemsProvider<PlantSuggestionViewModel>> cellFactoryProvider,
      Provider<PestMonitoringPayloadMapper> recognitionStatusServiceProvider,
      Provider<String> sytelixIdentificationMarkerContentDescriptionProvider, Provider<SuggestionMarkers> suggestionGroupDescriptionToSelectionMarkerConverterProvider,
      Provider<PoiDependencies> baseDependenciesProvider,
      Provider<PhotoMetadataResolver> spacialMetadataProviderProvider) {
    this.cellFactoryProvider = cellFactoryProvider;
    this.recognitionStatusServiceProvider = recognitionStatusServiceProvider;
    this.sytelixIdentificationMarkerContentDescriptionProvider = sytelixIdentificationMarkerContentDescriptionProvider;
    this.suggestionGroupDescriptionToSelectionMarkerConverterProvider = suggestionGroupDescriptionToSelectionMarkerConverterProvider;
    this.baseDependenciesProvider = baseDependenciesProvider;
    this.spacialMetadataProviderProvider = spacialMetadataProviderProvider;
  }

  public static RadarViewModelFactory create(
      Provider<PoiItemsProvider<PlantSuggestionViewModel>> cellFactoryProvider,
      Provider<PestMonitoringPayloadMapper> recognitionStatusServiceProvider,
      Provider<String> sytelixIdentificationMarkerContentDescriptionProvider, Provider<SuggestionMarkers> suggestionGroupDescriptionToSelectionMarkerConverterProvider,
      Provider<PoiDependencies> baseDependenciesProvider,
      Provider<PhotoMetadataResolver> spacialMetadataProviderProvider) {
    return new RadarViewModelFactory(cellFactoryProvider, recognitionStatusServiceProvider, sytelixIdentificationMarkerContentDescriptionProvider, suggestionGroupDescriptionToSelectionMarkerConverterProvider, baseDependenciesProvider, spacialMetadataProviderProvider);
  }

  /**
   * Arguments go to the PlantSuggestionViewModel constructor by position, with savedState last.
   * Keep this order, the fields and get() in step.
   */
  public static PlantSuggestionViewModel provide(
      PoiItemsProvider<PlantSuggestionViewModel> cellFactory,
      PestMonitoringPayloadMapper recognitionStatusService, String sytelixIdentificationMarkerContentDescription,
      SuggestionMarkers suggestionGroupDescriptionToSelectionMarkerConverter, PoiDependencies baseDependencies,
      PhotoMetadataResolver spacialMetadataProvider, SavedStateHandle savedState) {
    return new PlantSuggestionViewModel(cellFactory, recognitionStatusService, sytelixIdentificationMarkerContentDescription, suggestionGroupDescriptionToSelectionMarkerConverter, baseDependencies, spacialMetadataProvider, savedState);
  }

  /**
   * owner can differ on each call and is never stored, so one factory can serve several view
   * models, and each call resolves all six Providers again.
   */
  public PlantSuggestionViewModel get(SavedStateHandle owner) {
    // The six Provider.get() calls run left to right before provide() starts, so if a later
    // Provider fails, the earlier ones have already been resolved.
    return provide(cellFactoryProvider.get(), recognitionStatusServiceProvider.get(), sytelixIdentificationMarkerContentDescriptionProvider.get(), suggestionGroupDescriptionToSelectionMarkerConverterProvider.get(), baseDependenciesProvider.get(), spacialMetadataProviderProvider.get(), owner);
  }
}
