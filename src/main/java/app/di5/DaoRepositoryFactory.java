package app.di5;

import android.app.Application;

import app.core.resources.SchedulerSource;
import app.factory.holder.TripsApi;
import app.preferences.RecommendationRepository;
import app.repository.ImageFileStore;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import app.repository.TripRepository;

import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;
import com.jalnenor.scoutingapp.db.dao.PhotoMetadataDao;
import com.jalnenor.scoutingapp.db.dao.PhotoSpacialMetadataDao;
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;

/**
 * Assembles the PhotoRepository from five DAOs, the Application, an ImageFileStore, three
 * repositories, TripsApi and a SchedulerSource.
 */
public final class DaoRepositoryFactory implements dagger.internal.Factory<PhotoRepository> {
  private final AppModule module;

  private final javax.inject.Provider<PhotoDao> photoDaoProvider;

  private final javax.inject.Provider<PhotoMetadataDao> photoMetadataDaoProvider;

  private final javax.inject.Provider<PhotoSpacialMetadataDao> spacialMetadataDaoProvider;

  private final javax.inject.Provider<PhotoBucketDao> bucketDaoProvider;

  private final javax.inject.Provider<SyncQueueDao> syncQueueDaoProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<ImageFileStore> settingsProvider;

  private final javax.inject.Provider<TripRepository> cacheProvider;

  private final javax.inject.Provider<RecommendationRepository> mapperProvider;

  private final javax.inject.Provider<RecognitionRepository> paramsProvider;

  private final javax.inject.Provider<TripsApi> clockProvider;

  private final javax.inject.Provider<SchedulerSource> resolverProvider;

  public DaoRepositoryFactory(AppModule module,
      javax.inject.Provider<PhotoDao> photoDaoProvider,
      javax.inject.Provider<PhotoMetadataDao> photoMetadataDaoProvider,
      javax.inject.Provider<PhotoSpacialMetadataDao> spacialMetadataDaoProvider,
      javax.inject.Provider<PhotoBucketDao> bucketDaoProvider,
      javax.inject.Provider<SyncQueueDao> syncQueueDaoProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ImageFileStore> settingsProvider,
      javax.inject.Provider<TripRepository> cacheProvider,
      javax.inject.Provider<RecommendationRepository> mapperProvider,
      javax.inject.Provider<RecognitionRepository> paramsProvider,
      javax.inject.Provider<TripsApi> clockProvider,
      javax.inject.Provider<SchedulerSource> resolverProvider) {
    this.module = module;
    this.photoDaoProvider = photoDaoProvider;
    this.photoMetadataDaoProvider = photoMetadataDaoProvider;
    this.spacialMetadataDaoProvider = spacialMetadataDaoProvider;
    this.bucketDaoProvider = bucketDaoProvider;
    this.syncQueueDaoProvider = syncQueueDaoProvider;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
    this.paramsProvider = paramsProvider;
    this.clockProvider = clockProvider;
    this.resolverProvider = resolverProvider;
  }

  public static DaoRepositoryFactory create(AppModule module,
      javax.inject.Provider<PhotoDao> photoDaoProvider,
      javax.inject.Provider<PhotoMetadataDao> photoMetadataDaoProvider,
      javax.inject.Provider<PhotoSpacialMetadataDao> spacialMetadataDaoProvider,
      javax.inject.Provider<PhotoBucketDao> bucketDaoProvider,
      javax.inject.Provider<SyncQueueDao> syncQueueDaoProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ImageFileStore> settingsProvider,
      javax.inject.Provider<TripRepository> cacheProvider,
      javax.inject.Provider<RecommendationRepository> mapperProvider,
      javax.inject.Provider<RecognitionRepository> paramsProvider,
      javax.inject.Provider<TripsApi> clockProvider,
      javax.inject.Provider<SchedulerSource> resolverProvider) {
    return new DaoRepositoryFactory(module, photoDaoProvider, photoMetadataDaoProvider, spacialMetadataDaoProvider, bucketDaoProvider, syncQueueDaoProvider, applicationProvider, settingsProvider, cacheProvider, mapperProvider, paramsProvider, clockProvider, resolverProvider);
  }

  /**
   * All thirteen arguments reach provideCameraRepositoryImpl by position, so keep their order by
   * type when editing. Several names differ from their types: cache is the ImageFileStore, params
   * the TripRepository, params2 the RecommendationRepository, params3 the RecognitionRepository,
   * clock the TripsApi.
   */
  public static PhotoRepository provideDaoRepository(AppModule instance, PhotoDao photoDao,
      PhotoMetadataDao photoMetadataDao, PhotoSpacialMetadataDao dao, PhotoBucketDao bucketDao,
      SyncQueueDao syncQueueDao, Application applicationProvider, ImageFileStore cache,
      TripRepository params, RecommendationRepository params2, RecognitionRepository params3,
      TripsApi clock, SchedulerSource resolver) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCameraRepositoryImpl(photoDao, photoMetadataDao, dao, bucketDao, syncQueueDao, applicationProvider, cache, params, params2, params3, clock, resolver));
  }

  @Override
  public PhotoRepository get() {
    // Field names follow slots, not types: settingsProvider supplies the ImageFileStore,
    // cacheProvider the TripRepository, mapperProvider the RecommendationRepository,
    // paramsProvider the RecognitionRepository, clockProvider the TripsApi and resolverProvider
    // the SchedulerSource. All twelve providers are resolved on every get().
    return provideDaoRepository(module, photoDaoProvider.get(), photoMetadataDaoProvider.get(), spacialMetadataDaoProvider.get(), bucketDaoProvider.get(), syncQueueDaoProvider.get(), applicationProvider.get(), settingsProvider.get(), cacheProvider.get(), mapperProvider.get(), paramsProvider.get(), clockProvider.get(), resolverProvider.get());
  }
}
