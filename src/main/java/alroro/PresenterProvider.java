package alroro;

import app.core.resources.ResourceProvider;
import app.factory2.PoiNoteItemFactory;
import app.factory2.PoiRadarMapItemFactory;
import app.suggestions.SuggestionSorter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PestMonitoringDetailsCellMapper. The field names do not describe their types: for
 * example, repositoryProvider yields the PoiRadarMapItemFactory and trackerProvider yields the
 * SuggestionSorter.
 */
public final class PresenterProvider implements Factory<PestMonitoringDetailsCellMapper> {
  private final Provider<PoiRadarMapItemFactory> repositoryProvider;

  private final Provider<PoiNoteItemFactory> dispatcherProvider;

  private final Provider<ResourceProvider> settingsProvider;

  private final Provider<SuggestionSorter> trackerProvider;

  public PresenterProvider(Provider<PoiRadarMapItemFactory> repositoryProvider,
      Provider<PoiNoteItemFactory> dispatcherProvider, Provider<ResourceProvider> settingsProvider,
      Provider<SuggestionSorter> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
  }

  public static PresenterProvider create(Provider<PoiRadarMapItemFactory> repositoryProvider,
      Provider<PoiNoteItemFactory> dispatcherProvider, Provider<ResourceProvider> settingsProvider,
      Provider<SuggestionSorter> trackerProvider) {
    return new PresenterProvider(repositoryProvider, dispatcherProvider, settingsProvider, trackerProvider);
  }

  /**
   * Parameter order matches the mapper constructor: map cell factory, note cell factory,
   * resources, then sorting strategy.
   */
  public static PestMonitoringDetailsCellMapper newInstance(PoiRadarMapItemFactory poiMapCellFactory,
      PoiNoteItemFactory poiNoteCellFactory, ResourceProvider resourceProvider,
      SuggestionSorter insectsSortingStrategy) {
    return new PestMonitoringDetailsCellMapper(poiMapCellFactory, poiNoteCellFactory, resourceProvider, insectsSortingStrategy);
  }

  @Override
  public PestMonitoringDetailsCellMapper get() {
    // All four providers are resolved on each call, so every call produces a new mapper.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), settingsProvider.get(), trackerProvider.get());
  }
}
