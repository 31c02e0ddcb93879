/*
 * Builds a PoiSceneCellBuilder for Dagger from four item factories and a ResourceProvider. get()
 * reads each provider once per call, in constructor order, and newInstance calls the constructor,
 * so every get() yields a new builder. Compared with ResultFactory, it adds the photo-bucket and
 * cached-summary factories, uses PoiMapItemFactory for the map, and takes the same
 * PoiNoteItemFactory type for notes.
 */
package app.scouting.result;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import app.factory2.CachedSummaryItemFactory;
import app.factory2.PhotoBucketSceneBuilderCompact;
import app.factory2.PoiMapItemFactory;
import app.factory2.PoiNoteItemFactory;

public final class CompositeResultFactory implements Factory<PoiSceneCellBuilder> {
  /**
   * Supplies the PhotoBucketSceneBuilderCompact that goes first to the PoiSceneCellBuilder
   * constructor.
   */
  private final Provider<PhotoBucketSceneBuilderCompact> multiImageCellModelFactoryProvider;

  private final Provider<CachedSummaryItemFactory> staticHeaderCellFactoryProvider;

  private final Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider;

  private final Provider<PoiMapItemFactory> poiDeleteCellFactoryProvider;

  /**
   * ResourceProvider comes last, after all four item factories, in every method here.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  public CompositeResultFactory(Provider<PhotoBucketSceneBuilderCompact> multiImageCellModelFactoryProvider,
      Provider<CachedSummaryItemFactory> staticHeaderCellFactoryProvider, Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider,
      Provider<PoiMapItemFactory> poiDeleteCellFactoryProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.multiImageCellModelFactoryProvider = multiImageCellModelFactoryProvider;
    this.staticHeaderCellFactoryProvider = staticHeaderCellFactoryProvider;
    this.poiNoteCellFactoryProvider = poiNoteCellFactoryProvider;
    this.poiDeleteCellFactoryProvider = poiDeleteCellFactoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static CompositeResultFactory create(Provider<PhotoBucketSceneBuilderCompact> multiImageCellModelFactoryProvider,
      Provider<CachedSummaryItemFactory> staticHeaderCellFactoryProvider, Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider,
      Provider<PoiMapItemFactory> poiDeleteCellFactoryProvider, Provider<ResourceProvider> resourceProviderProvider) {
    // create and the constructor take the same five providers in the same order, so any reordering
    // must be made in both and in newInstance.
    return new CompositeResultFactory(multiImageCellModelFactoryProvider, staticHeaderCellFactoryProvider, poiNoteCellFactoryProvider, poiDeleteCellFactoryProvider,
            resourceProviderProvider);
  }

  public static PoiSceneCellBuilder newInstance(PhotoBucketSceneBuilderCompact multiImageCellModelFactory,
      CachedSummaryItemFactory staticHeaderCellFactory, PoiNoteItemFactory poiNoteCellFactory, PoiMapItemFactory poiDeleteCellFactory, ResourceProvider resourceProvider) {
    return new PoiSceneCellBuilder(multiImageCellModelFactory, staticHeaderCellFactory, poiNoteCellFactory, poiDeleteCellFactory, resourceProvider);
  }

  @Override
  public PoiSceneCellBuilder get() {
    // The five get() calls run left to right, so if one provider throws, the providers after it
    // are never read.
    return newInstance(multiImageCellModelFactoryProvider.get(), staticHeaderCellFactoryProvider.get(), poiNoteCellFactoryProvider.get(), poiDeleteCellFactoryProvider.get(), resourceProviderProvider.get());
  }
}
