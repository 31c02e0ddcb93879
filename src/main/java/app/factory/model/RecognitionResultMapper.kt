/*
 * Turns a stored recognition result into a CropsCountState wrapped in a success, failure or
 * not-synced outcome. Each outcome also carries the photo list for the result and the photo to
 * show. The caller sets bucketId or photoPaths, plus selectedPhoto, before any mapping call,
 * because every outcome rebuilds the photo list from them. Success reads two description keys,
 * converts the density value to the user's plants-density unit, and formats both numbers. Failure
 * and not-synced states keep the photos but leave all three measure fields null.
 */
package app.factory.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.jalnenor.scoutingapp.core.model.MeasureUnit
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.db.entities.RecognitionDescription
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo

import app.emergence.DecimalValueFormatterWrapper
import app.poi.cropcount.CropsCountState
import app.repository.PhotoRepository
import app.repository.UserSettings

import recognition.RecognitionOutcome.EmptyOutcome
import recognition.RecognitionOutcome.RecognitionError
import recognition.RecognitionOutcome.SuccessOutcome

class RecognitionResultMapper(
    private val photoBucketsRepository: PhotoRepository,
    private val userSettingsRepository: UserSettings,
    private val valueFormatterFactory: DecimalValueFormatterWrapper.Factory
) : app.recognition2.RecognitionResultMapper<CropsCountState>() {

    /**
     * When set, this bucket's photos replace photoPaths entirely, even if the bucket has no
     * photos.
     */
    var bucketId: Long? = null
    var selectedPhoto: Photo? = null
    var photoPaths: List<String>? = null

    /**
     * A null value gives an empty string, not "0". Otherwise the value is scaled before
     * formatting: a value of 2.0 with a unit factor of 10 is formatted as 20.0.
     */
    private fun formatValue(
            description: RecognitionDescription,
            measureUnit: MeasureUnit,
            formatter: DecimalValueFormatterWrapper
    ): String {
        return description.value?.let {
            formatter.format(it * measureUnit.factor)
        } ?: ""
    }

    private fun mapResult(
            descriptions: List<RecognitionDescription>,
            recognitionResultId: Long?
    ): SuccessOutcome<CropsCountState> {
        // If a key appears more than once, the later description overwrites the earlier one, so
        // the last one wins. Keys other than the two below are ignored.
        var averageCropsPerImageDescription: RecognitionDescription? = null
        var cropsNumberPerSquareMeterDescription: RecognitionDescription? = null
        for (description in descriptions) {
            when (description.key) {
                "averageCropsPerImage" -> {
                    averageCropsPerImageDescription = description
                }
                "cropsNumberPerSquareMeter" -> {
                    cropsNumberPerSquareMeterDescription = description
                }
            }
        }

        val formatter = valueFormatterFactory.create()

        // A missing average description is formatted as 0.0, and this value is not unit-converted.
        // Compare the density below: it becomes null when its description is missing, and an empty
        // string when it has no value.
        val averageCrops = formatter.format(averageCropsPerImageDescription?.value ?: 0.0)
        val cropsPerSquareMeter = cropsNumberPerSquareMeterDescription?.let {
            formatValue(it, userSettingsRepository.measureUnits.plantsDensity, formatter)
        }
        val cropsPerSquareMeterPostfix = userSettingsRepository.measureUnits.plantsDensity.unit
        // Rebuilt on every call, so a bucket's photos are fetched from the repository again each
        // time a result is mapped.
        val photoInformation = buildPhotoInformation()
        val photoPathList = photoInformation.photoPathList
        val selectedPhotoPath = photoInformation.selectedPhotoPath
        val firstPhotoPath = photoInformation.firstPhotoPath

        val resultState = CropsCountState(
                averageCrops,
                cropsPerSquareMeter, cropsPerSquareMeterPostfix, photoPathList,
                selectedPhotoPath)

        return SuccessOutcome(recognitionResultId, resultState)
    }

    // Photos of the bucket when one is set, otherwise photos built from the given paths
    private fun buildPhotoList(): ObservableList<Photo> {

        val result = ObservableArrayList<Photo>()

        bucketId?.let {
            // Bucket photos with a null or empty path are dropped. Entries from photoPaths are not
            // filtered, so an empty string there still becomes a photo.
            photoBucketsRepository.getPhotosForBucket(it).filter { !it.path.isNullOrEmpty() }
                .forEach {result.add(it)}
        } ?: run {
            (photoPaths?.map {
                PhotoEntity().apply { path = it }
            } ?: emptyList()).forEach { result.add(it) }
        }
        return result
    }

    /**
     * Passes a state with photos but no measures to the base class, which builds the error outcome
     * from the stored result.
     */
    override fun toFailure(recognitionResult: RecognitionWithResultsModel): RecognitionError<CropsCountState> {
        val photoInformation = buildPhotoInformation()
        val photoPaths = photoInformation.photoPathList
        val selectedPhotoPath = photoInformation.selectedPhotoPath
        val firstPhotoPath = photoInformation.firstPhotoPath
        val concreteState = CropsCountState(
                null, null, null,
                photoPaths, selectedPhotoPath
        )
        return getConcreteFailure(recognitionResult, concreteState)
    }

    /**
     * The result argument is not read here. The outcome depends only on the current photo fields.
     */
    override fun buildNotSyncedRecognitionStatus(recognitionResult: RecognitionWithResultsModel?): EmptyOutcome<CropsCountState> {
        val photoInformation = buildPhotoInformation()
        val photoPaths = photoInformation.photoPathList
        val selectedPhotoPath = photoInformation.selectedPhotoPath
        val firstPhotoPath = photoInformation.firstPhotoPath
        val concreteState = CropsCountState(
                null, null, null,
                photoPaths, selectedPhotoPath
        )
        return EmptyOutcome(concreteState)
    }

    override fun toSuccess(recognitionResult: RecognitionWithResultsModel): SuccessOutcome<CropsCountState> {
        return mapResult(recognitionResult.descriptions, recognitionResult.id)
    }

    private fun buildPhotoInformation(): PhotoInformation {
        val photoPathList = buildPhotoList()
        // Matches by path, so a selected photo that is a different object with the same path still
        // counts as a match.
        val selectedPhotoIndex =
                photoPathList.indexOfFirst { it.path == this.selectedPhoto?.path }

        // For example, with paths [a, b, c] and b selected, the index is 1 and b is chosen. If d
        // is selected, the index is -1 and a is used. With no photos, both values are null.
        val (selectedPhoto, firstPhoto) = if (photoPathList.size > 0 && selectedPhotoIndex >= 0) {
            Pair(
                    photoPathList[selectedPhotoIndex], photoPathList[selectedPhotoIndex]
            )
        } else {
            photoPathList.firstOrNull() to photoPathList.firstOrNull()
        }
        return PhotoInformation(photoPathList, firstPhoto, selectedPhoto)
    }

    /**
     * Holds the list and the chosen photo. Both photo fields receive the same element.
     */
    private data class PhotoInformation(
            val photoPathList: ObservableList<Photo>,
            val firstPhotoPath: Photo?,
            val selectedPhotoPath: Photo?
    )
}
