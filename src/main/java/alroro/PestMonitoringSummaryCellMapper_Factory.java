/*
 * Dagger factory for the summary cell mapper, which needs three dependencies: a note item factory,
 * a resource provider and a suggestion sorter. The constructor and create() only keep the
 * providers. get() resolves each provider once per call and hands the results to newInstance,
 * which calls the mapper constructor. Unlike the details mapper, this one takes no radar map item
 * factory.
 */
package alroro;

import app.core.resources.ResourceProvider;
import app.factory2.PoiNoteItemFactory;
import app.suggestions.SuggestionSorter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PestMonitoringSummaryCellMapper_Factory implements Factory<PestMonitoringSummaryCellMapper> {
  private final Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SuggestionSorter> pestMonitoringInsectsSortingStrategyProvider;

  public PestMonitoringSummaryCellMapper_Factory(Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<SuggestionSorter> pestMonitoringInsectsSortingStrategyProvider) {
    this.poiNoteCellFactoryProvider = poiNoteCellFactoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.pestMonitoringInsectsSortingStrategyProvider = pestMonitoringInsectsSortingStrategyProvider;
  }

  public static PestMonitoringSummaryCellMapper_Factory create(Provider<PoiNoteItemFactory> poiNoteCellFactoryProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<SuggestionSorter> pestMonitoringInsectsSortingStrategyProvider) {
    return new PestMonitoringSummaryCellMapper_Factory(poiNoteCellFactoryProvider, resourceProviderProvider, pestMonitoringInsectsSortingStrategyProvider);
  }

  /**
   * The arguments are passed to the mapper constructor in this exact order: note item factory,
   * resources, then sorter.
   */
  public static PestMonitoringSummaryCellMapper newInstance(PoiNoteItemFactory poiNoteCellFactory,
      ResourceProvider resourceProvider, SuggestionSorter pestMonitoringInsectsSortingStrategy) {
    return new PestMonitoringSummaryCellMapper(poiNoteCellFactory, resourceProvider, pestMonitoringInsectsSortingStrategy);
  }

  @Override
  public PestMonitoringSummaryCellMapper get() {
    return newInstance(poiNoteCellFactoryProvider.get(), resourceProviderProvider.get(), pestMonitoringInsectsSortingStrategyProvider.get());
  }
}
