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
 * Populates twelve fields of an existing DownloadPoiHandler. Setter names come from a shared
 * scheme and match neither fields nor types; go by the parameter type.
 */
public final class DownloadPoiHandlerMembersInjector {
    public static void setSession(DownloadPoiHandler downloadPoiHandler, ConnectivityMonitor connectivityMonitor) {
        downloadPoiHandler.connectionDetectionService = connectivityMonitor;
    }

    /**
     * Only a BoundingBoxRepository typed on CartoPackageManager and CartoBoundingBox is accepted.
     */
    public static void setPackageManager(DownloadPoiHandler downloadPoiHandler, BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> boundingBoxRepository) {
        downloadPoiHandler.mapService = boundingBoxRepository;
    }

    public static void setBucketDao(DownloadPoiHandler downloadPoiHandler, PhotoBucketDao photoBucketDao) {
        downloadPoiHandler.photoBucketDao = photoBucketDao;
    }

    public static void setRepository(DownloadPoiHandler downloadPoiHandler, PhotoRepository photoRepository) {
        downloadPoiHandler.photoBucketRepository = photoRepository;
    }

    public static void setPhotoDao(DownloadPoiHandler downloadPoiHandler, PhotoDao photoDao) {
        downloadPoiHandler.photoDao = photoDao;
    }

    public static void setCache(DownloadPoiHandler downloadPoiHandler, PoiSyncRepository poiSyncRepository) {
        downloadPoiHandler.poiSynchronizationProcessingService = poiSyncRepository;
    }

    public static void setConfig(DownloadPoiHandler downloadPoiHandler, RecognitionRepository recognitionRepository) {
        downloadPoiHandler.recognitionRepository = recognitionRepository;
    }

    public static void setClock(DownloadPoiHandler downloadPoiHandler, TripsApi tripsApi) {
        downloadPoiHandler.restTripsClient = tripsApi;
    }

    /**
     * setNetwork supplies the ImageFileStore, stored as storageRepository.
     */
    public static void setNetwork(DownloadPoiHandler downloadPoiHandler, ImageFileStore imageFileStore) {
        downloadPoiHandler.storageRepository = imageFileStore;
    }

    public static void setSyncQueue(DownloadPoiHandler downloadPoiHandler, SyncQueueDao syncQueueDao) {
        downloadPoiHandler.syncQueueDao = syncQueueDao;
    }

    public static void setStore(DownloadPoiHandler downloadPoiHandler, TripRepository tripRepository) {
        downloadPoiHandler.tripsRepository = tripRepository;
    }

    /**
     * setScheduler takes UserSettings and stores it as userSettingsRepository.
     */
    public static void setScheduler(DownloadPoiHandler downloadPoiHandler, UserSettings userSettings) {
        downloadPoiHandler.userSettingsRepository = userSettings;
    }
}
