/*
 * Stores photos awaiting confirmation, grouped by trip. It saves one with its location, crop code
 * and component, loads a trip's photos as a bundle, and deletes a trip's photos or all of them,
 * optionally with their files.
 */
package app.scouting.photo2

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.PhotoWithMetadata
import com.jalnenor.scoutingapp.usecase.scouting.repository.dto.UnconfirmedPhotosBundle

interface UnconfirmedPhotoRepository {
    fun deleteTripPhotos(tripId: Long, deleteFiles: Boolean)

    fun deleteAllPhotos(deleteFiles: Boolean)

    fun savePhoto(
        tripId: Long,
        photoWithMetadata: PhotoWithMetadata,
        coordinate: GeoCoordinate?,
        cropCode: String?,
        component: Component
    )

    fun loadUnconfirmedPhotos(tripId: Long): UnconfirmedPhotosBundle
}
