package app.poi.preview;

import yv.a_2;

import format.TemporalFormatter;

import nu.e_2;

/**
 * Combines title and description providers with a TemporalFormatter into a PreviewTextProvider.
 * Both text providers arrive through their own providers, so each get() reads them again, along
 * with the formatter, and returns a new PreviewTextProvider.
 */
public final class SessionViewModelFactory implements e_2<PreviewTextProvider> {
  private final a_2<PheromoneTrapTitleProvider> stateProvider;

  private final a_2<PheromoneTrapDescriptionProvider> useCaseProvider;

  private final a_2<TemporalFormatter> trackerProvider;

  public SessionViewModelFactory(a_2<PheromoneTrapTitleProvider> stateProvider,
      a_2<PheromoneTrapDescriptionProvider> useCaseProvider, a_2<TemporalFormatter> trackerProvider) {
    this.stateProvider = stateProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  public static SessionViewModelFactory create(a_2<PheromoneTrapTitleProvider> stateProvider,
      a_2<PheromoneTrapDescriptionProvider> useCaseProvider, a_2<TemporalFormatter> trackerProvider) {
    return new SessionViewModelFactory(stateProvider, useCaseProvider, trackerProvider);
  }

  public static PreviewTextProvider newInstance(PheromoneTrapTitleProvider titleProvider,
      PheromoneTrapDescriptionProvider descriptionProvider, TemporalFormatter timeFormatter) {
    return new PreviewTextProvider(titleProvider, descriptionProvider, timeFormatter);
  }

  @Override
  public PreviewTextProvider get() {
    return newInstance(stateProvider.get(), useCaseProvider.get(), trackerProvider.get());
  }
}
