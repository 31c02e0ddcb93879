/*
 * Supplies BelteNoRecognitionDescriptionProvider objects through Dagger's Factory interface. The
 * constructor and create() only store a Provider of ResourceProvider and a Provider of
 * NoResultsDescriptionProvider. get() reads both and hands them to newInstance, the one place the
 * provider's constructor is called. Code that already holds both values can call newInstance
 * directly without any Provider.
 */
package app.dagger.config;

import app.core.resources.ResourceProvider;
import recognition.NoResultsDescriptionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BelteNoRecognitionDescriptionProvider on every get() from two held sources.
 */
public final class ConfigFactory implements Factory<BelteNoRecognitionDescriptionProvider> {
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<NoResultsDescriptionProvider> failedRecognitionDescriptionProviderProvider;

  public ConfigFactory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<NoResultsDescriptionProvider> failedRecognitionDescriptionProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.failedRecognitionDescriptionProviderProvider = failedRecognitionDescriptionProviderProvider;
  }

  public static ConfigFactory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<NoResultsDescriptionProvider> failedRecognitionDescriptionProviderProvider) {
    return new ConfigFactory(resourceProviderProvider, failedRecognitionDescriptionProviderProvider);
  }

  /**
   * The arguments reach the constructor unchanged and in the same order, null included, with no
   * checks here.
   */
  public static BelteNoRecognitionDescriptionProvider newInstance(ResourceProvider resourceProvider,
      NoResultsDescriptionProvider failedRecognitionDescriptionProvider) {
    return new BelteNoRecognitionDescriptionProvider(resourceProvider, failedRecognitionDescriptionProvider);
  }

  @Override
  public BelteNoRecognitionDescriptionProvider get() {
    return newInstance(resourceProviderProvider.get(), failedRecognitionDescriptionProviderProvider.get());
  }
}
