package app.di.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.factory2.PoiItemsProvider;
import app.photo.PestMonitoringPayloadMapper;
import app.poi.viewmodel2.PoiDependencies;
import app.scouting.PhotoMetadataResolver;
import app.suggestion.marker.SuggestionMarkers;

import provision.PoiResultsSource;

/**
 * Creates {@link PhotoBucketViewModel}.
 * */
public final class ViewModelDependencies {

  private final PoiResultsSource<PoiItemsProvider<PhotoBucketViewModel>> itemsProvider;

  private final PoiResultsSource<PestMonitoringPayloadMapper> payloadMapper;

  /**
   * Text for the view model, read from its source on every createViewModel call rather than fixed
   * at construction.
   */
  private final PoiResultsSource<String> placeholderText;

  private final PoiResultsSource<SuggestionMarkers> suggestionMarkers;

  private final PoiResultsSource<PoiDependencies> poiDependencies;

  private final PoiResultsSource<PhotoMetadataResolver> photoMetadataResolver;

  /**
   * Stores the six sources unread. Nothing is fetched until createViewModel runs.
   */
  public ViewModelDependencies(
      PoiResultsSource<PoiItemsProvider<PhotoBucketViewModel>> itemsProvider,
      PoiResultsSource<PestMonitoringPayloadMapper> payloadMapper,
      PoiResultsSource<String> placeholderText,
      PoiResultsSource<SuggestionMarkers> suggestionMarkers,
      PoiResultsSource<PoiDependencies> poiDependencies,
      PoiResultsSource<PhotoMetadataResolver> photoMetadataResolver) {
    this.itemsProvider = itemsProvider;
    this.payloadMapper = payloadMapper;
    this.placeholderText = placeholderText;
    this.suggestionMarkers = suggestionMarkers;
    this.poiDependencies = poiDependencies;
    this.photoMetadataResolver = photoMetadataResolver;
  }

  public static ViewModelDependencies create(
      PoiResultsSource<PoiItemsProvider<PhotoBucketViewModel>> itemsProvider,
      PoiResultsSource<PestMonitoringPayloadMapper> payloadMapper,
      PoiResultsSource<String> placeholderText,
      PoiResultsSource<SuggestionMarkers> suggestionMarkers,
      PoiResultsSource<PoiDependencies> poiDependencies,
      PoiResultsSource<PhotoMetadataResolver> photoMetadataResolver) {
    return new ViewModelDependencies(itemsProvider, payloadMapper, placeholderText, suggestionMarkers, poiDependencies, photoMetadataResolver);
  }

  /**
   * The handle is last here. Keep the order in step with the PhotoBucketViewModel constructor;
   * placeholderText is the only String argument.
   */
  public static PhotoBucketViewModel newInstance(
      PoiItemsProvider<PhotoBucketViewModel> itemsProvider,
      PestMonitoringPayloadMapper payloadMapper, String placeholderText,
      SuggestionMarkers suggestionMarkers, PoiDependencies poiDependencies,
      PhotoMetadataResolver photoMetadataResolver, SavedStateHandle handle) {
    return new PhotoBucketViewModel(itemsProvider, payloadMapper, placeholderText, suggestionMarkers, poiDependencies, photoMetadataResolver, handle);
  }

  /**
   * Five values are read from sources afresh on each call, and the sixth slot, the handle, comes
   * from the caller. Every call yields a new PhotoBucketViewModel.
   */
  public PhotoBucketViewModel createViewModel(SavedStateHandle handle) {
    return newInstance(itemsProvider.get(), payloadMapper.get(), placeholderText.get(), suggestionMarkers.get(), poiDependencies.get(), photoMetadataResolver.get(), handle);
  }
}
