package app.photo;

import app.recognition2.PayloadMembersInjector;
import app.repository.RecognitionRepository;
import app.suggestions.SuggestionCounter;
import app.suggestions.SuggestionFilter;
import app.suggestions.SuggestionSorter;

import nu.e_2;

/**
 * Each get builds a fresh mapper. The recognition repository is not a constructor argument and is
 * set only after construction.
 */
public final class PhotoRepositoryFactory implements e_2<PestMonitoringPayloadMapper> {
   private final yv.a_2<SuggestionFilter> filterProvider;

   /**
    * Holds the sorter despite its name. It feeds newInstance's second parameter.
    */
   private final yv.a_2<SuggestionSorter> repositoryProvider;

   private final yv.a_2<SuggestionCounter> counterProvider;

   private final yv.a_2<RecognitionRepository> recognitionRepositoryProvider;

   public PhotoRepositoryFactory(yv.a_2<SuggestionFilter> filterProvider, yv.a_2<SuggestionSorter> repositoryProvider, yv.a_2<SuggestionCounter> counterProvider, yv.a_2<RecognitionRepository> recognitionRepositoryProvider) {
      this.filterProvider = filterProvider;
      this.repositoryProvider = repositoryProvider;
      this.counterProvider = counterProvider;
      this.recognitionRepositoryProvider = recognitionRepositoryProvider;
   }

   @Override
   public PestMonitoringPayloadMapper get() {
      PestMonitoringPayloadMapper mapper = newInstance(this.filterProvider.get(), this.repositoryProvider.get(), this.counterProvider.get());
      // Injection comes after construction, so the mapper's constructor cannot rely on the
      // injected repository. A mapper built through newInstance alone never gets it.
      PayloadMembersInjector.injectPayload(mapper, this.recognitionRepositoryProvider.get());
      return mapper;
   }

   public static PhotoRepositoryFactory create(yv.a_2<SuggestionFilter> filterProvider, yv.a_2<SuggestionSorter> repositoryProvider, yv.a_2<SuggestionCounter> counterProvider, yv.a_2<RecognitionRepository> recognitionRepositoryProvider) {
      return new PhotoRepositoryFactory(filterProvider, repositoryProvider, counterProvider, recognitionRepositoryProvider);
   }

   public static PestMonitoringPayloadMapper newInstance(SuggestionFilter filter, SuggestionSorter sorter, SuggestionCounter counter) {
      return new PestMonitoringPayloadMapper(filter, sorter, counter);
   }
}
