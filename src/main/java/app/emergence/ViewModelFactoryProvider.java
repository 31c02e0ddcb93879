package app.emergence;

import app.core.resources.ResourceProvider;

import app.factory.model.RecognitionResultMapper;

import recognition.NoResultsDescriptionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies EmergenceDescriptionProvider from a RecognitionResultMapper, a ResourceProvider and a
 * NoResultsDescriptionProvider, and builds a new instance per get().
 */
public final class ViewModelFactoryProvider implements Factory<EmergenceDescriptionProvider> {
  private final Provider<RecognitionResultMapper> executorSource;

  private final Provider<ResourceProvider> useCaseSource;

  private final Provider<NoResultsDescriptionProvider> repositorySource;

  public ViewModelFactoryProvider(Provider<RecognitionResultMapper> executorSource,
      Provider<ResourceProvider> useCaseSource,
      Provider<NoResultsDescriptionProvider> repositorySource) {
    this.executorSource = executorSource;
    this.useCaseSource = useCaseSource;
    this.repositorySource = repositorySource;
  }

  public static ViewModelFactoryProvider create(
      Provider<RecognitionResultMapper> executorSource,
      Provider<ResourceProvider> useCaseSource,
      Provider<NoResultsDescriptionProvider> repositorySource) {
    return new ViewModelFactoryProvider(executorSource, useCaseSource, repositorySource);
  }

  /**
   * The three parameters have distinct types, so the compiler catches a reordering. When rewiring,
   * go by the types, not the field names.
   */
  public static EmergenceDescriptionProvider provide(RecognitionResultMapper executorSource,
      ResourceProvider useCaseSource, NoResultsDescriptionProvider repositorySource) {
    return new EmergenceDescriptionProvider(executorSource, useCaseSource, repositorySource);
  }

  @Override
  public EmergenceDescriptionProvider get() {
    return provide(executorSource.get(), useCaseSource.get(), repositorySource.get());
  }
}
