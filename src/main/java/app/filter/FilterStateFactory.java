package app.filter;

import java.util.Set;

/**
 * Builds a LocationFusion from the source set and selection strategy. Both providers are kept and
 * only read when get() runs.
 */
public final class FilterStateFactory implements dagger.internal.Factory<LocationFusion> {
  private final javax.inject.Provider<Set<LocationSource>> itemsProvider;

  private final javax.inject.Provider<LocationSelectionStrategy> sorterProvider;

  public FilterStateFactory(javax.inject.Provider<Set<LocationSource>> itemsProvider,
      javax.inject.Provider<LocationSelectionStrategy> sorterProvider) {
    this.itemsProvider = itemsProvider;
    this.sorterProvider = sorterProvider;
  }

  public static FilterStateFactory create(
      javax.inject.Provider<Set<LocationSource>> itemsProvider,
      javax.inject.Provider<LocationSelectionStrategy> sorterProvider) {
    return new FilterStateFactory(itemsProvider, sorterProvider);
  }

  public static LocationFusion provideFilterState(Set<LocationSource> items,
      LocationSelectionStrategy sorter) {
    return new LocationFusion(items, sorter);
  }

  /**
   * Both providers are read on every call, and a new LocationFusion is constructed each time.
   */
  @Override
  public LocationFusion get() {
    return provideFilterState(itemsProvider.get(), sorterProvider.get());
  }
}
