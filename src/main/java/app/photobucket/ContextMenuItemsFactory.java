/*
 * Builds PhotoBucketStatusViewModel instances that need both injected services and a
 * SavedStateHandle for each instance, which no provider can supply. It keeps providers for the
 * four services. createFor resolves them at call time and adds the caller's handle as the last
 * argument. ContextMenuFactoryBinding exposes createFor through the view model's Factory
 * interface.
 */
package app.photobucket;

import androidx.lifecycle.SavedStateHandle;

import app.factory.model.RecognitionResultMapper;

import app.scouting.PhotoMetadataResolver;

import app.poi.viewmodel2.PoiDependencies;

import app.factory2.PoiItemsProvider;

import javax.inject.Provider;

public final class ContextMenuItemsFactory {
  private final Provider<PoiDependencies> dependenciesProvider;

  private final Provider<PoiItemsProvider<PhotoBucketStatusViewModel>> cellFactoryProvider;

  private final Provider<RecognitionResultMapper> recognitionStatusServiceProvider;

  private final Provider<PhotoMetadataResolver> spacialMetadataProviderProvider;

  public ContextMenuItemsFactory(
      Provider<PoiDependencies> dependenciesProvider,
      Provider<PoiItemsProvider<PhotoBucketStatusViewModel>> cellFactoryProvider,
      Provider<RecognitionResultMapper> recognitionStatusServiceProvider,
      Provider<PhotoMetadataResolver> spacialMetadataProviderProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.cellFactoryProvider = cellFactoryProvider;
    this.recognitionStatusServiceProvider = recognitionStatusServiceProvider;
    this.spacialMetadataProviderProvider = spacialMetadataProviderProvider;
  }

  /**
   * Each call resolves all four providers again and builds a new view model, so two calls with the
   * same handle still give two separate view models that share only what the providers' scoping
   * shares.
   */
  public PhotoBucketStatusViewModel createFor(SavedStateHandle owner) {
    return newInstance(
        dependenciesProvider.get(),
        cellFactoryProvider.get(),
        recognitionStatusServiceProvider.get(),
        spacialMetadataProviderProvider.get(),
        owner);
  }

  public static ContextMenuItemsFactory create(
      Provider<PoiDependencies> dependenciesProvider,
      Provider<PoiItemsProvider<PhotoBucketStatusViewModel>> cellFactoryProvider,
      Provider<RecognitionResultMapper> recognitionStatusServiceProvider,
      Provider<PhotoMetadataResolver> spacialMetadataProviderProvider) {
    return new ContextMenuItemsFactory(
        dependenciesProvider, cellFactoryProvider, recognitionStatusServiceProvider, spacialMetadataProviderProvider);
  }

  /**
   * Passes the arguments straight through in the order the PhotoBucketStatusViewModel constructor
   * takes them, with savedState last. createFor and any direct caller share this single
   * construction point.
   */
  public static PhotoBucketStatusViewModel newInstance(PoiDependencies dependencies,
      PoiItemsProvider<PhotoBucketStatusViewModel> cellFactory,
      RecognitionResultMapper recognitionStatusService,
      PhotoMetadataResolver spacialMetadataProvider, SavedStateHandle savedState) {
    return new PhotoBucketStatusViewModel(dependencies, cellFactory,
        recognitionStatusService, spacialMetadataProvider, savedState);
  }
}
