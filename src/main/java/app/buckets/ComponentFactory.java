package app.buckets;

import app.recognition2.PayloadMembersInjector;

import app.repository.RecognitionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The mapper gets its repository through the field rather than the constructor.
 */
public final class ComponentFactory implements Factory<SuggestionBucketMapper> {
  private final Provider<RecognitionRepository> recognitionRepository;

  public ComponentFactory(Provider<RecognitionRepository> recognitionRepository) {
    this.recognitionRepository = recognitionRepository;
  }

  /**
   * SuggestionBucketMapper is built with no arguments and the repository is set on its field
   * afterwards. Skipping injectRecognitionRepository leaves that field unset.
   */
  @Override
  public SuggestionBucketMapper get() {
    SuggestionBucketMapper instance =  newInstance();
    PayloadMembersInjector.injectRecognitionRepository(instance, recognitionRepository.get());
    return instance;
  }

  public static ComponentFactory create(
      Provider<RecognitionRepository> recognitionRepository) {
    return new ComponentFactory(recognitionRepository);
  }

  /**
   * The returned mapper has no repository yet.
   */
  public static SuggestionBucketMapper newInstance() {
    return new SuggestionBucketMapper();
  }
}
