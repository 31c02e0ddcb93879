/*
 * Writes dependencies into the fields of an existing TripImpl, one static method per field, each a
 * plain assignment with no null check. The methods share no state, so their order does not matter,
 * and calling one again replaces the value. Several names do not match their types, so the method
 * name is the only guide to the field being set.
 */
package app.scouting;

import app.core.resources.ResourceProvider;
import app.network.TripEvent;
import app.repository.BoundingBoxRepository;
import app.repository.ImageFileStore;
import app.repository.PhotoRepository;
import app.repository.TripRepository;
import app.repository.UserSettings;
import app.scouting.photo2.UnconfirmedPhotoRepository;

import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;
import com.jalnenor.scoutingapp.models.CartoBoundingBox;
import com.rallevia.packagemanager.CartoPackageManager;

import app.core.tasks.CropCodeResourceNames;

import io.reactivex.processors.PublishProcessor;

public final class TripImplMembersInjector {
    /**
     * A CropCodeResourceNames value goes into the tripEventsHelper field.
     */
    public static void injectTripEventsHelper(TripImpl tripImpl, CropCodeResourceNames cropCodeResourceNames) {
        tripImpl.tripEventsHelper = cropCodeResourceNames;
    }

    /**
     * The mapService field takes a BoundingBoxRepository parameterised with CartoPackageManager
     * and CartoBoundingBox; changing those type arguments means changing the field too.
     */
    public static void injectMapService(TripImpl tripImpl, BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> boundingBoxRepository) {
        tripImpl.mapService = boundingBoxRepository;
    }

    public static void injectPhotoBucketsRepository(TripImpl tripImpl, PhotoRepository photoRepository) {
        tripImpl.photoBucketsRepository = photoRepository;
    }

    /**
     * Despite the name, this method stores a ResourceProvider. The TripRepository goes through
     * injectScoutingTripsRepository below.
     */
    public static void injectTripRepository(TripImpl tripImpl, ResourceProvider resourceProvider) {
        tripImpl.tripRepository = resourceProvider;
    }

    public static void injectScoutingTripsRepository(TripImpl tripImpl, TripRepository tripRepository) {
        tripImpl.scoutingTripsRepository = tripRepository;
    }

    public static void injectStorageRepository(TripImpl tripImpl, ImageFileStore imageFileStore) {
        tripImpl.storageRepository = imageFileStore;
    }

    public static void injectSyncQueueDao(TripImpl tripImpl, SyncQueueDao syncQueueDao) {
        tripImpl.syncQueueDao = syncQueueDao;
    }

    /**
     * SyncCoordinator is the type that SyncCoordinatorFactory in this package builds.
     */
    public static void injectSynchronizationService(TripImpl tripImpl, SyncCoordinator synchronizationService) {
        tripImpl.synchronizationService = synchronizationService;
    }

    /**
     * Stores the processor reference only; events reach whoever subscribes to this processor.
     */
    public static void injectTripEventPublisher(TripImpl tripImpl, PublishProcessor<TripEvent> tripEventPublisher) {
        tripImpl.tripEventPublisher = tripEventPublisher;
    }

    public static void injectUnconfirmedPhotoRepository(TripImpl tripImpl, UnconfirmedPhotoRepository unconfirmedPhotoRepository) {
        tripImpl.unconfirmedPhotoRepository = unconfirmedPhotoRepository;
    }

    public static void injectUserSettingsRepository(TripImpl tripImpl, UserSettings userSettings) {
        tripImpl.userSettingsRepository = userSettings;
    }
}
