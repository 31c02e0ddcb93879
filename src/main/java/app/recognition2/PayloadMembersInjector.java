package app.recognition2;

import dagger.MembersInjector;
import app.repository.RecognitionRepository;
import javax.inject.Provider;

public final class PayloadMembersInjector<Payload>
    implements MembersInjector<RecognitionResultMapper<Payload>> {
  private final Provider<RecognitionRepository> payloadProvider;

  public PayloadMembersInjector(Provider<RecognitionRepository> payloadProvider) {
    this.payloadProvider = payloadProvider;
  }

  @Override
  public void injectMembers(RecognitionResultMapper<Payload> instance) {
    injectPayload(instance, payloadProvider.get());
  }

  /**
   * Writes the field directly, so recognitionRepository must stay non-private and reachable from
   * this package.
   */
  public static <Payload> void injectPayload(RecognitionResultMapper<Payload> instance,
      RecognitionRepository payload) {
    instance.recognitionRepository = payload;
  }
}
