/*
 * Downloads high-resolution previews for photos queued in the database. Photos are taken one at a
 * time, in the order the chooser picks them, and each image stream is saved as a file whose path
 * is written back to the HighResPhoto row. The loop in execute hands the remaining list to the
 * chooser and removes each photo after its attempt. downloadHighResPhoto returns early if the
 * photo entity, its base URL, the response body or the saved path is missing.
 */
package app.sync2

import app.factory.holder.AppDataApi
import app.factory.misc.PhotoChooser
import app.repository.ImageFileStore
import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.entities.HighResPhoto
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import java.io.IOException
import okhttp3.ResponseBody
import sync.contract.SyncJob

internal class HighResPhotoSyncTask(
    private val photoDao: PhotoDao,
    private val highResPhotoScheduler: PhotoChooser,
    private val storageRepository: ImageFileStore,
    private val restSettingsClient: AppDataApi
) : SyncJob {

    @Throws(IOException::class)
    override fun execute() {
        val photosToDownload = photoDao.getHighResPhotosToDownload().toMutableList()
        // The loop runs once for each photo queued at the start.
        for (index in photosToDownload.indices) {
            val highResPhoto = highResPhotoScheduler.choosePhoto(photosToDownload)
            try {
                downloadHighResPhoto(highResPhoto)
            }
            finally {
                // This runs even if the download throws, but the exception still leaves execute
                // and ends the loop.
                photosToDownload.remove(highResPhoto)
            }
        }
    }

    private fun downloadHighResPhoto(photo: HighResPhoto) {
        val photoEntity = this.photoDao.getById(photo.fk_photoId) ?: return
        val url = buildPreviewUrl(photoEntity) ?: return

        // Download the preview synchronously
        val source = restSettingsClient
            .getByUrl(url)
            ?.execute()
            ?.body() as ResponseBody? ?: return

        val imagePath = storageRepository.saveStream(
            source, "poi_" + photo.poiId + "_photo_" + photo.fk_photoId + "_high_res"
        )

        imagePath ?: return

        val highResPhoto = HighResPhoto(
            photo.fk_photoId, photo.poiId, imagePath, System.currentTimeMillis()
        )

        val rowsAffected = photoDao.updateHighResPhoto(highResPhoto)
        if (rowsAffected != 1) {
            // Row was deleted in the meantime for whatever reason, we dont want the photo to exist
            // then anymore and have to deleted it.
            storageRepository.deleteFile(imagePath)
        }
    }

    /**
     * For example, base "base/x" gives "base/x/common/preview_hq.jpg". A null base URL gives null,
     * so the photo is skipped.
     */
    private fun buildPreviewUrl(photoEntity: PhotoEntity) =
        photoEntity.lowResImageBaseUrl?.let { "$it/common/preview_hq.jpg" }
}
