package app.dagger.config;

import app.core.resources.ResourceProvider;
import recognition.NoResultsDescriptionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BelteNoRecognitionDescriptionProvider on every get() from two held sources.
 */
public final class ConfigFactory implements Factory<BelteNoRecognitionDescriptionProvider> {
  private final Provider<ResourceProvider> sourceProvider;
  private final Provider<NoResultsDescriptionProvider> settingsProvider;

  public ConfigFactory(Provider<ResourceProvider> sourceProvider,
      Provider<NoResultsDescriptionProvider> settingsProvider) {
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ConfigFactory create(Provider<ResourceProvider> sourceProvider,
      Provider<NoResultsDescriptionProvider> settingsProvider) {
    return new ConfigFactory(sourceProvider, settingsProvider);
  }

  /**
   * The second parameter is named recognitionEventTag but typed NoResultsDescriptionProvider; the
   * type is what the constructor receives.
   */
  public static BelteNoRecognitionDescriptionProvider newInstance(ResourceProvider strings,
      NoResultsDescriptionProvider recognitionEventTag) {
    return new BelteNoRecognitionDescriptionProvider(strings, recognitionEventTag);
  }

  @Override
  public BelteNoRecognitionDescriptionProvider get() {
    return newInstance(sourceProvider.get(), settingsProvider.get());
  }
}
