package app.photobucket;

import androidx.lifecycle.SavedStateHandle;

import app.factory.model.RecognitionResultMapper;

import app.scouting.PhotoMetadataResolver;

import app.poi.viewmodel2.PoiDependencies;

import app.factory2.PoiItemsProvider;

import javax.inject.Provider;

/**
 * Builds a PhotoBucketStatusViewModel from four provided dependencies plus a SavedStateHandle. The
 * caller passes the handle at creation time because no provider supplies it.
 */
public final class ContextMenuItemsFactory {
  private final Provider<PoiDependencies> poiDependencies;

  private final Provider<PoiItemsProvider<PhotoBucketStatusViewModel>> poiItemsProvider;

  private final Provider<RecognitionResultMapper> recognitionResultMapper;

  private final Provider<PhotoMetadataResolver> photoMetadataResolver;

  public ContextMenuItemsFactory(
      Provider<PoiDependencies> poiDependencies,
      Provider<PoiItemsProvider<PhotoBucketStatusViewModel>> poiItemsProvider,
      Provider<RecognitionResultMapper> recognitionResultMapper,
      Provider<PhotoMetadataResolver> photoMetadataResolver) {
    this.poiDependencies = poiDependencies;
    this.poiItemsProvider = poiItemsProvider;
    this.recognitionResultMapper = recognitionResultMapper;
    this.photoMetadataResolver = photoMetadataResolver;
  }

  /**
   * Each call resolves all four providers afresh and creates a new view model bound to the given
   * owner.
   */
  public PhotoBucketStatusViewModel createFor(SavedStateHandle owner) {
    return newInstance(
        poiDependencies.get(),
        poiItemsProvider.get(),
        recognitionResultMapper.get(),
        photoMetadataResolver.get(),
        owner);
  }

  public static ContextMenuItemsFactory create(
      Provider<PoiDependencies> poiDependencies,
      Provider<PoiItemsProvider<PhotoBucketStatusViewModel>> poiItemsProvider,
      Provider<RecognitionResultMapper> recognitionResultMapper,
      Provider<PhotoMetadataResolver> photoMetadataResolver) {
    return new ContextMenuItemsFactory(
        poiDependencies, poiItemsProvider, recognitionResultMapper, photoMetadataResolver);
  }

  /**
   * The SavedStateHandle comes last, and argument order must match the PhotoBucketStatusViewModel
   * constructor.
   */
  public static PhotoBucketStatusViewModel newInstance(PoiDependencies poiDependencies,
      PoiItemsProvider<PhotoBucketStatusViewModel> poiItemsProvider,
      RecognitionResultMapper recognitionResultMapper,
      PhotoMetadataResolver photoMetadataResolver, SavedStateHandle owner) {
    return new PhotoBucketStatusViewModel(poiDependencies, poiItemsProvider,
        recognitionResultMapper, photoMetadataResolver, owner);
  }
}
