/*
 * Holds providers for four PhotobucketDetailViewModel dependencies and builds a view model
 * whenever it is given a SavedStateHandle. createFor resolves the providers in field order and
 * passes the results, with the handle last, to the static provide method, which calls the
 * constructor. PoiViewModelFactoryBuilderProvider wraps this class to expose it as a
 * PhotobucketDetailViewModelFactory.
 */
package renravik;

import androidx.lifecycle.SavedStateHandle;

import app.poi.viewmodel2.PoiDependencies;
import app.di.providers.PoiDetailsItemMapper;
import app.recognition.RecognitionResultMapper;
import app.scouting.PhotoMetadataResolver;

public final class PoiViewModelFactoryProvider {
  /**
   * Supplies the PoiDetailsItemMapper passed as the first constructor argument.
   */
  private final javax.inject.Provider<PoiDetailsItemMapper> cellFactoryProvider;

  private final javax.inject.Provider<RecognitionResultMapper> recognitionStatusServiceProvider;

  /**
   * Supplies the shared PoiDependencies bundle passed as the third argument.
   */
  private final javax.inject.Provider<PoiDependencies> baseDependenciesProvider;

  private final javax.inject.Provider<PhotoMetadataResolver> spacialMetadataProviderProvider;

  public PoiViewModelFactoryProvider(javax.inject.Provider<PoiDetailsItemMapper> cellFactoryProvider,
      javax.inject.Provider<RecognitionResultMapper> recognitionStatusServiceProvider,
      javax.inject.Provider<PoiDependencies> baseDependenciesProvider,
      javax.inject.Provider<PhotoMetadataResolver> spacialMetadataProviderProvider) {
    // Only stores providers; dependency objects are created later, once per createFor call for
    // unscoped bindings.
    this.cellFactoryProvider = cellFactoryProvider;
    this.recognitionStatusServiceProvider = recognitionStatusServiceProvider;
    this.baseDependenciesProvider = baseDependenciesProvider;
    this.spacialMetadataProviderProvider = spacialMetadataProviderProvider;
  }

  public static PoiViewModelFactoryProvider create(javax.inject.Provider<PoiDetailsItemMapper> cellFactoryProvider,
      javax.inject.Provider<RecognitionResultMapper> recognitionStatusServiceProvider,
      javax.inject.Provider<PoiDependencies> baseDependenciesProvider,
      javax.inject.Provider<PhotoMetadataResolver> spacialMetadataProviderProvider) {
    // Same argument order as the constructor; all four parameter types differ, so a misordered
    // call fails to compile.
    return new PoiViewModelFactoryProvider(cellFactoryProvider, recognitionStatusServiceProvider, baseDependenciesProvider, spacialMetadataProviderProvider);
  }

  public static PhotobucketDetailViewModel provide(PoiDetailsItemMapper cellFactory,
      RecognitionResultMapper recognitionStatusService, PoiDependencies baseDependencies,
      PhotoMetadataResolver spacialMetadataProvider, SavedStateHandle owner) {
    // Entry point for already resolved instances; owner is forwarded unchanged as the last
    // constructor argument, with no null checks.
    return new PhotobucketDetailViewModel(cellFactory, recognitionStatusService, baseDependencies, spacialMetadataProvider, owner);
  }

  public PhotobucketDetailViewModel createFor(SavedStateHandle owner) {
    // For example, calling this with handles A and B yields two view models; each gets its own
    // PoiDetailsItemMapper unless that binding is scoped, and PoiDependencies is shared only if
    // its binding is scoped.
    return provide(cellFactoryProvider.get(), recognitionStatusServiceProvider.get(), baseDependenciesProvider.get(), spacialMetadataProviderProvider.get(), owner);
  }
}
