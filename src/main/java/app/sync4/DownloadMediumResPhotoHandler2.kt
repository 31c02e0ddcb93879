/*
 * Downloads the image for a photo named by a sync event and stores it as that photo's thumbnail.
 * process first finds the image base URL. It uses the photo's stored lowResImageBaseUrl if
 * present, or else fetches the parent PoI from the trips API and picks the image whose UUID
 * matches the photo. It then appends an Android variant path. downloadThumbnail fetches the bytes,
 * saves them as a file and inserts a PhotoThumbnail row. If the insert fails, it deletes the saved
 * file.
 */
package app.sync4

import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.entities.PhotoThumbnail
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.containsAnyErrorCode
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import app.connectivity.ConnectivityMonitor
import app.core.tasks.TripPhotoSizer
import app.di.json.NetworkPolicy
import app.factory.holder.AppDataApi
import app.factory.holder.TripsApi
import app.repository.ImageFileStore
import app.repository.PhotoRepository

class DownloadMediumResPhotoHandler2(
    var connectionDetectionService: ConnectivityMonitor,
    private val photoDao: PhotoDao,
    private val storageRepository: ImageFileStore,
    private val thumbnailSizeCalculator: TripPhotoSizer,
    private val restSettingsClient: AppDataApi,
    private val restTripsClient: TripsApi,
    private val photoBucketsRepository: PhotoRepository,
) : SyncEventHandler() {
    override val connectionDetector: ConnectivityMonitor get() = connectionDetectionService

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        // A non-numeric payload cancels the event. A missing photo row makes the forced non-null
        // throw.
        val photoId = event.payload.toLongOrNull() ?: return SyncEventResult.CANCELED()
        val photo = photoDao.getById(photoId)!!
        // The photo's bucketId is used as the PoI id for the lookup and the file name. A photo
        // with no bucket is cancelled.
        val poiId = photo.bucketId ?: return SyncEventResult.CANCELED()
        val imageBaseUrl = photo.lowResImageBaseUrl ?: run {
            // The image URL hasn't been fetched yet, obtain it from the back-end.
            val photoBucketId = photoBucketsRepository.getPhotoBucketWithTripUuid(poiId)?.uuid
                ?: return SyncEventResult.CANCELED("Parent PoI($poiId) of photo $photoId has no UUID.")
            val photoUuid = photo.uuid ?: return SyncEventResult.ERROR("Photo $photoId has no UUID")
            val poiResponse = restTripsClient.getPoi(photoBucketId).execute()
            when {
                // If the body is null or no image matches the photo UUID, this yields null, which
                // turns into ERROR below.
                poiResponse.isSuccessful() -> poiResponse.body()?.imageList?.firstOrNull { it.uuid == photoUuid }?.baseUrl
                // A PoI that the back-end reports with a deleted error code is cancelled rather
                // than failed.
                poiResponse.containsAnyErrorCode(*NetworkPolicy.deletedErrorCodes()) -> {
                    return SyncEventResult.CANCELED(
                        "DownloadMediumResPhotoHandler cancelled because PoI: $photoBucketId has been deleted on BE"
                    )
                }

                else -> return SyncEventResult.ERROR()
            }
        }
        return when {
            // The short-circuit skips the download when no URL was found. Otherwise a base URL B
            // is fetched as B/android/<variant>, and a failed download also gives ERROR.
            imageBaseUrl == null ||
                    !downloadThumbnail(photoId = photoId, poiId = poiId, imageBaseUrl = imageBaseUrl.buildImageBaseUrl()) -> {
                SyncEventResult.ERROR()
            }

            else -> SyncEventResult.SUCCESS()
        }
    }

    /**
     * Builds the URL of the Android image variant from this base URL.
     */
    private fun String.buildImageBaseUrl(): String = "$this/android/${thumbnailSizeCalculator.getImageVariant()}"

    /**
     * Downloads the image from given URL.
     */
    private fun downloadThumbnail(photoId: Long, poiId: Long, imageBaseUrl: String): Boolean {
        // A response without a body returns false. The thumbnail is only recorded after the file
        // save succeeds.
        val result = restSettingsClient.getByUrl(imageBaseUrl)!!.execute()
        val responseBody = result.body() ?: return false
        // For PoI 7 and photo 42 the name passed to saveStream is poi_7_photo_42_thumb. A null
        // result means nothing was saved.
        val fileName = storageRepository.saveStream(responseBody, "poi_${poiId}_photo_${photoId}_thumb") ?: return false
        val thumbToSave = PhotoThumbnail(fk_photoId = photoId, path = fileName)

        return try {
            photoDao.insertThumbnail(thumbToSave)
            true
        } catch (e: Exception) {
            // Removing the file means a failed insert leaves no image on disk without a thumbnail
            // row.
            storageRepository.deleteFile(fileName)
            false
        }
    }
}
