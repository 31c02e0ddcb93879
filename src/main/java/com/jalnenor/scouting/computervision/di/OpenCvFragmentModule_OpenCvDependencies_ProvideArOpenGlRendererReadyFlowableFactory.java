package com.jalnenor.scouting.computervision.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

import io.reactivex.Flowable;

import javax.inject.Provider;

/**
 * Provide flowable parameter for the ready state of the Ar Open Gl renderer
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCvFragmentModule_OpenCvDependencies_ProvideArOpenGlRendererReadyFlowableFactory implements Factory<Flowable<Boolean>> {
  // The processor is the only input. The module method hands it on as the Flowable, since a
  // processor already is one.
  private final Provider<PublishProcessor<Boolean>> publisherProvider;

  public OpenCvFragmentModule_OpenCvDependencies_ProvideArOpenGlRendererReadyFlowableFactory(
      Provider<PublishProcessor<Boolean>> publisherProvider) {
    this.publisherProvider = publisherProvider;
  }

  @Override
  public Flowable<Boolean> get() {
    return provideArOpenGlRendererReadyFlowable(publisherProvider.get());
  }

  public static OpenCvFragmentModule_OpenCvDependencies_ProvideArOpenGlRendererReadyFlowableFactory create(
      Provider<PublishProcessor<Boolean>> publisherProvider) {
    return new OpenCvFragmentModule_OpenCvDependencies_ProvideArOpenGlRendererReadyFlowableFactory(publisherProvider);
  }

  public static Flowable<Boolean> provideArOpenGlRendererReadyFlowable(
      PublishProcessor<Boolean> publisher) {
    // Called through INSTANCE because this provider is an instance member of OpenCvDependencies,
    // unlike the static providers beside it. A null throws NullPointerException.
    return Preconditions.checkNotNull(OpenCvFragmentModule.OpenCvDependencies.INSTANCE.provideArOpenGlRendererReadyFlowable(publisher));
  }
}
