/*
 * Holds a single static helper that builds a PoiSyncRepository from nine collaborators through
 * AppModule.providePhotoSyncRepository. The class is abstract and declares no get, so it cannot be
 * instantiated directly as a factory.
 */
package app.di5;

import app.repository.PhotoRepository;
import app.repository.PoiSyncRepository;
import app.repository.RecognitionRepository;
import app.repository.ImageFileStore;
import app.sync4.RecognitionResultsPersistenceHelper;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;
import com.jalnenor.scoutingapp.db.dao.PhotoSpacialMetadataDao;
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;
import com.jalnenor.scoutingapp.models.converter.ImageDtoToSpacialMetadataConverter;

public abstract class PhotoRepositoryFactory implements dagger.internal.Factory<PoiSyncRepository> {
  /**
   * Passes all nine collaborators to AppModule.providePhotoSyncRepository in the same order.
   * internalStateCache and searcher are both RecognitionRepository, so swapping them would still
   * compile.
   */
  public static PoiSyncRepository providePhotoRepository(AppModule instance,
      RecognitionRepository internalStateCache, PhotoDao photoQueue,
      SyncQueueDao syncQueueDao, PhotoSpacialMetadataDao spacialDao,
      RecognitionResultsPersistenceHelper recognizer, PhotoRepository photoFileStore,
      RecognitionRepository searcher, ImageFileStore imageFileStore,
      ImageDtoToSpacialMetadataConverter converter) {
    // If providePhotoSyncRepository returns null, checkNotNullFromProvides throws a
    // NullPointerException instead of returning it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePhotoSyncRepository(internalStateCache, photoQueue, syncQueueDao, spacialDao, recognizer, photoFileStore, searcher, imageFileStore, converter));
  }
}
