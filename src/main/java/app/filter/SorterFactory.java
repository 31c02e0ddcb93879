package app.filter;

import java.util.Comparator;

/**
 * Creates a new LocationSelectionStrategy around an injected Comparator of
 * LocationSource.SourceSpecification on every get. No module call and no null check take part.
 */
public final class SorterFactory implements dagger.internal.Factory<LocationSelectionStrategy> {
  private final javax.inject.Provider<Comparator<LocationSource.SourceSpecification>> comparatorProvider;

  public SorterFactory(
      javax.inject.Provider<Comparator<LocationSource.SourceSpecification>> comparatorProvider) {
    this.comparatorProvider = comparatorProvider;
  }

  public static SorterFactory create(
      javax.inject.Provider<Comparator<LocationSource.SourceSpecification>> comparatorProvider) {
    return new SorterFactory(comparatorProvider);
  }

  public static LocationSelectionStrategy provideSorter(
      Comparator<LocationSource.SourceSpecification> comparator) {
    // The comparator goes straight into the constructor, so each call returns a new strategy
    // object.
    return new LocationSelectionStrategy(comparator);
  }

  @Override
  public LocationSelectionStrategy get() {
    // The comparator provider is read on every call; this factory keeps no strategy between calls.
    return provideSorter(comparatorProvider.get());
  }
}
