package app.sync.tripsoverview

import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.dao.TripsOverviewDao
import uu.i_2

class TripsOverviewUpdates(
    private val tripsOverviewDao: TripsOverviewDao,
    private val syncQueueDao: SyncQueueDao,
) {

    /**
     * Built once, on first access; every reader gets the same stream instance.
     */
    val dataUpdates: i_2<TripsUpdateEvent> by lazy {
        createUpdatesStream().K0()
    }

    /**
     * Merges six sources, each mapped to its own event, so a listener can tell which source
     * changed but gets none of its data.
     */
    private fun createUpdatesStream(): i_2<TripsUpdateEvent> =
        listOf(
            tripsOverviewDao.photoBucketUpdates.M0(1).l0 {
                TripsUpdateEvent.PhotoBucketsUpdate
            },
            tripsOverviewDao.photosUpdates.M0(1).l0 {
                TripsUpdateEvent.PhotosUpdate
            },
            tripsOverviewDao.photoThumbnailsUpdates.M0(1).l0 {
                TripsUpdateEvent.PhotoThumbnailUpdate
            },
            tripsOverviewDao.scoutingTripssUpdates.M0(1).l0 {
                TripsUpdateEvent.ScoutingTripsUpdate
            },
            tripsOverviewDao.recognitionResultsUpdates.M0(1).l0{
                TripsUpdateEvent.RecognitionsUpdate
            },
            syncQueueDao.incompletePhotoUploadEventsCount.M0(1).D().l0{
                TripsUpdateEvent.SyncQueueUpdate
            },
        ).let { i_2.m0(it) }
}
