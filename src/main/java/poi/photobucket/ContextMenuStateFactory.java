package poi.photobucket;

import androidx.lifecycle.SavedStateHandle;

import app.di7.AppDependencies;

import app.factory2.PoiItemsProvider;

import app.poi.viewmodel2.PoiDependencies;

import app.scouting.PhotoMetadataResolver;

/**
 * Builds PhotoBucketDetailViewModel objects. Unlike the onboarding factory, this one takes the
 * saved-state handle as the last argument rather than the first.
 */
public final class ContextMenuStateFactory {
  private final javax.inject.Provider<PoiDependencies> repositoryProvider;

  private final javax.inject.Provider<AppDependencies> mapperProvider;

  private final javax.inject.Provider<PhotoMetadataResolver> trackerProvider;

  /**
   * The type argument must stay PoiItemsProvider<PhotoBucketDetailViewModel> to match the
   * newInstance parameter.
   */
  private final javax.inject.Provider<PoiItemsProvider<PhotoBucketDetailViewModel>> handlerProvider;

  public ContextMenuStateFactory(final javax.inject.Provider<PoiDependencies> repositoryProvider,
      final javax.inject.Provider<AppDependencies> mapperProvider,
      final javax.inject.Provider<PhotoMetadataResolver> trackerProvider,
      final javax.inject.Provider<PoiItemsProvider<PhotoBucketDetailViewModel>> handlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
    this.handlerProvider = handlerProvider;
  }

  public static ContextMenuStateFactory create(
      final javax.inject.Provider<PoiDependencies> repositoryProvider,
      final javax.inject.Provider<AppDependencies> mapperProvider,
      final javax.inject.Provider<PhotoMetadataResolver> trackerProvider,
      final javax.inject.Provider<PoiItemsProvider<PhotoBucketDetailViewModel>> handlerProvider) {
    return new ContextMenuStateFactory(repositoryProvider, mapperProvider, trackerProvider, handlerProvider);
  }

  public static PhotoBucketDetailViewModel newInstance(final PoiDependencies poiDependencies,
      final AppDependencies appDependencies, final PhotoMetadataResolver photoMetadataResolver,
      final PoiItemsProvider<PhotoBucketDetailViewModel> poiItemsProvider,
      final SavedStateHandle savedStateHandle) {
    return new PhotoBucketDetailViewModel(poiDependencies, appDependencies, photoMetadataResolver, poiItemsProvider, savedStateHandle);
  }

  public PhotoBucketDetailViewModel createFor(final SavedStateHandle savedStateHandle) {
    // get() runs on all four fields at every call. Each view model receives whatever those fields
    // return at that moment.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), trackerProvider.get(), handlerProvider.get(), savedStateHandle);
  }
}
