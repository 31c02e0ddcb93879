package app.poi.preview;

import javax.inject.Provider;

import format.TemporalFormatter;

import dagger.internal.Factory;

/**
 * Combines title and description providers with a TemporalFormatter into a PreviewTextProvider.
 * Both text providers arrive through their own providers, so each get() reads them again, along
 * with the formatter, and returns a new PreviewTextProvider.
 */
public final class SessionViewModelFactory implements Factory<PreviewTextProvider> {
  private final Provider<PheromoneTrapTitleProvider> stateProvider;

  private final Provider<PheromoneTrapDescriptionProvider> useCaseProvider;

  private final Provider<TemporalFormatter> trackerProvider;

  public SessionViewModelFactory(Provider<PheromoneTrapTitleProvider> stateProvider,
      Provider<PheromoneTrapDescriptionProvider> useCaseProvider, Provider<TemporalFormatter> trackerProvider) {
    this.stateProvider = stateProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  public static SessionViewModelFactory create(Provider<PheromoneTrapTitleProvider> stateProvider,
      Provider<PheromoneTrapDescriptionProvider> useCaseProvider, Provider<TemporalFormatter> trackerProvider) {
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
