package com.jalnenor.scouting.computervision.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

/**
 * Provides the [PublishProcessor]<[Boolean]> dependency
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCvFragmentModule_OpenCvDependencies_ProvideArOpenGlRendererReadyPublisherFactory implements Factory<PublishProcessor<Boolean>> {
  @Override
  public PublishProcessor<Boolean> get() {
    // Sharing the factory does not share the processor. Each get() calls the module method again,
    // which decides whether the same processor comes back.
    return provideArOpenGlRendererReadyPublisher();
  }

  public static OpenCvFragmentModule_OpenCvDependencies_ProvideArOpenGlRendererReadyPublisherFactory create(
      ) {
    // One shared factory instance, created lazily when the holder class is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static PublishProcessor<Boolean> provideArOpenGlRendererReadyPublisher() {
    return Preconditions.checkNotNull(OpenCvFragmentModule.OpenCvDependencies.INSTANCE.provideArOpenGlRendererReadyPublisher());
  }

  private static final class InstanceHolder {
    private static final OpenCvFragmentModule_OpenCvDependencies_ProvideArOpenGlRendererReadyPublisherFactory INSTANCE = new OpenCvFragmentModule_OpenCvDependencies_ProvideArOpenGlRendererReadyPublisherFactory();
  }
}
