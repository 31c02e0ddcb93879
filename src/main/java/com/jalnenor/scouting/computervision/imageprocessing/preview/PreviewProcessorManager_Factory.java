/*
 * Builds a PreviewProcessorManager from one RenmeVexPreviewProcessor and one
 * GenericPreviewProcessor, each obtained from its own provider when get() runs. It follows the
 * same pattern as the hi-res PostProcessorManager_Factory: create() stores the providers, get()
 * resolves them, and newInstance() calls the constructor.
 */
package com.jalnenor.scouting.computervision.imageprocessing.preview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewProcessorManager_Factory implements Factory<PreviewProcessorManager> {
  private final Provider<RenmeVexPreviewProcessor> renmeVexPreviewProcessorProvider;

  private final Provider<GenericPreviewProcessor> genericPreviewProcessorProvider;

  public PreviewProcessorManager_Factory(
      Provider<RenmeVexPreviewProcessor> renmeVexPreviewProcessorProvider,
      Provider<GenericPreviewProcessor> genericPreviewProcessorProvider) {
    this.renmeVexPreviewProcessorProvider = renmeVexPreviewProcessorProvider;
    this.genericPreviewProcessorProvider = genericPreviewProcessorProvider;
  }

  @Override
  public PreviewProcessorManager get() {
    // Each call resolves both preview processors again and builds a new manager. The RenmeVex
    // processor is resolved first, matching the constructor's parameter order.
    return newInstance(renmeVexPreviewProcessorProvider.get(), genericPreviewProcessorProvider.get());
  }

  public static PreviewProcessorManager_Factory create(
      Provider<RenmeVexPreviewProcessor> renmeVexPreviewProcessorProvider,
      Provider<GenericPreviewProcessor> genericPreviewProcessorProvider) {
    return new PreviewProcessorManager_Factory(renmeVexPreviewProcessorProvider, genericPreviewProcessorProvider);
  }

  public static PreviewProcessorManager newInstance(
      RenmeVexPreviewProcessor renmeVexPreviewProcessor,
      GenericPreviewProcessor genericPreviewProcessor) {
    return new PreviewProcessorManager(renmeVexPreviewProcessor, genericPreviewProcessor);
  }
}
