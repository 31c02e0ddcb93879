/*
 * Dagger factory for the details cell mapper, which needs four dependencies: a radar map item
 * factory, a note item factory, a resource provider and a suggestion sorter. The constructor and
 * create() only store the providers, and nothing is resolved until get() is called. get() pulls
 * one value from each provider and passes them to newInstance in constructor order. newInstance
 * can also be called directly with ready-made dependencies, and then no providers are involved.
 */
package alroro;

import app.core.resources.ResourceProvider;
import app.factory2.PoiNoteItemFactory;
import app.factory2.PoiRadarMapItemFactory;
import app.suggestions.SuggestionSorter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PestMonitoringDetailsCellMapper.
 */
public final class PestMonitoringDetailsCellMapper_Factory implements Factory<PestMonitoringDetailsCellMapper> {
  private final Provider<PoiRadarMapItemFactory> poiMapCellFactoryProvider;

  private final Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SuggestionSorter> pestMonitoringInsectsSortingStrategyProvider;

  public PestMonitoringDetailsCellMapper_Factory(Provider<PoiRadarMapItemFactory> poiMapCellFactoryProvider,
      Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<SuggestionSorter> pestMonitoringInsectsSortingStrategyProvider) {
    this.poiMapCellFactoryProvider = poiMapCellFactoryProvider;
    this.poiNoteCellFactoryProvider = poiNoteCellFactoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.pestMonitoringInsectsSortingStrategyProvider = pestMonitoringInsectsSortingStrategyProvider;
  }

  public static PestMonitoringDetailsCellMapper_Factory create(Provider<PoiRadarMapItemFactory> poiMapCellFactoryProvider,
      Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<SuggestionSorter> pestMonitoringInsectsSortingStrategyProvider) {
    return new PestMonitoringDetailsCellMapper_Factory(poiMapCellFactoryProvider, poiNoteCellFactoryProvider, resourceProviderProvider, pestMonitoringInsectsSortingStrategyProvider);
  }

  /**
   * The argument order must match the mapper's constructor: map item factory, note item factory,
   * resources, then sorter.
   */
  public static PestMonitoringDetailsCellMapper newInstance(PoiRadarMapItemFactory poiMapCellFactory,
      PoiNoteItemFactory poiNoteCellFactory, ResourceProvider resourceProvider,
      SuggestionSorter pestMonitoringInsectsSortingStrategy) {
    return new PestMonitoringDetailsCellMapper(poiMapCellFactory, poiNoteCellFactory, resourceProvider, pestMonitoringInsectsSortingStrategy);
  }

  /**
   * Each call builds a new mapper, but whether the four dependencies are shared depends on how
   * each provider is scoped.
   */
  @Override
  public PestMonitoringDetailsCellMapper get() {
    return newInstance(poiMapCellFactoryProvider.get(), poiNoteCellFactoryProvider.get(), resourceProviderProvider.get(), pestMonitoringInsectsSortingStrategyProvider.get());
  }
}
