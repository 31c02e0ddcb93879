/*
 * Implements the unconfirmed photo repository on the staging DAO and an image file store. Every
 * method is synchronized on this instance, so on one object a save, load or delete finishes before
 * another starts. Deletes pop the database records first and only then, when asked, remove each
 * photo's file by its stored path.
 */
package app.scouting.photo2

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.PhotoWithMetadata
import com.jalnenor.scoutingapp.usecase.scouting.repository.dto.UnconfirmedPhotosBundle
import app.repository.ImageFileStore
import app.core.resources.withAllNonNull2

class UnconfirmedPhotoRepositoryImpl(
    private val unconfirmedPhotoDao: UnconfirmedPhotoDao,
    private val storageRepository: ImageFileStore
) : UnconfirmedPhotoRepository {
    @Synchronized
    override fun deleteTripPhotos(tripId: Long, deleteFiles: Boolean) {
        // With deleteFiles false the records go but the image files stay in storage.
        val unconfirmedPhotos = unconfirmedPhotoDao.popTripUnconfirmedPhotos(tripId)
        unconfirmedPhotos.forEach {
        if (deleteFiles) storageRepository.deleteFile(it.path)
        }
    }

    @Synchronized
    override fun deleteAllPhotos(deleteFiles: Boolean) {
        val unconfirmedPhotos = unconfirmedPhotoDao.popAllUnconfirmedPhotos()
        unconfirmedPhotos.forEach {
        if (deleteFiles) storageRepository.deleteFile(it.path)
        }
    }

    @Synchronized
    override fun savePhoto(
        tripId: Long,
        photoWithMetadata: PhotoWithMetadata,
        coordinate: GeoCoordinate?,
        cropCode: String?,
        component: Component
    ) {
        // Nothing is stored unless the photo has both a path and a timestamp.
        withAllNonNull2(
            photoWithMetadata.photo.path,
            photoWithMetadata.photo.timestamp
        ) { path, timestamp ->
            unconfirmedPhotoDao.insertPhoto(
                photoWithMetadata, tripId, path, component, coordinate, cropCode
            )
        }
    }

    /**
     * Runs under the same lock as savePhoto, so on this instance it never sees a photo half
     * written.
     */
    @Synchronized
    override fun loadUnconfirmedPhotos(tripId: Long): UnconfirmedPhotosBundle =
        unconfirmedPhotoDao.buildPhotosBundle(tripId)
}
