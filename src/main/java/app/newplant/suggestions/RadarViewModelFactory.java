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
  private final Provider<PoiItemsProvider<PlantSuggestionViewModel>> pagerSource;

  private final Provider<PestMonitoringPayloadMapper> settingsSource;

  /**
   * A bare String binding. Its type does not say which string is injected, so the binding that
   * supplies it decides.
   */
  private final Provider<String> textSource;

  private final Provider<SuggestionMarkers> formatterSource;

  private final Provider<PoiDependencies> resourceSource;

  private final Provider<PhotoMetadataResolver> dateSource;

  public RadarViewModelFactory(
      Provider<PoiItemsProvider<PlantSuggestionViewModel>> pagerSource,
      Provider<PestMonitoringPayloadMapper> settingsSource,
      Provider<String> textSource, Provider<SuggestionMarkers> formatterSource,
      Provider<PoiDependencies> resourceSource,
      Provider<PhotoMetadataResolver> dateSource) {
    this.pagerSource = pagerSource;
    this.settingsSource = settingsSource;
    this.textSource = textSource;
    this.formatterSource = formatterSource;
    this.resourceSource = resourceSource;
    this.dateSource = dateSource;
  }

  public static RadarViewModelFactory create(
      Provider<PoiItemsProvider<PlantSuggestionViewModel>> pagerSource,
      Provider<PestMonitoringPayloadMapper> settingsSource,
      Provider<String> textSource, Provider<SuggestionMarkers> formatterSource,
      Provider<PoiDependencies> resourceSource,
      Provider<PhotoMetadataResolver> dateSource) {
    return new RadarViewModelFactory(pagerSource, settingsSource, textSource, formatterSource, resourceSource, dateSource);
  }

  /**
   * Arguments go to the PlantSuggestionViewModel constructor by position, with owner last. Keep
   * this order, the fields and get() in step.
   */
  public static PlantSuggestionViewModel provide(
      PoiItemsProvider<PlantSuggestionViewModel> pagerSource,
      PestMonitoringPayloadMapper settingsSource, String textSource,
      SuggestionMarkers formatterSource, PoiDependencies resourceSource,
      PhotoMetadataResolver dateSource, SavedStateHandle owner) {
    return new PlantSuggestionViewModel(pagerSource, settingsSource, textSource, formatterSource, resourceSource, dateSource, owner);
  }

  public PlantSuggestionViewModel get(SavedStateHandle owner) {
    // Every dependency is fetched anew from its provider on each call.
    return provide(pagerSource.get(), settingsSource.get(), textSource.get(), formatterSource.get(), resourceSource.get(), dateSource.get(), owner);
  }
}
