/*
 * Assembles a PreviewTextProvider for Dagger from a title provider, a description provider and a
 * TemporalFormatter. get() resolves the three providers and passes them to newInstance, which
 * calls the constructor, so every call yields a new PreviewTextProvider.
 */
package app.poi.preview;

import javax.inject.Provider;

import format.TemporalFormatter;

import dagger.internal.Factory;

public final class SessionViewModelFactory implements Factory<PreviewTextProvider> {
  /**
   * Read only inside get(), so no title provider is built until a PreviewTextProvider is
   * requested.
   */
  private final Provider<PheromoneTrapTitleProvider> titleProviderProvider;

  private final Provider<PheromoneTrapDescriptionProvider> descriptionProviderProvider;

  private final Provider<TemporalFormatter> timeFormatterProvider;

  public SessionViewModelFactory(Provider<PheromoneTrapTitleProvider> titleProviderProvider,
      Provider<PheromoneTrapDescriptionProvider> descriptionProviderProvider, Provider<TemporalFormatter> timeFormatterProvider) {
    this.titleProviderProvider = titleProviderProvider;
    this.descriptionProviderProvider = descriptionProviderProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  public static SessionViewModelFactory create(Provider<PheromoneTrapTitleProvider> titleProviderProvider,
      Provider<PheromoneTrapDescriptionProvider> descriptionProviderProvider, Provider<TemporalFormatter> timeFormatterProvider) {
    return new SessionViewModelFactory(titleProviderProvider, descriptionProviderProvider, timeFormatterProvider);
  }

  public static PreviewTextProvider newInstance(PheromoneTrapTitleProvider titleProvider,
      PheromoneTrapDescriptionProvider descriptionProvider, TemporalFormatter timeFormatter) {
    return new PreviewTextProvider(titleProvider, descriptionProvider, timeFormatter);
  }

  @Override
  public PreviewTextProvider get() {
    // Resolution order is title, then description, then formatter, which matches the constructor
    // order.
    return newInstance(titleProviderProvider.get(), descriptionProviderProvider.get(), timeFormatterProvider.get());
  }
}
