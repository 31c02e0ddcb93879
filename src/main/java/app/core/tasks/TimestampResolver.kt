/*
 * Picks the newest timestamp from photos or image DTOs by dropping null values and taking the
 * maximum, e.g. [5, null, 9] gives 9. An empty list or all-null timestamps give null.
 */
package app.core.tasks

import com.jalnenor.scoutingapp.models.PhotoWithMetadata
import com.jalnenor.scoutingapp.networking.dto.ImageDTO

object TimestampResolver {

    fun latestPhotoTimestamp(photosWithMetadata: List<PhotoWithMetadata>): Long? =
        latestTimestamp(photosWithMetadata.map { it.photo.timestamp })

    fun latestImageCaptureTimestamp(photos: ArrayList<ImageDTO>): Long? =
        latestTimestamp(photos.map {
            it.captureTimestamp
        })

    private fun latestTimestamp(timestampList: List<Long?>): Long? =
        timestampList.filterNotNull().maxOrNull()
}
