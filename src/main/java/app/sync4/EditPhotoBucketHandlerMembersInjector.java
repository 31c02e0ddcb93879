/*
 * Static setters that write eleven dependencies into the fields of an existing
 * EditPhotoBucketHandler, each into its own field and without checks, so order does not matter and
 * repeated calls overwrite. Setter names, field names and parameter types often differ, so match
 * by the parameter type.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.repository.BoundingBoxRepository;
import app.repository.PhotoRepository;
import app.repository.PoiSyncRepository;
import app.repository.UserSettings;
import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;
import com.jalnenor.scoutingapp.db.dao.PhotoSpacialMetadataDao;
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;
import com.jalnenor.scoutingapp.models.CartoBoundingBox;
import com.jalnenor.scoutingapp.models.converter.ImageDtoToSpacialMetadataConverter;
import com.rallevia.packagemanager.CartoPackageManager;
import app.factory.holder.TripsApi;

public final class EditPhotoBucketHandlerMembersInjector {
    public static void setSession(EditPhotoBucketHandler editPhotoBucketHandler, ConnectivityMonitor connectivityMonitor) {
        editPhotoBucketHandler.connectionDetectionService = connectivityMonitor;
    }

    /**
     * The ImageDtoToSpacialMetadataConverter is kept in a field of the same name; the
     * PhotoSpacialMetadataDao is set separately by setSpacialDao.
     */
    public static void setConverter(EditPhotoBucketHandler editPhotoBucketHandler, ImageDtoToSpacialMetadataConverter imageDtoToSpacialMetadataConverter) {
        editPhotoBucketHandler.imageDtoToSpacialMetadataConverter = imageDtoToSpacialMetadataConverter;
    }

    /**
     * The bounding-box repository with CartoPackageManager and CartoBoundingBox type arguments is
     * kept in mapService.
     */
    public static void setPackageManager(EditPhotoBucketHandler editPhotoBucketHandler, BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> boundingBoxRepository) {
        editPhotoBucketHandler.mapService = boundingBoxRepository;
    }

    public static void setBucketDao(EditPhotoBucketHandler editPhotoBucketHandler, PhotoBucketDao photoBucketDao) {
        editPhotoBucketHandler.photoBucketDao = photoBucketDao;
    }

    /**
     * The PhotoRepository goes to photoBucketsRepository; the PhotoBucketDao is a separate field
     * set by setBucketDao.
     */
    public static void setRepository(EditPhotoBucketHandler editPhotoBucketHandler, PhotoRepository photoRepository) {
        editPhotoBucketHandler.photoBucketsRepository = photoRepository;
    }

    public static void setPhotoDao(EditPhotoBucketHandler editPhotoBucketHandler, PhotoDao photoDao) {
        editPhotoBucketHandler.photoDao = photoDao;
    }

    public static void setSpacialDao(EditPhotoBucketHandler editPhotoBucketHandler, PhotoSpacialMetadataDao photoSpacialMetadataDao) {
        editPhotoBucketHandler.photoSpacialMetadataDao = photoSpacialMetadataDao;
    }

    /**
     * The PoiSyncRepository is kept in poiSynchronizationProcessingService.
     */
    public static void setCache(EditPhotoBucketHandler editPhotoBucketHandler, PoiSyncRepository poiSyncRepository) {
        editPhotoBucketHandler.poiSynchronizationProcessingService = poiSyncRepository;
    }

    /**
     * The TripsApi is kept in restTripsClient.
     */
    public static void setClock(EditPhotoBucketHandler editPhotoBucketHandler, TripsApi tripsApi) {
        editPhotoBucketHandler.restTripsClient = tripsApi;
    }

    public static void setSyncQueue(EditPhotoBucketHandler editPhotoBucketHandler, SyncQueueDao syncQueueDao) {
        editPhotoBucketHandler.syncQueueDao = syncQueueDao;
    }

    /**
     * The UserSettings object is kept in userSettingsRepository.
     */
    public static void setScheduler(EditPhotoBucketHandler editPhotoBucketHandler, UserSettings userSettings) {
        editPhotoBucketHandler.userSettingsRepository = userSettings;
    }
}
