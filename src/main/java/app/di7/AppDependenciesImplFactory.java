/*
 * Dagger factory that assembles an AppDependenciesImpl from thirteen injected collaborators. The
 * constructor, or the equivalent static create, only stores providers. get() then resolves every
 * provider and passes the results by position to newInstance, which calls the AppDependenciesImpl
 * constructor. newInstance also lets a caller that already holds resolved objects skip providers
 * entirely. The stored providers are the only state, and they stay the same from call to call.
 */
package app.di7;

import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;
import com.jalnenor.scoutingapp.extensions.RecommendationValidator;

import app.database.threat.ScoutingTripDao2;
import app.analytics.di.EppoCodeGrouper;
import app.di.holder.TimeSource;
import app.poi.viewmodel2.PoiDependencies;
import app.preferences.RecommendationRepository;
import app.recognition2.RecognitionResultMapper2;
import app.recognition2.SuggestionSaver;
import app.scouting.RecommendationsService;
import app.search2.SearchResultRelay;
import app.locale.LanguageProvider;
import app.toast.ToastService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so this object can stand wherever a
 * Provider of AppDependenciesImpl is needed.
 */
public final class AppDependenciesImplFactory implements Factory<AppDependenciesImpl> {
  /**
   * Each field holds a provider rather than an object, so nothing is resolved until get() runs;
   * the names are used as they stand, and the declared type decides which binding fills each slot.
   */
  private final Provider<RecognitionResultMapper2> weedDiseaseRecognitionStatusServiceProvider;

  private final Provider<LanguageProvider> languageProviderProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<RecommendationRepository> productRecommendationRepositoryProvider;

  private final Provider<RecommendationsService> productRecommendationResolverProvider;

  private final Provider<SuggestionSaver> singleThreatRecognitionSelectionChangeServiceProvider;

  private final Provider<ScoutingTripDao2> threatSuggestionEventsDaoProvider;

  private final Provider<SyncQueueDao> syncQueueDaoProvider;

  private final Provider<SearchResultRelay> searchThreatResultServiceProvider;

  private final Provider<TimeSource> dateTimeProviderProvider;

  private final Provider<EppoCodeGrouper> eppoCodesListToModelConverterProvider;

  private final Provider<RecommendationValidator> productRecommendationsResolverProvider;

  /**
   * Last in every parameter list; a new dependency needs the same position in the fields,
   * constructor, create, get and newInstance.
   */
  private final Provider<PoiDependencies> baseBucketDependenciesProvider;

  public AppDependenciesImplFactory(Provider<RecognitionResultMapper2> weedDiseaseRecognitionStatusServiceProvider,
      Provider<LanguageProvider> languageProviderProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<RecommendationRepository> productRecommendationRepositoryProvider,
      Provider<RecommendationsService> productRecommendationResolverProvider,
      Provider<SuggestionSaver> singleThreatRecognitionSelectionChangeServiceProvider,
      Provider<ScoutingTripDao2> threatSuggestionEventsDaoProvider,
      Provider<SyncQueueDao> syncQueueDaoProvider,
      Provider<SearchResultRelay> searchThreatResultServiceProvider, Provider<TimeSource> dateTimeProviderProvider,
      Provider<EppoCodeGrouper> eppoCodesListToModelConverterProvider,
      Provider<RecommendationValidator> productRecommendationsResolverProvider, Provider<PoiDependencies> baseBucketDependenciesProvider) {
    // Assignments only; no provider is called here, so building this factory does not construct
    // any dependency.
    this.weedDiseaseRecognitionStatusServiceProvider = weedDiseaseRecognitionStatusServiceProvider;
    this.languageProviderProvider = languageProviderProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.productRecommendationRepositoryProvider = productRecommendationRepositoryProvider;
    this.productRecommendationResolverProvider = productRecommendationResolverProvider;
    this.singleThreatRecognitionSelectionChangeServiceProvider = singleThreatRecognitionSelectionChangeServiceProvider;
    this.threatSuggestionEventsDaoProvider = threatSuggestionEventsDaoProvider;
    this.syncQueueDaoProvider = syncQueueDaoProvider;
    this.searchThreatResultServiceProvider = searchThreatResultServiceProvider;
    this.dateTimeProviderProvider = dateTimeProviderProvider;
    this.eppoCodesListToModelConverterProvider = eppoCodesListToModelConverterProvider;
    this.productRecommendationsResolverProvider = productRecommendationsResolverProvider;
    this.baseBucketDependenciesProvider = baseBucketDependenciesProvider;
  }

