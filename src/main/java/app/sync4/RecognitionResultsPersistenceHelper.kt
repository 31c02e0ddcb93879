/*
 * Turns a final recognition response into a RecognitionResult entity with its suggestions,
 * descriptions, group positions and photo results, and passes them to the repository in a single
 * insert call. saveRecognition needs non-null state and results and throws otherwise. It also
 * stores the response's share URL on the photo bucket when one is present.
 */
package app.sync4

import com.jalnenor.scoutingapp.db.entities.PhotoResult
import com.jalnenor.scoutingapp.db.entities.RecognitionResult
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import com.jalnenor.scoutingapp.networking.dto.GetPOIResponseDTO
import com.jalnenor.scoutingapp.networking.dto.RecognitionWithResultsDTO
import com.jalnenor.scoutingapp.networking.dto.toPhotoResult
import com.jalnenor.scoutingapp.networking.dto.toRecognitionResult
import com.jalnenor.scoutingapp.networking.dto.toRecognitionSuggestionModel
import app.repository.PhotoRepository
import app.repository.RecognitionRepository
import javax.inject.Inject

class RecognitionResultsPersistenceHelper @Inject constructor(
    private val recognitionRepository: RecognitionRepository,
    private val photoBucketsRepository: PhotoRepository,
) {

    /**
     * All child lists are mapped before the single repository call. That call receives the result
     * entity together with the group positions unchanged.
     */
    private fun populateResult(suggestionDTO: RecognitionWithResultsDTO, result: RecognitionResult) {
        val suggestions = suggestionDTO.suggestions.map { recognitionSuggestionDTO ->
            recognitionSuggestionDTO.toRecognitionSuggestionModel()
        }

        val descriptions = suggestionDTO.descriptions.map { recognitionDescriptionDTO ->
            recognitionDescriptionDTO.toRecognitionDescriptionModel()
        }

        val imageResults: List<PhotoResult> = suggestionDTO.imageResults.map { it.toPhotoResult() }

        recognitionRepository.insertRecognitionWithResults(
            result, suggestions, descriptions,
            suggestionDTO.suggestionGroupPositions, imageResults
        )
    }

    fun saveRecognition(poiDto: GetPOIResponseDTO, poiId: Long, recognitionResultsId: Long? = null) {
        val recognitionState = poiDto.state!!
        val recognitionResults = poiDto.results!!
        val recognitionResult = recognitionResults.toRecognitionResult()
        recognitionResult.photoBucketId = poiId

        // if there are previous result(s), update it | them
        recognitionResultsId?.let { recognitionResult.id = it }

        recognitionResult.middlewareRecognitionStatus = recognitionState
        // A state such as a positive final one gives SUCCESS. Every non-positive state, failures
        // included, gives FAILURE.
        recognitionResult.status = if (recognitionState.isPositive) RecognitionResultStatus.SUCCESS else RecognitionResultStatus.FAILURE

        populateResult(recognitionResults, recognitionResult)

        saveShareUrl(poiDto.shareUrl, poiId)
    }

    private fun saveShareUrl(shareUrl: String?, poiId: Long) {
        // A null shareUrl leaves the bucket unchanged. Otherwise the URL is passed to
        // updatePhotoBucketUuid for this bucket id.
        shareUrl?.let {
            photoBucketsRepository.updatePhotoBucketUuid(it, poiId)
        }
    }
}
