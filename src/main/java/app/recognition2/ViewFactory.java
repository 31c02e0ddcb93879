/*
 * Builds RecognitionResultMapper2 in two steps. newInstance constructs it from a ResourceProvider
 * and a RecognitionSuggestionMapper, and then get writes the RecognitionRepository through
 * PayloadMembersInjector's static setter. All three providers are stored unresolved, and create
 * simply forwards them to the constructor.
 */
package app.recognition2;

import app.core.resources.ResourceProvider;
import app.search.RecognitionSuggestionMapper;
import app.repository.RecognitionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewFactory implements Factory<RecognitionResultMapper2> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RecognitionSuggestionMapper> recognitionSuggestionMapper;

  private final Provider<RecognitionRepository> recognitionRepository;

  public ViewFactory(
      Provider<ResourceProvider> resourceProvider,
      Provider<RecognitionSuggestionMapper> recognitionSuggestionMapper,
      Provider<RecognitionRepository> recognitionRepository) {
    this.resourceProvider = resourceProvider;
    this.recognitionSuggestionMapper = recognitionSuggestionMapper;
    this.recognitionRepository = recognitionRepository;
  }

  /**
   * The repository is not a constructor argument. It is set on the field after construction, so
   * the mapper is complete only once injectRecognitionRepository has run.
   */
  @Override
  public RecognitionResultMapper2 get() {
    RecognitionResultMapper2 instance =
        newInstance(resourceProvider.get(), recognitionSuggestionMapper.get());
    // This call compiles only because RecognitionResultMapper2 is a RecognitionResultMapper, whose
    // field the injector writes. The repository provider is resolved after the other two.
    PayloadMembersInjector.injectRecognitionRepository(instance, recognitionRepository.get());
    return instance;
  }

  public static ViewFactory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<RecognitionSuggestionMapper> recognitionSuggestionMapper,
      Provider<RecognitionRepository> recognitionRepository) {
    return new ViewFactory(resourceProvider, recognitionSuggestionMapper,
        recognitionRepository);
  }

  /**
   * Returns the mapper without its repository, so a direct caller must call
   * injectRecognitionRepository before relying on that field.
   */
  public static RecognitionResultMapper2 newInstance(ResourceProvider resourceProvider,
      RecognitionSuggestionMapper recognitionSuggestionMapper) {
    return new RecognitionResultMapper2(resourceProvider, recognitionSuggestionMapper);
  }
}
