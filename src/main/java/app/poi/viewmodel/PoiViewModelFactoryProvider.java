package app.poi.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import app.buckets.SuggestionBucketMapper;

import app.factory2.PoiItemsProvider;

import app.poi.viewmodel2.PoiDependencies;

import app.scouting.PhotoMetadataResolver;

/**
 * This class has no get(), because a RecognitionResultsViewModel also needs a SavedStateHandle
 * that only the caller of createViewModel can supply.
 */
public final class PoiViewModelFactoryProvider {
  private final Provider<PoiItemsProvider<RecognitionResultsViewModel>> viewModelProvider;

  private final Provider<SuggestionBucketMapper> poiRepositoryProvider;

  private final Provider<PoiDependencies> poiSettingsProvider;

  private final Provider<PhotoMetadataResolver> dispatcherProvider;

  /**
   * Field names do not follow the types they hold, so go by the declared type when rewiring. For
   * example, dispatcherProvider yields the PhotoMetadataResolver.
   */
  public PoiViewModelFactoryProvider(
      Provider<PoiItemsProvider<RecognitionResultsViewModel>> viewModelProvider,
      Provider<SuggestionBucketMapper> poiRepositoryProvider,
      Provider<PoiDependencies> poiSettingsProvider,
      Provider<PhotoMetadataResolver> dispatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.poiRepositoryProvider = poiRepositoryProvider;
    this.poiSettingsProvider = poiSettingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static PoiViewModelFactoryProvider create(
      Provider<PoiItemsProvider<RecognitionResultsViewModel>> viewModelProvider,
      Provider<SuggestionBucketMapper> poiRepositoryProvider,
      Provider<PoiDependencies> poiSettingsProvider,
      Provider<PhotoMetadataResolver> dispatcherProvider) {
    return new PoiViewModelFactoryProvider(viewModelProvider, poiRepositoryProvider, poiSettingsProvider, dispatcherProvider);
  }

  public static RecognitionResultsViewModel newInstance(
      PoiItemsProvider<RecognitionResultsViewModel> componentProvider, SuggestionBucketMapper poiRepository,
      PoiDependencies poiSettings, PhotoMetadataResolver photoMetaSyncDispatcher, SavedStateHandle savedStateHandle) {
    return new RecognitionResultsViewModel(componentProvider, poiRepository, poiSettings, photoMetaSyncDispatcher, savedStateHandle);
  }

  /**
   * The four providers are read on every call, and the handle is passed through unchanged as the
   * last constructor argument.
   */
  public RecognitionResultsViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return newInstance(viewModelProvider.get(), poiRepositoryProvider.get(), poiSettingsProvider.get(), dispatcherProvider.get(), savedStateHandle);
  }
}
