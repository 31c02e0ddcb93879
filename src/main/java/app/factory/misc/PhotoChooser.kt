package app.factory.misc

import com.jalnenor.scoutingapp.db.entities.HighResPhoto
import java.util.concurrent.atomic.AtomicLong

class PhotoChooser {

    private val lastPhotoId = AtomicLong()
    private val lastPoiId = AtomicLong()

    /**
     * Synchronized so the ids are read and cleared as one step, never interleaved with setLastIds.
     */
    @Synchronized
    fun choosePhoto(events: List<HighResPhoto>): HighResPhoto {

        // An empty list throws IllegalArgumentException.
        if (events.isEmpty()) throw IllegalArgumentException("Can't choose next event from an empty events")

        // With a single photo the stored ids are ignored, but they are still cleared below.
        val chosenEvent = if (events.size == 1) {
            events.first()
        } else {
            val lastPhotoId = lastPhotoId.get()
            // Zero means no photo id was set, which is setLastIds' default.
            if (lastPhotoId != 0L) {
                events.firstOrNull {
                    it.fk_photoId == lastPhotoId
                }?.run {
                    // If a photo with the last photo id has been found, resets the last ids and returns the photo
                    // Without this, the next call to this method will not change the photo.
                    this@PhotoChooser.lastPhotoId.set(0L)
                    lastPoiId.set(0L)
                    return this
                }
            }
            val lastPoiId = lastPoiId.get()
            val eventsByPoi = if (lastPoiId != 0L) {
                // lastOrNull picks the last photo of that POI when several match.
                events.lastOrNull {
                    it.poiId == lastPoiId
                }
            } else {
                null
            }

            eventsByPoi ?: events.first()
        }

        // The ids are single-use: each call clears them, whichever branch chose the photo.
        lastPhotoId.set(0L)
        lastPoiId.set(0L)

        return chosenEvent
    }

    @Synchronized
    fun setLastIds(
        poiId: Long,
        photoId: Long = 0L
    ) {
        lastPhotoId.set(photoId)
        lastPoiId.set(poiId)
    }
}
