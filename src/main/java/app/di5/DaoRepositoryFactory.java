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
public final class DaoRepositoryFactory implements nu.e_2<PhotoRepository> {
  private final AppModule module;

  private final yv.a_2<PhotoDao> photoDaoProvider;

  private final yv.a_2<PhotoMetadataDao> photoMetadataDaoProvider;

  private final yv.a_2<PhotoSpacialMetadataDao> spacialMetadataDaoProvider;

  private final yv.a_2<PhotoBucketDao> bucketDaoProvider;

  private final yv.a_2<SyncQueueDao> syncQueueDaoProvider;

  private final yv.a_2<Application> applicationProvider;

  private final yv.a_2<ImageFileStore> settingsProvider;

  private final yv.a_2<TripRepository> cacheProvider;

  private final yv.a_2<RecommendationRepository> mapperProvider;

  private final yv.a_2<RecognitionRepository> paramsProvider;

  private final yv.a_2<TripsApi> clockProvider;

  private final yv.a_2<SchedulerSource> resolverProvider;

  public DaoRepositoryFactory(AppModule module,
      yv.a_2<PhotoDao> photoDaoProvider,
      yv.a_2<PhotoMetadataDao> photoMetadataDaoProvider,
      yv.a_2<PhotoSpacialMetadataDao> spacialMetadataDaoProvider,
      yv.a_2<PhotoBucketDao> bucketDaoProvider,
      yv.a_2<SyncQueueDao> syncQueueDaoProvider,
      yv.a_2<Application> applicationProvider,
      yv.a_2<ImageFileStore> settingsProvider,
      yv.a_2<TripRepository> cacheProvider,
      yv.a_2<RecommendationRepository> mapperProvider,
      yv.a_2<RecognitionRepository> paramsProvider,
      yv.a_2<TripsApi> clockProvider,
      yv.a_2<SchedulerSource> resolverProvider) {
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
      yv.a_2<PhotoDao> photoDaoProvider,
      yv.a_2<PhotoMetadataDao> photoMetadataDaoProvider,
      yv.a_2<PhotoSpacialMetadataDao> spacialMetadataDaoProvider,
      yv.a_2<PhotoBucketDao> bucketDaoProvider,
      yv.a_2<SyncQueueDao> syncQueueDaoProvider,
      yv.a_2<Application> applicationProvider,
      yv.a_2<ImageFileStore> settingsProvider,
      yv.a_2<TripRepository> cacheProvider,
      yv.a_2<RecommendationRepository> mapperProvider,
      yv.a_2<RecognitionRepository> paramsProvider,
      yv.a_2<TripsApi> clockProvider,
      yv.a_2<SchedulerSource> resolverProvider) {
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
    return nu.j_2.e(instance.provideCameraRepositoryImpl(photoDao, photoMetadataDao, dao, bucketDao, syncQueueDao, applicationProvider, cache, params, params2, params3, clock, resolver));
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
