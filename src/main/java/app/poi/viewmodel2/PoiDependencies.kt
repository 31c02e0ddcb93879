/*
 * Declares the services a POI view model draws on, each behind its own getter, so one object can
 * supply all of them. Only poiNotificationManager has a body. It builds a new
 * RecommendationAlarmScheduler from the application instance on every call, so implementers do not
 * have to provide it.
 */
package app.poi.viewmodel2

import analytics.events.AnalyticsEventTracker
import app.connectivity.ConnectivityMonitor
import app.core.resources.ResourceProvider
import app.factory.misc.PhotoChooser
import app.notification.factory.RecommendationAlarmScheduler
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
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.models.CartoBoundingBox
import com.jalnenor.scoutingapp.models.converter.ImageDtoToSpacialMetadataConverter
import com.jalnenor.scoutingapp.usecase.poi.poidetails.model.PhotoBucketUploadStatusService
import com.jalnenor.scoutingapp.usecase.scouting.model.ComponentProvider
import com.rallevia.packagemanager.CartoPackageManager
import locale.LocalizedDateFormatter
import mvi.store.StoreManager
import navigation.NavigatorProvider

interface PoiDependencies {
    /**
     * radarStoreUid is the only getter that returns a plain value rather than a service object.
     */
    fun radarStoreUid(): String

    fun navigation(): NavigatorProvider

    fun unseenPoiManager(): UnseenPoiCounter

    fun dateFormatter(): LocalizedDateFormatter

    fun getScoutingStarter(): ScoutingStateStore

    /**
     * PhotoBucketViewModel uses this repository for the per-POI photo stream and its spatial
     * metadata.
     */
    fun photoBucketsRepository(): PhotoRepository

    fun networkMonitor(): ConnectivityMonitor

    fun mapAreaRepository(): MapAreaRepository

    fun getHighResPhotoScheduler(): PhotoChooser

    fun photoBucketUploadStatusService(): PhotoBucketUploadStatusService

    /**
     * Several getters are named differently from the type they return: userRepository gives
     * UserSettings, and poiShareMessageFactory gives a RecognitionDescriptionLoader.
     */
    fun userRepository(): UserSettings

    fun tracker(): AnalyticsEventTracker

    fun spacialMetadataConverter(): ImageDtoToSpacialMetadataConverter

    fun resources(): ResourceProvider

    fun getRecognitionRepository(): RecognitionRepository

    fun poiShareMessageFactory(): RecognitionDescriptionLoader

    fun syncCoordinator(): SyncCoordinator

    fun storeManager(): StoreManager

    fun tripsRepository(): TripRepository

    /**
     * This bounding-box repository is separate from the MapAreaRepository returned by
     * mapAreaRepository.
     */
    fun boundingBoxRepository(): BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>

    fun getComponentProvider(): ComponentProvider

    /**
     * Cancels the pending recommendation reminder of a POI once its details are shown.
     */
    fun poiNotificationManager(): RecommendationAlarmScheduler = RecommendationAlarmScheduler(ScoutingApplication.instance)
}
