/*
 * Supplies to Dagger a PoiDetailsCellBuilder built from a note item factory, a radar map item
 * factory and a ResourceProvider. Each get() resolves the three providers and constructs a new
 * builder through newInstance.
 */
package app.scouting.result;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import app.factory2.PoiNoteItemFactory;
import app.factory2.PoiRadarMapItemFactory;

public final class ResultFactory implements Factory<PoiDetailsCellBuilder> {
  private final Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider;

  /**
   * Holds a PoiRadarMapItemFactory provider, whereas CompositeResultFactory takes a
   * PoiMapItemFactory.
   */
  private final Provider<PoiRadarMapItemFactory> poiMapCellFactoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public ResultFactory(Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider,
      Provider<PoiRadarMapItemFactory> poiMapCellFactoryProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.poiNoteCellFactoryProvider = poiNoteCellFactoryProvider;
    this.poiMapCellFactoryProvider = poiMapCellFactoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static ResultFactory create(Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider,
      Provider<PoiRadarMapItemFactory> poiMapCellFactoryProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new ResultFactory(poiNoteCellFactoryProvider, poiMapCellFactoryProvider, resourceProviderProvider);
  }

  /**
   * The argument order must match the PoiDetailsCellBuilder constructor: note factory, map
   * factory, then resources.
   */
  public static PoiDetailsCellBuilder newInstance(PoiNoteItemFactory poiNoteCellFactory, PoiRadarMapItemFactory poiMapCellFactory,
      ResourceProvider resourceProvider) {
    return new PoiDetailsCellBuilder(poiNoteCellFactory, poiMapCellFactory, resourceProvider);
  }

  @Override
  public PoiDetailsCellBuilder get() {
    // Providers are resolved left to right, in the same order as the constructor parameters.
    return newInstance(poiNoteCellFactoryProvider.get(), poiMapCellFactoryProvider.get(), resourceProviderProvider.get());
  }
}
