/*
 * Static setters that write dependencies straight into the fields of a DownloadPoiHandler that
 * already exists, so those fields must be visible within this package. Each setter touches a
 * different field and returns nothing, so they can run in any order and a repeated call simply
 * replaces the earlier value, null included.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.BoundingBoxRepository;
import app.repository.ImageFileStore;
import app.repository.PhotoRepository;
import app.repository.PoiSyncRepository;
import app.repository.RecognitionRepository;
import app.repository.TripRepository;
import app.repository.UserSettings;
import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;
import com.jalnenor.scoutingapp.models.CartoBoundingBox;
import com.rallevia.packagemanager.CartoPackageManager;

/**
 * Populates twelve fields of an existing DownloadPoiHandler.
 */
public final class DownloadPoiHandlerMembersInjector {
    public static void setConnectionDetectionService(DownloadPoiHandler downloadPoiHandler, ConnectivityMonitor connectivityMonitor) {
        downloadPoiHandler.connectionDetectionService = connectivityMonitor;
    }

    /**
     * The repository is typed to CartoPackageManager and CartoBoundingBox; a BoundingBoxRepository
     * with other type arguments will not compile here.
     */
    public static void setMapService(DownloadPoiHandler downloadPoiHandler, BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> boundingBoxRepository) {
        downloadPoiHandler.mapService = boundingBoxRepository;
    }

    public static void setPhotoBucketDao(DownloadPoiHandler downloadPoiHandler, PhotoBucketDao photoBucketDao) {
        downloadPoiHandler.photoBucketDao = photoBucketDao;
    }

    /**
     * The field is photoBucketRepository, singular, unlike photoBucketsRepository in the other
     * handlers here.
     */
    public static void setPhotoBucketRepository(DownloadPoiHandler downloadPoiHandler, PhotoRepository photoRepository) {
        downloadPoiHandler.photoBucketRepository = photoRepository;
    }

    public static void setPhotoDao(DownloadPoiHandler downloadPoiHandler, PhotoDao photoDao) {
        downloadPoiHandler.photoDao = photoDao;
    }

    /**
     * The PoiSyncRepository is stored under poiSynchronizationProcessingService, not a field named
     * after its type.
     */
    public static void setPoiSynchronizationProcessingService(DownloadPoiHandler downloadPoiHandler, PoiSyncRepository poiSyncRepository) {
        downloadPoiHandler.poiSynchronizationProcessingService = poiSyncRepository;
    }

    public static void setRecognitionRepository(DownloadPoiHandler downloadPoiHandler, RecognitionRepository recognitionRepository) {
        downloadPoiHandler.recognitionRepository = recognitionRepository;
    }

    /**
     * The TripsApi ends up in restTripsClient.
     */
    public static void setRestTripsClient(DownloadPoiHandler downloadPoiHandler, TripsApi tripsApi) {
        downloadPoiHandler.restTripsClient = tripsApi;
    }

    /**
     * The ImageFileStore ends up in storageRepository.
     */
    public static void setStorageRepository(DownloadPoiHandler downloadPoiHandler, ImageFileStore imageFileStore) {
        downloadPoiHandler.storageRepository = imageFileStore;
    }

    public static void setSyncQueueDao(DownloadPoiHandler downloadPoiHandler, SyncQueueDao syncQueueDao) {
        downloadPoiHandler.syncQueueDao = syncQueueDao;
    }

    /**
     * Stored in tripsRepository; compare DeleteTripHandler, where the same type goes to
     * scoutingTripsRepository.
     */
    public static void setTripsRepository(DownloadPoiHandler downloadPoiHandler, TripRepository tripRepository) {
        downloadPoiHandler.tripsRepository = tripRepository;
    }

    /**
     * The UserSettings object ends up in userSettingsRepository.
     */
    public static void setUserSettingsRepository(DownloadPoiHandler downloadPoiHandler, UserSettings userSettings) {
        downloadPoiHandler.userSettingsRepository = userSettings;
    }
}
