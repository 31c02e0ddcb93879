package app.recognition2;

import dagger.MembersInjector;
import app.repository.RecognitionRepository;

public final class PayloadMembersInjector<Payload>
    implements MembersInjector<RecognitionResultMapper<Payload>> {
  /**
   * Writes the field directly, so recognitionRepository must stay non-private and reachable from
   * this package.
   */
  public static <Payload> void injectPayload(RecognitionResultMapper<Payload> instance,
      RecognitionRepository payload) {
    instance.recognitionRepository = payload;
  }
}
