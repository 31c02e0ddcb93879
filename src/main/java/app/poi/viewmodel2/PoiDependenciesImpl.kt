/*
 * Implements PoiDependencies by storing each constructor value and returning it from the matching
 * getter. Several getters return a field with a different name, such as networkMonitor returning
 * connectionDetectionService and boundingBoxRepository returning mapService. If a field is
 * renamed, its getter must change as well. poiNotificationManager is not overridden, so the
 * interface default builds a new scheduler on each call.
 */
package app.poi.viewmodel2

import analytics.events.AnalyticsEventTracker
import app.connectivity.ConnectivityMonitor
import app.core.resources.ResourceProvider
import app.core.tasks.CropCodeResourceNames
import app.factory.holder.TripsApi
import app.factory.misc.PhotoChooser
import app.recognition2.RecognitionDescriptionLoader
import app.repository.BoundingBoxRepository
import app.repository.MapAreaRepository
import app.repository.PhotoRepository
import app.repository.RecognitionRepository
import app.repository.ScoutingStateStore
import app.repository.TripRepository
import app.repository.UserSettings
import app.scouting.SyncCoordinator
import app.scouting.UnseenPoiCounter
import com.jalnenor.scoutingapp.models.CartoBoundingBox
import com.jalnenor.scoutingapp.models.converter.ImageDtoToSpacialMetadataConverter
import com.jalnenor.scoutingapp.usecase.poi.poidetails.model.PhotoBucketUploadStatusService
import com.jalnenor.scoutingapp.usecase.scouting.model.ComponentProvider
import com.rallevia.packagemanager.CartoPackageManager
import locale.LocalizedDateFormatter
import mvi.store.StoreManager
import navigation.NavigatorProvider

/**
 * A plain holder: each getter returns its constructor value unchanged, with no copying or lazy
 * creation. View models that share one instance therefore share the same service objects for its
 * whole lifetime. restTripsClient and cropCodeResolver are held here but are not part of
 * PoiDependencies.
 */
class PoiDependenciesImpl(
    private val navigation: NavigatorProvider,
    private val photoBucketUploadStatusService: PhotoBucketUploadStatusService,
    private val photoBucketsRepository: PhotoRepository,
    private val tripsRepository: TripRepository,
    private val scoutingStarter: ScoutingStateStore,
    private val recognitionRepository: RecognitionRepository,
    private val unseenPoiManager: UnseenPoiCounter,
    private val userSettingsRepository: UserSettings,
    private val synchronizationService: SyncCoordinator,
    private val poiShareMessageFactory: RecognitionDescriptionLoader,
    private val connectionDetectionService: ConnectivityMonitor,
    private val restTripsClient: TripsApi,
    private val storeManager: StoreManager,
    private val radarStoreUid: String,
    private val mapRepository: MapAreaRepository,
    private val mapService: BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>,
    private val spacialMetadataConverter: ImageDtoToSpacialMetadataConverter,
    private val dateFormatter: LocalizedDateFormatter,
    private val tracker: AnalyticsEventTracker,
    private val cropCodeResolver: CropCodeResourceNames,
    private val resourceProvider: ResourceProvider,
    private val componentProvider: ComponentProvider,
    private val highResPhotoScheduler: PhotoChooser
) : PoiDependencies {
    /**
     * The string is returned exactly as it was passed to the constructor.
     */
    override fun radarStoreUid(): String {
        return this.radarStoreUid
    }

    override fun navigation(): NavigatorProvider {
        return this.navigation
    }

    override fun unseenPoiManager(): UnseenPoiCounter {
        return this.unseenPoiManager
    }

    override fun dateFormatter(): LocalizedDateFormatter {
        return this.dateFormatter
    }

    /**
     * Returns the scoutingStarter field, whose type is ScoutingStateStore.
     */
    override fun getScoutingStarter(): ScoutingStateStore {
        return this.scoutingStarter
    }

    override fun photoBucketsRepository(): PhotoRepository {
        return this.photoBucketsRepository
    }

    /**
     * The field behind this getter is connectionDetectionService, so trace this service by the
     * field name, not the getter name.
     */
    override fun networkMonitor(): ConnectivityMonitor {
        return this.connectionDetectionService
    }

    /**
     * mapRepository backs mapAreaRepository and mapService backs boundingBoxRepository; the two
     * come from separate constructor parameters.
     */
    override fun mapAreaRepository(): MapAreaRepository {
        return this.mapRepository
    }

    override fun getHighResPhotoScheduler(): PhotoChooser {
        return this.highResPhotoScheduler
    }

    override fun photoBucketUploadStatusService(): PhotoBucketUploadStatusService {
        return this.photoBucketUploadStatusService
    }

    /**
     * Returns the field userSettingsRepository.
     */
    override fun userRepository(): UserSettings {
        return this.userSettingsRepository
    }

    override fun tracker(): AnalyticsEventTracker {
        return this.tracker
    }

    override fun spacialMetadataConverter(): ImageDtoToSpacialMetadataConverter {
        return this.spacialMetadataConverter
    }

    override fun resources(): ResourceProvider {
        return this.resourceProvider
    }

    /**
     * The get-prefixed getters work like the others; the prefix adds no logic.
     */
    override fun getRecognitionRepository(): RecognitionRepository {
        return this.recognitionRepository
    }

    override fun poiShareMessageFactory(): RecognitionDescriptionLoader {
        return this.poiShareMessageFactory
    }

    /**
     * Returns synchronizationService, the same instance for every caller.
     */
    override fun syncCoordinator(): SyncCoordinator {
        return this.synchronizationService
    }

    override fun storeManager(): StoreManager {
        return this.storeManager
    }

    override fun tripsRepository(): TripRepository {
        return this.tripsRepository
    }

    /**
     * This is the bounding-box repository, not the map area repository returned at
     * mapAreaRepository.
     */
    override fun boundingBoxRepository(): BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> {
        // The generic arguments are fixed here, so the mapService passed in must be built for
        // CartoPackageManager and CartoBoundingBox.
        return this.mapService
    }

    /**
     * With this getter, every abstract member of PoiDependencies has an override. A new interface
     * member without a default needs a matching override here.
     */
    override fun getComponentProvider(): ComponentProvider {
        return this.componentProvider
    }
}
