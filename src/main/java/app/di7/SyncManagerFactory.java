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
 * Every get() builds a new AppDependenciesImpl and resolves all thirteen providers, so any
 * unscoped dependency is created again too.
 */
public final class SyncManagerFactory implements Factory<AppDependenciesImpl> {
  private final Provider<RecognitionResultMapper2> sessionManager;

  private final Provider<LanguageProvider> networkClient;

  private final Provider<ToastService> preferences;

  private final Provider<RecommendationRepository> locationProvider;

  private final Provider<RecommendationsService> clock;

  private final Provider<SuggestionSaver> settings;

  private final Provider<ScoutingTripDao2> uploadQueue;

  private final Provider<SyncQueueDao> syncQueueDao;

  private final Provider<SearchResultRelay> repository;

  private final Provider<TimeSource> logger;

  private final Provider<EppoCodeGrouper> scheduler;

  private final Provider<RecommendationValidator> appConfig;

  private final Provider<PoiDependencies> eventBus;

  /**
   * Only stores the providers; none is called until get().
   */
  public SyncManagerFactory(Provider<RecognitionResultMapper2> sessionManager,
      Provider<LanguageProvider> networkClient,
      Provider<ToastService> preferences,
      Provider<RecommendationRepository> locationProvider,
      Provider<RecommendationsService> clock,
      Provider<SuggestionSaver> settings,
      Provider<ScoutingTripDao2> uploadQueue,
      Provider<SyncQueueDao> syncQueueDao,
      Provider<SearchResultRelay> repository, Provider<TimeSource> logger,
      Provider<EppoCodeGrouper> scheduler,
      Provider<RecommendationValidator> appConfig, Provider<PoiDependencies> eventBus) {
    this.sessionManager = sessionManager;
    this.networkClient = networkClient;
    this.preferences = preferences;
    this.locationProvider = locationProvider;
    this.clock = clock;
    this.settings = settings;
    this.uploadQueue = uploadQueue;
    this.syncQueueDao = syncQueueDao;
    this.repository = repository;
    this.logger = logger;
    this.scheduler = scheduler;
    this.appConfig = appConfig;
    this.eventBus = eventBus;
  }

  @Override
  public AppDependenciesImpl get() {
    // Providers are resolved left to right in this order and passed by position. All thirteen
    // types differ, so swapping two arguments here or in newInstance fails to compile instead of
    // routing a dependency to the wrong slot.
    return newInstance(sessionManager.get(), networkClient.get(), preferences.get(), locationProvider.get(), clock.get(), settings.get(), uploadQueue.get(), syncQueueDao.get(), repository.get(), logger.get(), scheduler.get(), appConfig.get(), eventBus.get());
  }

  public static SyncManagerFactory create(
      Provider<RecognitionResultMapper2> sessionManager,
      Provider<LanguageProvider> networkClient,
      Provider<ToastService> preferences,
      Provider<RecommendationRepository> locationProvider,
      Provider<RecommendationsService> clock,
      Provider<SuggestionSaver> settings,
      Provider<ScoutingTripDao2> uploadQueue,
      Provider<SyncQueueDao> syncQueueDao,
      Provider<SearchResultRelay> repository, Provider<TimeSource> logger,
      Provider<EppoCodeGrouper> scheduler,
      Provider<RecommendationValidator> appConfig, Provider<PoiDependencies> eventBus) {
    return new SyncManagerFactory(sessionManager, networkClient, preferences, locationProvider, clock, settings, uploadQueue, syncQueueDao, repository, logger, scheduler, appConfig, eventBus);
  }

  /**
   * Parameter order must mirror the AppDependenciesImpl constructor. The parameter names follow
   * the field names, not the types, so match arguments by type when editing.
   */
  public static AppDependenciesImpl newInstance(RecognitionResultMapper2 sessionManager,
      LanguageProvider networkClient, ToastService preferences,
      RecommendationRepository locationProvider, RecommendationsService clock,
      SuggestionSaver settings, ScoutingTripDao2 uploadQueue, SyncQueueDao syncQueueDao,
      SearchResultRelay repository, TimeSource logger, EppoCodeGrouper scheduler,
      RecommendationValidator appConfig, PoiDependencies eventBus) {
    return new AppDependenciesImpl(sessionManager, networkClient, preferences, locationProvider, clock, settings, uploadQueue, syncQueueDao, repository, logger, scheduler, appConfig, eventBus);
  }
}
