/*
 * Sets the recognitionRepository field on a RecognitionResultMapper after construction, for
 * mappers that do not take the repository as a constructor argument. injectMembers pulls the
 * repository from its provider. The static injectRecognitionRepository does the plain assignment
 * that ComponentFactory and ViewFactory call right after newInstance.
 */
package app.recognition2;

import dagger.MembersInjector;
import app.repository.RecognitionRepository;
import javax.inject.Provider;

public final class PayloadMembersInjector<Payload>
    implements MembersInjector<RecognitionResultMapper<Payload>> {
  private final Provider<RecognitionRepository> recognitionRepositoryProvider;

  public PayloadMembersInjector(Provider<RecognitionRepository> recognitionRepositoryProvider) {
    this.recognitionRepositoryProvider = recognitionRepositoryProvider;
  }

  @Override
  public void injectMembers(RecognitionResultMapper<Payload> instance) {
    injectRecognitionRepository(instance, recognitionRepositoryProvider.get());
  }

  public static <Payload> void injectRecognitionRepository(RecognitionResultMapper<Payload> instance,
      RecognitionRepository recognitionRepository) {
    instance.recognitionRepository = recognitionRepository;
  }
}
