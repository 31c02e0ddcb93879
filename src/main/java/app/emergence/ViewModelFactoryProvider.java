/*
 * Builds an EmergenceDescriptionProvider from a RecognitionResultMapper, a ResourceProvider and a
 * NoResultsDescriptionProvider. Each dependency stays behind its Provider until get(), which
 * resolves all three in constructor order and passes them to provide(). Callers that already hold
 * the three instances can call provide() directly and skip the Providers.
 */
package app.emergence;

import app.core.resources.ResourceProvider;

import app.factory.model.RecognitionResultMapper;

import recognition.NoResultsDescriptionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<EmergenceDescriptionProvider> {
  private final Provider<RecognitionResultMapper> emergenceStatusServiceProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<NoResultsDescriptionProvider> failedRecognitionDescriptionProviderProvider;

  public ViewModelFactoryProvider(Provider<RecognitionResultMapper> emergenceStatusServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<NoResultsDescriptionProvider> failedRecognitionDescriptionProviderProvider) {
    this.emergenceStatusServiceProvider = emergenceStatusServiceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.failedRecognitionDescriptionProviderProvider = failedRecognitionDescriptionProviderProvider;
  }

  /**
   * Only forwards to the constructor and holds no state of its own.
   */
  public static ViewModelFactoryProvider create(
      Provider<RecognitionResultMapper> emergenceStatusServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<NoResultsDescriptionProvider> failedRecognitionDescriptionProviderProvider) {
    return new ViewModelFactoryProvider(emergenceStatusServiceProvider, resourceProviderProvider, failedRecognitionDescriptionProviderProvider);
  }

  /**
   * The three parameters have distinct types, so the compiler catches a reordering.
   */
  public static EmergenceDescriptionProvider provide(RecognitionResultMapper emergenceStatusService,
      ResourceProvider resourceProvider, NoResultsDescriptionProvider failedRecognitionDescriptionProvider) {
    return new EmergenceDescriptionProvider(emergenceStatusService, resourceProvider, failedRecognitionDescriptionProvider);
  }

  @Override
  public EmergenceDescriptionProvider get() {
    // The three Provider.get() calls run left to right on every call, and each call makes a new
    // EmergenceDescriptionProvider, so whether the dependencies are shared depends only on what
    // those Providers return.
    return provide(emergenceStatusServiceProvider.get(), resourceProviderProvider.get(), failedRecognitionDescriptionProviderProvider.get());
  }
}
