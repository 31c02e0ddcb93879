/*
 * Supplies a SuggestionSubItemFactory for suggestion-based points of interest, built by
 * SuggestionFactories.createSuggestionPoiProvider from a ResourceProvider. The ResourceProvider
 * stays behind its Provider until get(), which resolves it and calls provide().
 */
package app.radar.store;

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest;

import app.core.resources.ResourceProvider;

import di.factories.SuggestionSubItemFactory;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The wildcard leaves the suggestion type of SuggestionBasedPointOfInterest open in the bound
 * type.
 */
public final class SuggestionPointOfInterestProvider implements Factory<SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<?>>> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public SuggestionPointOfInterestProvider(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static SuggestionPointOfInterestProvider create(
      Provider<ResourceProvider> resourceProviderProvider) {
    return new SuggestionPointOfInterestProvider(resourceProviderProvider);
  }

  public static SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<?>> provide(
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(SuggestionFactories.createSuggestionPoiProvider(resourceProvider));
  }

  @Override
  public SuggestionSubItemFactory<PointOfInterest.SuggestionBasedPointOfInterest<?>> get() {
    // Nothing is cached: every get() resolves the ResourceProvider and builds again, and a null
    // from SuggestionFactories raises a NullPointerException.
    return provide(resourceProviderProvider.get());
  }
}
