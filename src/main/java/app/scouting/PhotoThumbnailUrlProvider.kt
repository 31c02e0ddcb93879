package app.scouting

import app.core.resources.SchedulerProvider
import app.repository.PhotoRepository
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * Provides photo thumbnail URLs. Falls back to the medium-res photo if a thumbnail URL cannot be
 * fetched in time (5 seconds).
 */
class PhotoThumbnailUrlProvider(
        private val photoBucketsRepository: PhotoRepository,
        private val schedulerProvider: SchedulerProvider
) {
    private fun mediumResPhotoPath(photoId: Long) = photoBucketsRepository.getMediumResPhotoPath(photoId)


    /**
     * mediumResPhotoPath is evaluated on every call as an argument, before any timeout starts.
     * Both the thumbnail path and the fallback path go through toUri.
     */
    fun thumbnailUri(photoId: Long) = photoBucketsRepository.getThumbnailPathForPhoto(photoId)
            .firstElement()
            .timeout(
                    5L,
                    TimeUnit.SECONDS,
                    schedulerProvider.computation(),
                    mediumResPhotoPath(photoId)
            )
            .map(::toUri)

    /**
     * URI.create throws IllegalArgumentException for a path that is not a valid URI.
     */
    private fun toUri(path: String): URI = URI.create(path)

    companion object
}
