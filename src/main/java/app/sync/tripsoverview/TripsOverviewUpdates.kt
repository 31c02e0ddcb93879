package app.sync.tripsoverview

import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.dao.TripsOverviewDao
import io.reactivex.Flowable

class TripsOverviewUpdates(
    private val tripsOverviewDao: TripsOverviewDao,
    private val syncQueueDao: SyncQueueDao,
) {

    /**
     * Built once, on first access; every reader gets the same stream instance.
     */
    val dataUpdates: Flowable<TripsUpdateEvent> by lazy {
        createUpdatesStream().share()
    }

    /**
     * Merges six sources, each mapped to its own event, so a listener can tell which source
     * changed but gets none of its data.
     */
    private fun createUpdatesStream(): Flowable<TripsUpdateEvent> =
        listOf(
            tripsOverviewDao.photoBucketUpdates.skip(1).map {
                TripsUpdateEvent.PhotoBucketsUpdate
            },
            tripsOverviewDao.photosUpdates.skip(1).map {
                TripsUpdateEvent.PhotosUpdate
            },
            tripsOverviewDao.photoThumbnailsUpdates.skip(1).map {
                TripsUpdateEvent.PhotoThumbnailUpdate
            },
            tripsOverviewDao.scoutingTripssUpdates.skip(1).map {
                TripsUpdateEvent.ScoutingTripsUpdate
            },
            tripsOverviewDao.recognitionResultsUpdates.skip(1).map {
                TripsUpdateEvent.RecognitionsUpdate
            },
            syncQueueDao.incompletePhotoUploadEventsCount.skip(1).distinctUntilChanged().map{
                TripsUpdateEvent.SyncQueueUpdate
            },
        ).let { Flowable.merge(it) }
}
