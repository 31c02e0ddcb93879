/*
 * Derives a live upload status for a photo bucket from its photos and the sync queue's incomplete
 * upload events for those photos.
 */
package com.jalnenor.scoutingapp.usecase.poi.poidetails.model

import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.models.PhotoWithResults
import io.reactivex.Flowable

class PhotoBucketUploadStatusService(
    private val photoDao: PhotoDao,
    val syncQueueDao: SyncQueueDao
) {

    /**
     * Drops photos whose id is null, so the ids [3, null, 12] become ["3", "12"].
     */
    private fun getPhotoIdsAsStrings(photos: List<PhotoWithResults>): List<String> {
        return photos
            .map { photo -> photo.id }
            .map { id -> id?.toString() }
            .filterNotNull();
    }

    fun getPhotoBucketUploadStatus(photoBucketId: Long): Flowable<PhotoBucketUploadStatus> {
        return photoDao.loadPhotosForBucketWithResultsAsFlowable(photoBucketId)
            .switchMap { photos ->
                var str = ""
                photos.forEach { p -> str += " " + p.id }
                // switchMap drops the previous sync-queue query whenever the photo list emits, so
                // only the current ids are watched; an empty bucket sends an empty list.
                syncQueueDao.getIncompletePhotoUploadEventsWithPayload(getPhotoIdsAsStrings(photos))
            }
            .map { events ->
                if (events.size > 0)
                    PhotoBucketUploadStatus.PhotoBucketUploadInProgress
                else
                    PhotoBucketUploadStatus.PhotoBucketUploadCompleted
            }
    }

}
