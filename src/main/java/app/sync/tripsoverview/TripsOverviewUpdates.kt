/*
 * Merges change streams from two DAOs into one shared stream, mapping each source to its own
 * TripsUpdateEvent. Every source drops its first emission, so only later changes produce events.
 * The count of incomplete photo uploads also drops repeats.
 */
package app.sync.tripsoverview

import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.dao.TripsOverviewDao
import io.reactivex.Flowable

class TripsOverviewUpdates(
    private val tripsOverviewDao: TripsOverviewDao,
    private val syncQueueDao: SyncQueueDao,
) {

    /**
     * lazy builds the merged stream once, on first access. share() lets all subscribers use one
     * upstream subscription.
     */
    val dataUpdates: Flowable<TripsUpdateEvent> by lazy {
        createUpdatesStream().share()
    }

    private fun createUpdatesStream(): Flowable<TripsUpdateEvent> =
        listOf(
            tripsOverviewDao.getPhotoBucketUpdates().skip(1).map {
                TripsUpdateEvent.PhotoBucketsUpdate
            },
            tripsOverviewDao.getPhotosUpdates().skip(1).map {
                TripsUpdateEvent.PhotosUpdate
            },
            tripsOverviewDao.getPhotoThumbnailsUpdates().skip(1).map {
                TripsUpdateEvent.PhotoThumbnailUpdate
            },
            tripsOverviewDao.getScoutingTripssUpdates().skip(1).map {
                TripsUpdateEvent.ScoutingTripsUpdate
            },
            tripsOverviewDao.getRecognitionResultsUpdates().skip(1).map {
                TripsUpdateEvent.RecognitionsUpdate
            },
            syncQueueDao.getIncompletePhotoUploadEventsCount().skip(1).distinctUntilChanged().map{
                TripsUpdateEvent.SyncQueueUpdate
            },
        ).let { Flowable.merge(it) }
}
