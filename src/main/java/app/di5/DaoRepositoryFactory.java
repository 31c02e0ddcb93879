/*
 * Assembles the PhotoRepository by handing five DAOs (PhotoDao, PhotoMetadataDao,
 * PhotoSpacialMetadataDao, PhotoBucketDao, SyncQueueDao), the Application, an ImageFileStore,
 * three repositories, TripsApi and a SchedulerSource to AppModule.provideCameraRepositoryImpl. The
 * constructor and create() only store the module and twelve providers, so nothing is resolved
 * until get(). get() pulls every dependency in parameter order and passes them to the static
 * provideDaoRepository, which rejects a null result. Because every provider is read per call, each
 * get() may set off construction of the whole chain behind those providers, depending on how they
 * are bound.
 */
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

public final class DaoRepositoryFactory implements dagger.internal.Factory<PhotoRepository> {
  /**
   * Receiver for provideCameraRepositoryImpl; the same AppModule serves every get().
   */
  private final AppModule module;

  /**
   * The five DAO providers that follow are kept in the order provideCameraRepositoryImpl expects
   * them, as arguments one to five.
   */
  private final javax.inject.Provider<PhotoDao> photoDaoProvider;

  private final javax.inject.Provider<PhotoMetadataDao> photoMetadataDaoProvider;

  private final javax.inject.Provider<PhotoSpacialMetadataDao> photoSpacialMetadataDaoProvider;

  private final javax.inject.Provider<PhotoBucketDao> photoBucketDaoProvider;

  private final javax.inject.Provider<SyncQueueDao> syncQueueDaoProvider;

  /**
   * The Application is the sixth argument, after the DAOs and before the ImageFileStore.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<ImageFileStore> imageFileStoreProvider;

  /**
   * TripRepository, RecommendationRepository and RecognitionRepository go in as arguments eight,
   * nine and ten.
   */
  private final javax.inject.Provider<TripRepository> tripRepositoryProvider;

  private final javax.inject.Provider<RecommendationRepository> recommendationRepositoryProvider;

  private final javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider;

  /**
   * TripsApi and SchedulerSource close the list as arguments eleven and twelve.
   */
  private final javax.inject.Provider<TripsApi> tripsApiProvider;

  private final javax.inject.Provider<SchedulerSource> schedulerSourceProvider;

  /**
   * Stores each provider without calling it, so building the factory resolves no dependency.
   */
  public DaoRepositoryFactory(AppModule module,
      javax.inject.Provider<PhotoDao> photoDaoProvider,
      javax.inject.Provider<PhotoMetadataDao> photoMetadataDaoProvider,
      javax.inject.Provider<PhotoSpacialMetadataDao> photoSpacialMetadataDaoProvider,
      javax.inject.Provider<PhotoBucketDao> photoBucketDaoProvider,
      javax.inject.Provider<SyncQueueDao> syncQueueDaoProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ImageFileStore> imageFileStoreProvider,
      javax.inject.Provider<TripRepository> tripRepositoryProvider,
      javax.inject.Provider<RecommendationRepository> recommendationRepositoryProvider,
      javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider,
      javax.inject.Provider<TripsApi> tripsApiProvider,
      javax.inject.Provider<SchedulerSource> schedulerSourceProvider) {
    this.module = module;
    this.photoDaoProvider = photoDaoProvider;
    this.photoMetadataDaoProvider = photoMetadataDaoProvider;
    this.photoSpacialMetadataDaoProvider = photoSpacialMetadataDaoProvider;
    this.photoBucketDaoProvider = photoBucketDaoProvider;
    this.syncQueueDaoProvider = syncQueueDaoProvider;
    this.applicationProvider = applicationProvider;
    this.imageFileStoreProvider = imageFileStoreProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.recognitionRepositoryProvider = recognitionRepositoryProvider;
    this.tripsApiProvider = tripsApiProvider;
    this.schedulerSourceProvider = schedulerSourceProvider;
  }

  /**
   * Forwards every argument unchanged and in the same order to the constructor.
   */
  public static DaoRepositoryFactory create(AppModule module,
      javax.inject.Provider<PhotoDao> photoDaoProvider,
      javax.inject.Provider<PhotoMetadataDao> photoMetadataDaoProvider,
      javax.inject.Provider<PhotoSpacialMetadataDao> photoSpacialMetadataDaoProvider,
      javax.inject.Provider<PhotoBucketDao> photoBucketDaoProvider,
      javax.inject.Provider<SyncQueueDao> syncQueueDaoProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ImageFileStore> imageFileStoreProvider,
      javax.inject.Provider<TripRepository> tripRepositoryProvider,
      javax.inject.Provider<RecommendationRepository> recommendationRepositoryProvider,
      javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider,
      javax.inject.Provider<TripsApi> tripsApiProvider,
      javax.inject.Provider<SchedulerSource> schedulerSourceProvider) {
    return new DaoRepositoryFactory(module, photoDaoProvider, photoMetadataDaoProvider, photoSpacialMetadataDaoProvider, photoBucketDaoProvider, syncQueueDaoProvider, applicationProvider, imageFileStoreProvider, tripRepositoryProvider, recommendationRepositoryProvider, recognitionRepositoryProvider, tripsApiProvider, schedulerSourceProvider);
  }

  /**
   * All thirteen arguments reach provideCameraRepositoryImpl by position, so keep their order by
   * type when editing.
   */
  public static PhotoRepository provideDaoRepository(AppModule instance, PhotoDao photoDao,
      PhotoMetadataDao photoMetadataDao, PhotoSpacialMetadataDao photoSpacialMetadataDao, PhotoBucketDao photoBucketDao,
      SyncQueueDao syncQueueDao, Application application, ImageFileStore imageFileStore,
      TripRepository tripRepository, RecommendationRepository recommendationRepository, RecognitionRepository recognitionRepository,
      TripsApi tripsApi, SchedulerSource schedulerSource) {
    // All twelve parameter types differ, so a misordered argument list here fails to compile
    // instead of mixing inputs; a null from provideCameraRepositoryImpl throws a
    // NullPointerException rather than being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCameraRepositoryImpl(photoDao, photoMetadataDao, photoSpacialMetadataDao, photoBucketDao, syncQueueDao, application, imageFileStore, tripRepository, recommendationRepository, recognitionRepository, tripsApi, schedulerSource));
  }

  /**
   * Nothing is cached, so two get() calls lead to two provideCameraRepositoryImpl calls.
   */
  @Override
  public PhotoRepository get() {
    // All twelve providers are resolved on every get().
    return provideDaoRepository(module, photoDaoProvider.get(), photoMetadataDaoProvider.get(), photoSpacialMetadataDaoProvider.get(), photoBucketDaoProvider.get(), syncQueueDaoProvider.get(), applicationProvider.get(), imageFileStoreProvider.get(), tripRepositoryProvider.get(), recommendationRepositoryProvider.get(), recognitionRepositoryProvider.get(), tripsApiProvider.get(), schedulerSourceProvider.get());
  }
}
