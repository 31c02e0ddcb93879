/*
 * Builds PhotoBucketViewModel objects from six injected values and a SavedStateHandle supplied by
 * the caller. createViewModel reads each provider once per call in field order, then passes the
 * values and the handle to newInstance. ViewModelFactoryAdapter wraps an instance to serve as
 * PhotoBucketViewModel.Factory. ScreenDependencies in turn injects a factory of that type into
 * PhotoContextViewModel.
 */
package app.di.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.factory2.PoiItemsProvider;
import app.photo.PestMonitoringPayloadMapper;
import app.poi.viewmodel2.PoiDependencies;
import app.scouting.PhotoMetadataResolver;
import app.suggestion.marker.SuggestionMarkers;

import javax.inject.Provider;

/**
 * Creates {@link PhotoBucketViewModel}.
 * */
public final class ViewModelDependencies {

  /**
   * Typed to PhotoBucketViewModel itself, so the bound PoiItemsProvider must be created for this
   * view model class.
   */
  private final Provider<PoiItemsProvider<PhotoBucketViewModel>> itemsProvider;

  private final Provider<PestMonitoringPayloadMapper> payloadMapper;

  /**
   * The only String provider here. Its value becomes the third constructor argument.
   */
  private final Provider<String> sytelixIdentificationMarkerContentDescriptionProvider;

  private final Provider<SuggestionMarkers> suggestionMarkers;

  /**
   * Supplies the shared PoiDependencies bundle, passed fifth, after the suggestion markers.
   */
  private final Provider<PoiDependencies> poiDependencies;

  private final Provider<PhotoMetadataResolver> photoMetadataResolver;

  public ViewModelDependencies(
      Provider<PoiItemsProvider<PhotoBucketViewModel>> itemsProvider,
      Provider<PestMonitoringPayloadMapper> payloadMapper,
      Provider<String> sytelixIdentificationMarkerContentDescriptionProvider,
      Provider<SuggestionMarkers> suggestionMarkers,
      Provider<PoiDependencies> poiDependencies,
      Provider<PhotoMetadataResolver> photoMetadataResolver) {
    this.itemsProvider = itemsProvider;
    this.payloadMapper = payloadMapper;
    this.sytelixIdentificationMarkerContentDescriptionProvider = sytelixIdentificationMarkerContentDescriptionProvider;
    this.suggestionMarkers = suggestionMarkers;
    this.poiDependencies = poiDependencies;
    this.photoMetadataResolver = photoMetadataResolver;
  }

  /**
   * Same as the constructor. No provider is read here.
   */
  public static ViewModelDependencies create(
      Provider<PoiItemsProvider<PhotoBucketViewModel>> itemsProvider,
      Provider<PestMonitoringPayloadMapper> payloadMapper,
      Provider<String> sytelixIdentificationMarkerContentDescriptionProvider,
      Provider<SuggestionMarkers> suggestionMarkers,
      Provider<PoiDependencies> poiDependencies,
      Provider<PhotoMetadataResolver> photoMetadataResolver) {
    return new ViewModelDependencies(itemsProvider, payloadMapper, sytelixIdentificationMarkerContentDescriptionProvider, suggestionMarkers, poiDependencies, photoMetadataResolver);
  }

  /**
   * The handle is last here. Keep the order in step with the PhotoBucketViewModel constructor;
   * sytelixIdentificationMarkerContentDescription is the only String argument.
   */
  public static PhotoBucketViewModel newInstance(
      PoiItemsProvider<PhotoBucketViewModel> itemsProvider,
      PestMonitoringPayloadMapper payloadMapper, String sytelixIdentificationMarkerContentDescription,
      SuggestionMarkers suggestionMarkers, PoiDependencies poiDependencies,
      PhotoMetadataResolver photoMetadataResolver, SavedStateHandle handle) {
    return new PhotoBucketViewModel(itemsProvider, payloadMapper, sytelixIdentificationMarkerContentDescription, suggestionMarkers, poiDependencies, photoMetadataResolver, handle);
  }

  public PhotoBucketViewModel createViewModel(SavedStateHandle handle) {
    // The providers run left to right before the constructor. If one throws, the later providers
    // are not asked and no view model is built.
    return newInstance(itemsProvider.get(), payloadMapper.get(), sytelixIdentificationMarkerContentDescriptionProvider.get(), suggestionMarkers.get(), poiDependencies.get(), photoMetadataResolver.get(), handle);
  }
}
