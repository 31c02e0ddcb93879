package app.radar.store;

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest;

import app.core.resources.ResourceProvider;

import di.factories.SuggestionSubItemFactory;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the sub-item factory for suggestion-based points of interest of any suggestion type. It
 * needs only a ResourceProvider, fetched anew on each get().
 */
public final class SuggestionPointOfInterestProvider implements Factory<SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<?>>> {
  private final Provider<ResourceProvider> dataSource;

  public SuggestionPointOfInterestProvider(Provider<ResourceProvider> dataSource) {
    this.dataSource = dataSource;
  }

  public static SuggestionPointOfInterestProvider create(
      Provider<ResourceProvider> dataSource) {
    return new SuggestionPointOfInterestProvider(dataSource);
  }

  public static SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<?>> provide(
      ResourceProvider dataSource) {
    return Preconditions.checkNotNullFromProvides(SuggestionFactories.createSuggestionPoiProvider(dataSource));
  }

  @Override
  public SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<?>> get() {
    return provide(dataSource.get());
  }
}
