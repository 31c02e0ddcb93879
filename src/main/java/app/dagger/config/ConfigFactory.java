package app.dagger.config;

import app.core.resources.ResourceProvider;
import recognition.NoResultsDescriptionProvider;

import nu.e_2;

import yv.a_2;

/**
 * Builds a new BelteNoRecognitionDescriptionProvider on every get() from two held sources.
 */
public final class ConfigFactory implements e_2<BelteNoRecognitionDescriptionProvider> {
  private final a_2<ResourceProvider> sourceProvider;
  private final a_2<NoResultsDescriptionProvider> settingsProvider;

  public ConfigFactory(a_2<ResourceProvider> sourceProvider,
      a_2<NoResultsDescriptionProvider> settingsProvider) {
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ConfigFactory create(a_2<ResourceProvider> sourceProvider,
      a_2<NoResultsDescriptionProvider> settingsProvider) {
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
