package alroro;

import app.core.resources.ResourceProvider;
import app.factory2.PoiNoteItemFactory;
import app.suggestions.SuggestionSorter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PestMonitoringSummaryCellMapper. It takes the same inputs as the details mapper except
 * the map cell factory.
 */
public final class AppServicesProvider implements Factory<PestMonitoringSummaryCellMapper> {
  private final Provider<PoiNoteItemFactory> dispatcherProvider;

  private final Provider<ResourceProvider> settingsProvider;

  private final Provider<SuggestionSorter> trackerProvider;

  public AppServicesProvider(Provider<PoiNoteItemFactory> dispatcherProvider,
      Provider<ResourceProvider> settingsProvider, Provider<SuggestionSorter> trackerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
  }

  public static AppServicesProvider create(Provider<PoiNoteItemFactory> dispatcherProvider,
      Provider<ResourceProvider> settingsProvider, Provider<SuggestionSorter> trackerProvider) {
    return new AppServicesProvider(dispatcherProvider, settingsProvider, trackerProvider);
  }

  public static PestMonitoringSummaryCellMapper newInstance(PoiNoteItemFactory poiNoteCellFactory,
      ResourceProvider resourceProvider, SuggestionSorter insectsSortingStrategy) {
    return new PestMonitoringSummaryCellMapper(poiNoteCellFactory, resourceProvider, insectsSortingStrategy);
  }

  @Override
  public PestMonitoringSummaryCellMapper get() {
    // Resolves all three providers on every call. No mapper instance is kept between calls.
    return newInstance(dispatcherProvider.get(), settingsProvider.get(), trackerProvider.get());
  }
}
