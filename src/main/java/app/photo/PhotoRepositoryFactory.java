/*
 * Builds a PestMonitoringPayloadMapper for Dagger in two steps. First the filter, sorter and
 * counter from their providers go through the mapper's constructor via newInstance. Then the
 * recognition repository is set on the finished object through PayloadMembersInjector. Each get()
 * call asks all four providers once and returns a new mapper; whether the dependencies themselves
 * are shared is decided by the providers, not here.
 */
package app.photo;

import app.recognition2.PayloadMembersInjector;
import app.repository.RecognitionRepository;
import app.suggestions.SuggestionCounter;
import app.suggestions.SuggestionFilter;
import app.suggestions.SuggestionSorter;

import dagger.internal.Factory;

public final class PhotoRepositoryFactory implements Factory<PestMonitoringPayloadMapper> {
   /**
    * Supplies the SuggestionFilter passed as newInstance's first parameter.
    */
   private final javax.inject.Provider<SuggestionFilter> pestMonitoringResultFilterStrategyProvider;

   /**
    * Holds the sorter. It feeds newInstance's second parameter.
    */
   private final javax.inject.Provider<SuggestionSorter> pestMonitoringInsectsSortingStrategyProvider;

   /**
    * Supplies the SuggestionCounter passed as newInstance's third and last parameter.
    */
   private final javax.inject.Provider<SuggestionCounter> pestMonitoringInsectCountStrategyProvider;

   /**
    * Used only in get(), after construction, for member injection rather than as a constructor
    * argument, so newInstance by itself returns a mapper that has not received this repository.
    */
   private final javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider;

   public PhotoRepositoryFactory(javax.inject.Provider<SuggestionFilter> pestMonitoringResultFilterStrategyProvider, javax.inject.Provider<SuggestionSorter> pestMonitoringInsectsSortingStrategyProvider, javax.inject.Provider<SuggestionCounter> pestMonitoringInsectCountStrategyProvider, javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider) {
      this.pestMonitoringResultFilterStrategyProvider = pestMonitoringResultFilterStrategyProvider;
      this.pestMonitoringInsectsSortingStrategyProvider = pestMonitoringInsectsSortingStrategyProvider;
      this.pestMonitoringInsectCountStrategyProvider = pestMonitoringInsectCountStrategyProvider;
      this.recognitionRepositoryProvider = recognitionRepositoryProvider;
   }

   @Override
   public PestMonitoringPayloadMapper get() {
      // The three constructor dependencies are resolved left to right (filter, sorter, counter),
      // matching newInstance's parameter order.
      PestMonitoringPayloadMapper mapper = newInstance(this.pestMonitoringResultFilterStrategyProvider.get(), this.pestMonitoringInsectsSortingStrategyProvider.get(), this.pestMonitoringInsectCountStrategyProvider.get());
      // Injection has to follow construction because it needs the mapper instance to write into.
      PayloadMembersInjector.injectRecognitionRepository(mapper, this.recognitionRepositoryProvider.get());
      return mapper;
   }

   public static PhotoRepositoryFactory create(javax.inject.Provider<SuggestionFilter> pestMonitoringResultFilterStrategyProvider, javax.inject.Provider<SuggestionSorter> pestMonitoringInsectsSortingStrategyProvider, javax.inject.Provider<SuggestionCounter> pestMonitoringInsectCountStrategyProvider, javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider) {
      return new PhotoRepositoryFactory(pestMonitoringResultFilterStrategyProvider, pestMonitoringInsectsSortingStrategyProvider, pestMonitoringInsectCountStrategyProvider, recognitionRepositoryProvider);
   }

   /**
    * Builds the mapper directly from dependencies already in hand; it skips the recognition
    * repository injection that get() adds.
    */
   public static PestMonitoringPayloadMapper newInstance(SuggestionFilter pestMonitoringResultFilterStrategy, SuggestionSorter pestMonitoringInsectsSortingStrategy, SuggestionCounter pestMonitoringInsectCountStrategy) {
      return new PestMonitoringPayloadMapper(pestMonitoringResultFilterStrategy, pestMonitoringInsectsSortingStrategy, pestMonitoringInsectCountStrategy);
   }
}
