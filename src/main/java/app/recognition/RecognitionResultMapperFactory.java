/*
 * Each get() builds a new RecognitionResultMapper with no arguments, then sets its recognition
 * repository through PayloadMembersInjector, resolving the provider anew on every call.
 */
package app.recognition;

import app.recognition2.PayloadMembersInjector;
import app.repository.RecognitionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the leaf damage RecognitionResultMapper, with the recognition repository injected into
 * it before it is handed out.
 */
public final class RecognitionResultMapperFactory implements Factory<RecognitionResultMapper> {
  private final Provider<RecognitionRepository> recognitionRepository;

  public RecognitionResultMapperFactory(Provider<RecognitionRepository> recognitionRepository) {
    this.recognitionRepository = recognitionRepository;
  }

  public static RecognitionResultMapperFactory create(Provider<RecognitionRepository> recognitionRepository) {
    return new RecognitionResultMapperFactory(recognitionRepository);
  }

  /**
   * Returns a mapper without the recognition repository; only get() sets it afterwards.
   */
  public static RecognitionResultMapper newInstance() {
    return new RecognitionResultMapper();
  }

  @Override
  public RecognitionResultMapper get() {
    RecognitionResultMapper instance = newInstance();
    PayloadMembersInjector.injectRecognitionRepository(instance, recognitionRepository.get());
    return instance;
  }
}
