/*
 * Assembles a PhotoBucketDetailViewModel from four injected dependencies and a SavedStateHandle
 * given at creation time. createFor resolves the four stored providers on each call and passes
 * them, with the handle last, to newInstance, which calls the view-model constructor.
 * ContextMenuStateFactoryProvider exposes createFor through PhotoBucketDetailViewModel.Factory.
 */
package poi.photobucket;

import androidx.lifecycle.SavedStateHandle;

import app.di7.AppDependencies;

import app.factory2.PoiItemsProvider;

import app.poi.viewmodel2.PoiDependencies;

import app.scouting.PhotoMetadataResolver;

public final class ContextMenuStateFactory {
  /**
   * Supplies a PoiDependencies, the first constructor argument, passed as baseDependencies.
   */
  private final javax.inject.Provider<PoiDependencies> baseDependenciesProvider;

  /**
   * Supplies an AppDependencies, passed second.
   */
  private final javax.inject.Provider<AppDependencies> dependenciesProvider;

  /**
   * Supplies a PhotoMetadataResolver, passed as spacialMetadataProvider.
   */
  private final javax.inject.Provider<PhotoMetadataResolver> spacialMetadataProviderProvider;

  /**
   * Supplies a PoiItemsProvider parameterised on PhotoBucketDetailViewModel, the same type this
   * class builds.
   */
  private final javax.inject.Provider<PoiItemsProvider<PhotoBucketDetailViewModel>> cellFactoryProvider;

  public ContextMenuStateFactory(final javax.inject.Provider<PoiDependencies> baseDependenciesProvider,
      final javax.inject.Provider<AppDependencies> dependenciesProvider,
      final javax.inject.Provider<PhotoMetadataResolver> spacialMetadataProviderProvider,
      final javax.inject.Provider<PoiItemsProvider<PhotoBucketDetailViewModel>> cellFactoryProvider) {
    this.baseDependenciesProvider = baseDependenciesProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.spacialMetadataProviderProvider = spacialMetadataProviderProvider;
    this.cellFactoryProvider = cellFactoryProvider;
  }

  public static ContextMenuStateFactory create(
      final javax.inject.Provider<PoiDependencies> baseDependenciesProvider,
      final javax.inject.Provider<AppDependencies> dependenciesProvider,
      final javax.inject.Provider<PhotoMetadataResolver> spacialMetadataProviderProvider,
      final javax.inject.Provider<PoiItemsProvider<PhotoBucketDetailViewModel>> cellFactoryProvider) {
    return new ContextMenuStateFactory(baseDependenciesProvider, dependenciesProvider, spacialMetadataProviderProvider, cellFactoryProvider);
  }

  /**
   * The handle is last here, unlike OnboardingStateFactory where it is first. Each order follows
   * its own view-model constructor.
   */
  public static PhotoBucketDetailViewModel newInstance(final PoiDependencies baseDependencies,
      final AppDependencies dependencies, final PhotoMetadataResolver spacialMetadataProvider,
      final PoiItemsProvider<PhotoBucketDetailViewModel> cellFactory,
      final SavedStateHandle savedStateHandle) {
    return new PhotoBucketDetailViewModel(baseDependencies, dependencies, spacialMetadataProvider, cellFactory, savedStateHandle);
  }

  /**
   * Every call resolves the four providers afresh, and only the handle comes from the caller.
   */
  public PhotoBucketDetailViewModel createFor(final SavedStateHandle savedStateHandle) {
    return newInstance(baseDependenciesProvider.get(), dependenciesProvider.get(), spacialMetadataProviderProvider.get(), cellFactoryProvider.get(), savedStateHandle);
  }
}
