/*
 * Builds a LocationFusion directly with its constructor, from an injected Set of LocationSource
 * and a LocationSelectionStrategy. Each get therefore returns a new object. No module call and no
 * null check take part.
 */
package app.filter;

import java.util.Set;

public final class FilterStateFactory implements dagger.internal.Factory<LocationFusion> {
  /**
   * Yields the whole Set of LocationSource in one value, and it is handed to the constructor as
   * is.
   */
  private final javax.inject.Provider<Set<LocationSource>> locationSourcesProvider;

  private final javax.inject.Provider<LocationSelectionStrategy> selectionStrategyProvider;

  public FilterStateFactory(javax.inject.Provider<Set<LocationSource>> locationSourcesProvider,
      javax.inject.Provider<LocationSelectionStrategy> selectionStrategyProvider) {
    this.locationSourcesProvider = locationSourcesProvider;
    this.selectionStrategyProvider = selectionStrategyProvider;
  }

  public static FilterStateFactory create(
      javax.inject.Provider<Set<LocationSource>> locationSourcesProvider,
      javax.inject.Provider<LocationSelectionStrategy> selectionStrategyProvider) {
    return new FilterStateFactory(locationSourcesProvider, selectionStrategyProvider);
  }

  public static LocationFusion provideFilterState(Set<LocationSource> locationSources,
      LocationSelectionStrategy selectionStrategy) {
    // The constructor result is returned without a null check, unlike the module-backed factories.
    return new LocationFusion(locationSources, selectionStrategy);
  }

  @Override
  public LocationFusion get() {
    // Both providers are read on every call, the sources before the strategy, since Java evaluates
    // arguments left to right.
    return provideFilterState(locationSourcesProvider.get(), selectionStrategyProvider.get());
  }
}
