package app.photo;

import app.recognition2.PayloadMembersInjector;
import app.repository.RecognitionRepository;
import app.suggestions.SuggestionCounter;
import app.suggestions.SuggestionFilter;
import app.suggestions.SuggestionSorter;

import dagger.internal.Factory;

/**
 * Each get builds a fresh mapper. The recognition repository is not a constructor argument and is
 * set only after construction.
 */
public final class PhotoRepositoryFactory implements Factory<PestMonitoringPayloadMapper> {
   private final javax.inject.Provider<SuggestionFilter> filterProvider;

   /**
    * Holds the sorter despite its name. It feeds newInstance's second parameter.
    */
   private final javax.inject.Provider<SuggestionSorter> repositoryProvider;

   private final javax.inject.Provider<SuggestionCounter> counterProvider;

   private final javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider;

   public PhotoRepositoryFactory(javax.inject.Provider<SuggestionFilter> filterProvider, javax.inject.Provider<SuggestionSorter> repositoryProvider, javax.inject.Provider<SuggestionCounter> counterProvider, javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider) {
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

   public static PhotoRepositoryFactory create(javax.inject.Provider<SuggestionFilter> filterProvider, javax.inject.Provider<SuggestionSorter> repositoryProvider, javax.inject.Provider<SuggestionCounter> counterProvider, javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider) {
      return new PhotoRepositoryFactory(filterProvider, repositoryProvider, counterProvider, recognitionRepositoryProvider);
   }

   public static PestMonitoringPayloadMapper newInstance(SuggestionFilter filter, SuggestionSorter sorter, SuggestionCounter counter) {
      return new PestMonitoringPayloadMapper(filter, sorter, counter);
   }
}
