/*
 * Builds RecognitionResultsViewModel instances, each from four dependencies resolved from
 * providers plus a SavedStateHandle supplied by the caller. PoiViewModelFactoryBinding calls
 * createViewModel, which resolves the providers at call time and passes them with the handle to
 * newInstance, which calls the constructor. Like PoiViewModelDependencies, it does not implement
 * Factory, because the handle is a per-call argument.
 */
package app.poi.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import app.buckets.SuggestionBucketMapper;

import app.factory2.PoiItemsProvider;

import app.poi.viewmodel2.PoiDependencies;

import app.scouting.PhotoMetadataResolver;

public final class PoiViewModelFactoryProvider {
  /**
   * The type argument ties this item source to RecognitionResultsViewModel.
   */
  private final Provider<PoiItemsProvider<RecognitionResultsViewModel>> cellFactoryProvider;

  private final Provider<SuggestionBucketMapper> recognitionStatusServiceProvider;

  private final Provider<PoiDependencies> baseDependenciesProvider;

  private final Provider<PhotoMetadataResolver> spacialMetadataProviderProvider;

  public PoiViewModelFactoryProvider(
      Provider<PoiItemsProvider<RecognitionResultsViewModel>> cellFactoryProvider,
      Provider<SuggestionBucketMapper> recognitionStatusServiceProvider,
      Provider<PoiDependencies> baseDependenciesProvider,
      Provider<PhotoMetadataResolver> spacialMetadataProviderProvider) {
    this.cellFactoryProvider = cellFactoryProvider;
    this.recognitionStatusServiceProvider = recognitionStatusServiceProvider;
    this.baseDependenciesProvider = baseDependenciesProvider;
    this.spacialMetadataProviderProvider = spacialMetadataProviderProvider;
  }

  public static PoiViewModelFactoryProvider create(
      Provider<PoiItemsProvider<RecognitionResultsViewModel>> cellFactoryProvider,
      Provider<SuggestionBucketMapper> recognitionStatusServiceProvider,
      Provider<PoiDependencies> baseDependenciesProvider,
      Provider<PhotoMetadataResolver> spacialMetadataProviderProvider) {
    return new PoiViewModelFactoryProvider(cellFactoryProvider, recognitionStatusServiceProvider, baseDependenciesProvider, spacialMetadataProviderProvider);
  }

  /**
   * The argument order follows the RecognitionResultsViewModel constructor, with the handle last
   * here, whereas in PoiDetailsViewModel it sits in the middle.
   */
  public static RecognitionResultsViewModel newInstance(
      PoiItemsProvider<RecognitionResultsViewModel> cellFactory, SuggestionBucketMapper recognitionStatusService,
      PoiDependencies baseDependencies, PhotoMetadataResolver spacialMetadataProvider, SavedStateHandle savedState) {
    return new RecognitionResultsViewModel(cellFactory, recognitionStatusService, baseDependencies, spacialMetadataProvider, savedState);
  }

  /**
   * The handle is not stored, so one factory instance can serve any number of handles, each call
   * giving a new view model.
   */
  public RecognitionResultsViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return newInstance(cellFactoryProvider.get(), recognitionStatusServiceProvider.get(), baseDependenciesProvider.get(), spacialMetadataProviderProvider.get(), savedStateHandle);
  }
}
