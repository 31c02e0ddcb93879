/*
 * Maps a stored recognition result to a PhotoSelectionWithValues payload for a details screen.
 * Success outcomes carry the formatted "freshmatter" and "nuptake" values, while failure and
 * not-synced outcomes carry only photos. Every outcome rebuilds the photo list from poiId or
 * photoPaths and picks the photo matching selectedPhoto. Callers therefore set those mutable
 * fields before any outcome method runs.
 */
package app.poi.details

import com.jalnenor.scoutingapp.core.model.MeasureUnit
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.db.entities.RecognitionDescription
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import app.poi.photo.PhotoSelectionWithValues
import recognition.RecognitionOutcome.EmptyOutcome
import recognition.RecognitionOutcome.RecognitionError
import recognition.RecognitionOutcome.SuccessOutcome
import app.recognition2.RecognitionResultMapper
import app.repository.PhotoRepository
import app.repository.UserSettings
import kotlin.math.roundToInt

class PoiRecognitionDetailsLoader(
    private val photoBucketsRepository: PhotoRepository,
    private val userSettingsRepository: UserSettings
) : RecognitionResultMapper<PhotoSelectionWithValues>() {

    /**
     * Inputs for loadPhotos and buildPhotoInformation. They are read each time an outcome is
     * built, not captured at construction.
     */
    var poiId: Long? = null
    var selectedPhoto: Photo? = null
    var photoPaths: kotlin.collections.List<String>? = null

    /**
     * Multiplies the value by the unit's factor, rounds to the nearest integer and appends the
     * unit after a space: value 2.4 with factor 10 gives 24 followed by the unit. A null value
     * gives an empty string, and a NaN product makes roundToInt throw.
     */
    private fun formatMeasurement(description: RecognitionDescription, measureUnit: MeasureUnit): String {
        return description.value?.let {
            String.format(
                "%d",
                (it * measureUnit.factor).roundToInt()
            ).plus(" ${measureUnit.unit}")
        } ?: ""
    }

    private fun buildRecognitionResult(
        descriptions: kotlin.collections.List<RecognitionDescription>,
        recognitionResultId: Long?
    ): SuccessOutcome<PhotoSelectionWithValues> {
        var totalNAmount: RecognitionDescription? = null
        var indexNumber: RecognitionDescription? = null
        // Later descriptions with the same key replace earlier ones, and other keys are ignored. A
        // missing key leaves its value null, whereas a present key with a null value becomes an
        // empty string.
        for (description in descriptions) {
            when (description.key) {
                "freshmatter" -> {
                    totalNAmount = description
                }
                "nuptake" -> {
                    indexNumber = description
                }
            }
        }
        val nitrogenFreshMatterValue = totalNAmount?.let {
            formatMeasurement(it, userSettingsRepository.measureUnits.nitrogenFreshMatter)
        }
        val nitrogenUptakeIndexValue = indexNumber?.let {
            formatMeasurement(it, userSettingsRepository.measureUnits.nitrogenUptake)
        }

        val photoInfo = buildPhotoInformation()
        return SuccessOutcome(
            recognitionResultId, PhotoSelectionWithValues(
                uptakeValue = nitrogenUptakeIndexValue,
                freshMatterValue = nitrogenFreshMatterValue,
                photos = photoInfo.photoList,
                selected = photoInfo.firstPhoto,
            )
        )
    }

    /**
     * A non-null poiId wins even if the repository returns no photos. Only a null poiId falls back
     * to photoPaths, each wrapped in a PhotoEntity with just its path set. With neither, the list
     * is empty.
     */
    private fun loadPhotos(): kotlin.collections.List<Photo> {
        return poiId
            ?.let {
                photoBucketsRepository
                    .getPhotosForPoiDetails(it)
                    .filter { photo -> photo.path.isNullOrEmpty().not() }
            }
            ?: photoPaths
                ?.map { photoPath -> PhotoEntity().apply { path = photoPath } }
            ?: emptyList()
    }

    private fun buildPhotoInformation(): PhotoInformation {
        val photoList = loadPhotos()
        // Example: if the selected path matches the third of five photos, the position is 2. No
        // match, an empty list, or no selection against non-null paths all give -1, and then both
        // photo fields come out null.
        val selectedPhotoPosition = photoList.indexOfFirst { it.path == selectedPhoto?.path }
        val firstPhoto: Photo? = photoList
            .takeIf { it.size > 0 && selectedPhotoPosition >= 0 }
            ?.get(selectedPhotoPosition)

        val selectedPhoto =
            photoList.getOrNull(selectedPhotoPosition)
        return PhotoInformation(
            photoList = photoList,
            firstPhoto = firstPhoto,
            selectedPhoto = selectedPhoto
        )
    }

    /**
     * The failure payload keeps the photos and selection but no values; the failure kind comes
     * from getConcreteFailure.
     */
    override fun toFailure(recognitionResult: RecognitionWithResultsModel): RecognitionError<PhotoSelectionWithValues> {
        val photoInfo = buildPhotoInformation()
        return getConcreteFailure(
            recognitionResult = recognitionResult,
            payload = PhotoSelectionWithValues(
                photos = photoInfo.photoList,
                selected = photoInfo.firstPhoto
            )
        )
    }

    override fun buildNotSyncedRecognitionStatus(recognitionResult: RecognitionWithResultsModel?): EmptyOutcome<PhotoSelectionWithValues> {
        val photoInfo = buildPhotoInformation()
        return EmptyOutcome(
            PhotoSelectionWithValues(
                photos = photoInfo.photoList,
                selected = photoInfo.firstPhoto
            )
        )
    }

    /**
     * Only the result's descriptions and id feed the success payload.
     */
    override fun toSuccess(recognitionResult: RecognitionWithResultsModel): SuccessOutcome<PhotoSelectionWithValues> {
        return buildRecognitionResult(recognitionResult.descriptions, recognitionResult.id)
    }

    private data class PhotoInformation(
        val photoList: kotlin.collections.List<Photo>,
        val firstPhoto: Photo?,
        val selectedPhoto: Photo?
    )

}
