/*
 * Static setters that place fifteen dependencies into the fields of an existing
 * DownloadTripAndPhotobucketsHandler. Setter names follow neither the field names nor the
 * parameter types, so each one is best matched by the type it accepts. Every setter writes its own
 * field and has no checks, so they may run in any order and a later call overwrites the earlier
 * one.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.BoundingBoxRepository;
import app.repository.ImageFileStore;
import app.repository.MapAreaRepository;
import app.repository.PhotoRepository;
import app.repository.PoiSyncRepository;
import app.repository.RecognitionRepository;
import app.repository.TickListener;
import app.repository.TripRepository;
import app.repository.UserSettings;
import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;
import com.jalnenor.scoutingapp.db.dao.ScoutingTripDao;
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;
import com.jalnenor.scoutingapp.models.CartoBoundingBox;
import com.rallevia.packagemanager.CartoPackageManager;

public final class DownloadTripAndPhotobucketsHandlerMembersInjector {
    public static void setSession(DownloadTripAndPhotobucketsHandler downloadTripAndPhotobucketsHandler, ConnectivityMonitor connectivityMonitor) {
        downloadTripAndPhotobucketsHandler.connectionDetectionService = connectivityMonitor;
    }

    /**
     * The MapAreaRepository goes to mapRepository, a field separate from mapService, which holds
     * the bounding-box repository set below.
     */
    public static void setIndex(DownloadTripAndPhotobucketsHandler downloadTripAndPhotobucketsHandler, MapAreaRepository mapAreaRepository) {
        downloadTripAndPhotobucketsHandler.mapRepository = mapAreaRepository;
    }

    /**
     * Stores the CartoPackageManager and CartoBoundingBox repository in mapService.
     */
    public static void setPackageManager(DownloadTripAndPhotobucketsHandler downloadTripAndPhotobucketsHandler, BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> boundingBoxRepository) {
        downloadTripAndPhotobucketsHandler.mapService = boundingBoxRepository;
    }

    public static void setBucketDao(DownloadTripAndPhotobucketsHandler downloadTripAndPhotobucketsHandler, PhotoBucketDao photoBucketDao) {
        downloadTripAndPhotobucketsHandler.photoBucketDao = photoBucketDao;
    }

    /**
     * The field is photoBucketsRepository, while the PhotoBucketDao is set separately through
     * setBucketDao.
     */
    public static void setRepository(DownloadTripAndPhotobucketsHandler downloadTripAndPhotobucketsHandler, PhotoRepository photoRepository) {
        downloadTripAndPhotobucketsHandler.photoBucketsRepository = photoRepository;
    }

    public static void setPhotoDao(DownloadTripAndPhotobucketsHandler downloadTripAndPhotobucketsHandler, PhotoDao photoDao) {
        downloadTripAndPhotobucketsHandler.photoDao = photoDao;
    }

    /**
     * The PoiSyncRepository is kept in poiSynchronizationProcessingService.
     */
    public static void setCache(DownloadTripAndPhotobucketsHandler downloadTripAndPhotobucketsHandler, PoiSyncRepository poiSyncRepository) {
        downloadTripAndPhotobucketsHandler.poiSynchronizationProcessingService = poiSyncRepository;
    }

    /**
     * The RecognitionRepository is kept in recognitionRepository.
     */
    public static void setConfig(DownloadTripAndPhotobucketsHandler downloadTripAndPhotobucketsHandler, RecognitionRepository recognitionRepository) {
        downloadTripAndPhotobucketsHandler.recognitionRepository = recognitionRepository;
    }

    /**
     * The TripsApi is kept in restTripsClient.
     */
    public static void setClock(DownloadTripAndPhotobucketsHandler downloadTripAndPhotobucketsHandler, TripsApi tripsApi) {
        downloadTripAndPhotobucketsHandler.restTripsClient = tripsApi;
    }

    /**
     * The ScoutingTripDao sits beside the TripRepository set by setStore; the handler holds both.
     */
    public static void setTripDao(DownloadTripAndPhotobucketsHandler downloadTripAndPhotobucketsHandler, ScoutingTripDao scoutingTripDao) {
        downloadTripAndPhotobucketsHandler.scoutingTripDao = scoutingTripDao;
    }

    /**
     * The ImageFileStore is kept in poiRepository, while DownloadPoiHandler keeps the same type in
     * storageRepository.
     */
    public static void setNetwork(DownloadTripAndPhotobucketsHandler downloadTripAndPhotobucketsHandler, ImageFileStore imageFileStore) {
        downloadTripAndPhotobucketsHandler.poiRepository = imageFileStore;
    }

    public static void setSyncQueue(DownloadTripAndPhotobucketsHandler downloadTripAndPhotobucketsHandler, SyncQueueDao syncQueueDao) {
        downloadTripAndPhotobucketsHandler.syncQueueDao = syncQueueDao;
    }

    /**
     * The TickListener is kept in syncEventRepository.
     */
    public static void setResolver(DownloadTripAndPhotobucketsHandler downloadTripAndPhotobucketsHandler, TickListener tickListener) {
        downloadTripAndPhotobucketsHandler.syncEventRepository = tickListener;
    }

    public static void setStore(DownloadTripAndPhotobucketsHandler downloadTripAndPhotobucketsHandler, TripRepository tripRepository) {
        downloadTripAndPhotobucketsHandler.tripsRepository = tripRepository;
    }

    /**
     * The UserSettings object is kept in userSettingsRepository.
     */
    public static void setScheduler(DownloadTripAndPhotobucketsHandler downloadTripAndPhotobucketsHandler, UserSettings userSettings) {
        downloadTripAndPhotobucketsHandler.userSettingsRepository = userSettings;
    }
}