  /**
   * Calls get() on all thirteen providers in declaration order and builds a new
   * AppDependenciesImpl on each call, with no caching here; whether a dependency is shared depends
   * on its own binding. If a provider throws, the exception leaves get(), no AppDependenciesImpl
   * is built, and the providers earlier in the argument list have already been called. No null
   * check is made in this class.
   */
  @Override
  public AppDependenciesImpl get() {
    return newInstance(weedDiseaseRecognitionStatusServiceProvider.get(), languageProviderProvider.get(), toastServiceProvider.get(), productRecommendationRepositoryProvider.get(), productRecommendationResolverProvider.get(), singleThreatRecognitionSelectionChangeServiceProvider.get(), threatSuggestionEventsDaoProvider.get(), syncQueueDaoProvider.get(), searchThreatResultServiceProvider.get(), dateTimeProviderProvider.get(), eppoCodesListToModelConverterProvider.get(), productRecommendationsResolverProvider.get(), baseBucketDependenciesProvider.get());
  }

  /**
   * Equivalent to the public constructor: it stores the thirteen providers in the same order and
   * validates none of them.
   */
  public static AppDependenciesImplFactory create(
      Provider<RecognitionResultMapper2> weedDiseaseRecognitionStatusServiceProvider,
      Provider<LanguageProvider> languageProviderProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<RecommendationRepository> productRecommendationRepositoryProvider,
      Provider<RecommendationsService> productRecommendationResolverProvider,
      Provider<SuggestionSaver> singleThreatRecognitionSelectionChangeServiceProvider,
      Provider<ScoutingTripDao2> threatSuggestionEventsDaoProvider,
      Provider<SyncQueueDao> syncQueueDaoProvider,
      Provider<SearchResultRelay> searchThreatResultServiceProvider, Provider<TimeSource> dateTimeProviderProvider,
      Provider<EppoCodeGrouper> eppoCodesListToModelConverterProvider,
      Provider<RecommendationValidator> productRecommendationsResolverProvider, Provider<PoiDependencies> baseBucketDependenciesProvider) {
    return new AppDependenciesImplFactory(weedDiseaseRecognitionStatusServiceProvider, languageProviderProvider, toastServiceProvider, productRecommendationRepositoryProvider, productRecommendationResolverProvider, singleThreatRecognitionSelectionChangeServiceProvider, threatSuggestionEventsDaoProvider, syncQueueDaoProvider, searchThreatResultServiceProvider, dateTimeProviderProvider, eppoCodesListToModelConverterProvider, productRecommendationsResolverProvider, baseBucketDependenciesProvider);
  }

  /**
   * Parameter order must mirror the AppDependenciesImpl constructor.
   */
  public static AppDependenciesImpl newInstance(RecognitionResultMapper2 weedDiseaseRecognitionStatusService,
      LanguageProvider languageProvider, ToastService toastService,
      RecommendationRepository productRecommendationRepository, RecommendationsService productRecommendationResolver,
      SuggestionSaver singleThreatRecognitionSelectionChangeService, ScoutingTripDao2 threatSuggestionEventsDao, SyncQueueDao syncQueueDao,
      SearchResultRelay searchThreatResultService, TimeSource dateTimeProvider, EppoCodeGrouper eppoCodesListToModelConverter,
      RecommendationValidator productRecommendationsResolver, PoiDependencies baseBucketDependencies) {
    // Arguments go through by position; since the thirteen parameter types all differ, swapping
    // two of them fails to compile unless one type is assignable to the other.
    return new AppDependenciesImpl(weedDiseaseRecognitionStatusService, languageProvider, toastService, productRecommendationRepository, productRecommendationResolver, singleThreatRecognitionSelectionChangeService, threatSuggestionEventsDao, syncQueueDao, searchThreatResultService, dateTimeProvider, eppoCodesListToModelConverter, productRecommendationsResolver, baseBucketDependencies);
  }
}
