/*
 * Decorates photos with spacial metadata built from the area measurement shapes stored for each
 * photo. attachSpacialMetadata builds one stream per photo and passes photos with no id through
 * unchanged. It then combines the streams, so the result list re-emits, in input order, whenever
 * any photo's shapes change.
 */
package app.scouting

import app.repository.PhotoRepository
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.SpacialMetadata
import com.jalnenor.scoutingapp.models.converter.AreaMeasurementShapeWithPointsToShapeConverter
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import com.jalnenor.scoutingapp.usecase.poi.common.model.PhotoWithSpacialMetadata
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class PhotoMetadataResolver(
    private val photoBucketsRepository: PhotoRepository,
    private val areaMeasurementShapeWithPointsToShapeConverter: AreaMeasurementShapeWithPointsToShapeConverter,
) {

    fun attachSpacialMetadata(photos: List<Photo>): Flowable<out List<Photo>> {

        val spacialMetadatas = photos.map { photo ->
            // a photo id of 0 is treated like a missing id
            val photoId = photo.id.takeIf { it != 0L }

            if (photoId == null) {
                Flowable.just(photo)
            } else {
                getSpacialMetadata(photoId)
                    .map { spacialMetadata ->
                        combinePhotoWithMetadata(photo, spacialMetadata)
                    }
            }
        }

        // combineLatest emits nothing for an empty source list, so an empty input returns one
        // empty list directly.
        if (spacialMetadatas.isEmpty()) return Flowable.just(emptyList<Photo>())

        // Emits only after every photo stream has emitted at least once. For three photos, the
        // first list arrives when the slowest of the three metadata lookups yields.
        return Flowable.combineLatest(
            spacialMetadatas,
            ArrayToList<Photo, List<Photo>>()
        )
    }

    // Turns the combined values into a list, failing on null elements
    private class ArrayToList<T : Any, R> : Function<Array<Any?>, R> {
        /**
         * Each array element is one source stream's latest value, in the same order as the sources
         * list.
         */
        override fun apply(t: Array<Any?>): R {
            return t.asList().map { it as T } as R
        }
    }

    fun getSpacialMetadata(photoId: Long): Flowable<SpacialMetadata> {
        // A failed lookup becomes an empty shape list, so the photo still gets metadata and the
        // combined stream keeps going. distinctUntilChanged then drops metadata equal to the
        // previous emission.
        return photoBucketsRepository.observeAreaMeasurementShapes(photoId)
            .subscribeOn(Schedulers.io())
            .onErrorReturnItem(emptyList())
            .map { it.map { areaMeasurementShape -> areaMeasurementShapeWithPointsToShapeConverter(areaMeasurementShape) } }
            .map { SpacialMetadata(it) }
            .distinctUntilChanged()
    }

    private fun combinePhotoWithMetadata(
        photo: Photo,
        metadata: SpacialMetadata,
    ): Photo {
        return PhotoWithSpacialMetadata(photo, metadata)
    }
}
