package renravik;

import androidx.lifecycle.SavedStateHandle;

import app.poi.viewmodel2.PoiDependencies;
import app.di.providers.PoiDetailsItemMapper;
import app.recognition.RecognitionResultMapper;
import app.scouting.PhotoMetadataResolver;

/**
 * Holds providers for four dependencies. None of them is asked for a value until createFor runs.
 */
public final class PoiViewModelFactoryProvider {
  private final javax.inject.Provider<PoiDetailsItemMapper> menuProvider;

  private final javax.inject.Provider<RecognitionResultMapper> repositoryProvider;

  private final javax.inject.Provider<PoiDependencies> poiProvider;

  private final javax.inject.Provider<PhotoMetadataResolver> settingsProvider;

  public PoiViewModelFactoryProvider(javax.inject.Provider<PoiDetailsItemMapper> menuProvider,
      javax.inject.Provider<RecognitionResultMapper> repositoryProvider,
      javax.inject.Provider<PoiDependencies> poiProvider,
      javax.inject.Provider<PhotoMetadataResolver> settingsProvider) {
    this.menuProvider = menuProvider;
    this.repositoryProvider = repositoryProvider;
    this.poiProvider = poiProvider;
    this.settingsProvider = settingsProvider;
  }

  public static PoiViewModelFactoryProvider create(javax.inject.Provider<PoiDetailsItemMapper> menuProvider,
      javax.inject.Provider<RecognitionResultMapper> repositoryProvider,
      javax.inject.Provider<PoiDependencies> poiProvider,
      javax.inject.Provider<PhotoMetadataResolver> settingsProvider) {
    return new PoiViewModelFactoryProvider(menuProvider, repositoryProvider, poiProvider, settingsProvider);
  }

  public static PhotobucketDetailViewModel provide(PoiDetailsItemMapper menuProvider,
      RecognitionResultMapper repositoryProvider, PoiDependencies poiProvider,
      PhotoMetadataResolver settingsProvider, SavedStateHandle owner) {
    return new PhotobucketDetailViewModel(menuProvider, repositoryProvider, poiProvider, settingsProvider, owner);
  }

  /**
   * Resolves all four providers anew on each call. The owner has no provider, so it is passed in
   * by the caller for each ViewModel.
   */
  public PhotobucketDetailViewModel createFor(SavedStateHandle owner) {
    return provide(menuProvider.get(), repositoryProvider.get(), poiProvider.get(), settingsProvider.get(), owner);
  }
}
