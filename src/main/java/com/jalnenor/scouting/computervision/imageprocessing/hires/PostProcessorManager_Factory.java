/*
 * Assembles a PostProcessorManager from two hi-res processors, a
 * RenmeVexRecognitionHiResImageProcessor and a GenericHiResImageProcessor, each drawn from its own
 * provider. The static create() only wraps the providers, get() resolves both and passes them to
 * newInstance, and newInstance calls the constructor. Callers that already hold both processors
 * can use newInstance directly and skip the providers.
 */
package com.jalnenor.scouting.computervision.imageprocessing.hires;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostProcessorManager_Factory implements Factory<PostProcessorManager> {
  private final Provider<RenmeVexRecognitionHiResImageProcessor> renmeVexRecognitionPostProcessorProvider;

  private final Provider<GenericHiResImageProcessor> genericPostProcessorProvider;

  public PostProcessorManager_Factory(
      Provider<RenmeVexRecognitionHiResImageProcessor> renmeVexRecognitionPostProcessorProvider,
      Provider<GenericHiResImageProcessor> genericPostProcessorProvider) {
    this.renmeVexRecognitionPostProcessorProvider = renmeVexRecognitionPostProcessorProvider;
    this.genericPostProcessorProvider = genericPostProcessorProvider;
  }

  @Override
  public PostProcessorManager get() {
    // The recognition processor is resolved first and the generic one second, following the
    // constructor's parameter order. Each call builds a new manager.
    return newInstance(renmeVexRecognitionPostProcessorProvider.get(), genericPostProcessorProvider.get());
  }

  public static PostProcessorManager_Factory create(
      Provider<RenmeVexRecognitionHiResImageProcessor> renmeVexRecognitionPostProcessorProvider,
      Provider<GenericHiResImageProcessor> genericPostProcessorProvider) {
    return new PostProcessorManager_Factory(renmeVexRecognitionPostProcessorProvider, genericPostProcessorProvider);
  }

  public static PostProcessorManager newInstance(
      RenmeVexRecognitionHiResImageProcessor renmeVexRecognitionPostProcessor,
      GenericHiResImageProcessor genericPostProcessor) {
    return new PostProcessorManager(renmeVexRecognitionPostProcessor, genericPostProcessor);
  }
}
