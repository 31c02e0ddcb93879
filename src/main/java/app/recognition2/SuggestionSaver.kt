/*
 * Persists a user's choice of a recognized species as a RecognitionSuggestion for a photo bucket.
 * saveRecognition copies the ProbabilityRecognition into a new suggestion. It then hands the
 * bucket's trip id, id and uuid, plus the suggestion's group id, to withAllNonNull4, whose block
 * saves the suggestion, updates the bucket's selected-suggestion modification time, deletes the
 * originating recognition result and requests a sync. A confirmation toast follows only when the
 * caller asks for it and the suggestion is selected.
 */
package app.recognition2

import app.core.resources.withAllNonNull4
import app.popup.TimedPopupMessage
import app.popup.ToastLayout
import app.repository.PhotoRepository
import app.repository.RecognitionRepository
import app.scouting.SyncCoordinator
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import recognition.ProbabilityRecognition

class SuggestionSaver(
    private val toastService: ToastService,
    private val synchronizationService: SyncCoordinator,
    private val recognitionRepository: RecognitionRepository,
    private val photoBucketsRepository: PhotoRepository,
) {

    /**
     * Copies only the identifying names, codes and image URL; selection state and result id come
     * from the caller.
     */
    private fun buildSuggestion(
        clickedRecognition: ProbabilityRecognition,
        newSelectionState: Boolean,
        idOfRecognitionResult: Long
    ): RecognitionSuggestion {
        val suggestion = RecognitionSuggestion()
        suggestion.eppoCode = clickedRecognition.eppoCode
        suggestion.groupId = clickedRecognition.groupId
        suggestion.localName = clickedRecognition.localName
        suggestion.latinName = clickedRecognition.latinName
        suggestion.imageUrl = clickedRecognition.imageUrl
        suggestion.selected = newSelectionState
        suggestion.recognitionResultId = idOfRecognitionResult
        return suggestion
    }

    /**
     * Deselecting a suggestion shows no toast.
     */
    private fun showSuccessToast(suggestion: RecognitionSuggestion) {
        if (suggestion.selected) {
            toastService.show(
                TimedPopupMessage.StyledPopupMessage(
                    R.string.poi_details_toast_confirmation_success_message,
                    style = ToastLayout.ActionToastLayout
                )
            )
        }
    }

    /**
     * A suggestion without a result id deletes nothing.
     */
    private fun removeFromResult(suggestion: RecognitionSuggestion) {
        val recognitionResultId = suggestion.recognitionResultId
        if (recognitionResultId != null) {
            recognitionRepository.deleteRecognition(recognitionResultId.toLong())
        }
    }

    /**
     * The sync is requested last, after the save, the timestamp update and the deletion have all
     * been issued.
     */
    private fun persistSuggestion(
        suggestion: RecognitionSuggestion,
        tripId: Long,
        bucketId: Long,
        poiUuid: String,
    ) {
        recognitionRepository.saveRecognitionSuggestion(suggestion, poiUuid, tripId)
        photoBucketsRepository.updatePhotoBucketSelectedSuggestionModificationTime(bucketId)
        removeFromResult(suggestion)
        synchronizationService.requestSync(true)
    }

    /**
     * Saves a *recognition* as a *suggestion*
     */
    fun saveRecognition(
        recognition: ProbabilityRecognition,
        bucket: PhotoBucket,
        id: Long,
        newSelectionState: Boolean,
        shouldShowToast:Boolean = false
    ) {
        val suggestion = buildSuggestion(recognition, newSelectionState, id)
        // groupId is only passed alongside the bucket values; the block does not use it.
        withAllNonNull4(bucket.tripId, bucket.id, bucket.uuid, suggestion.groupId) {
                tripId,
                poiId,
                poiUuid,
                groupId,
            ->
            persistSuggestion(suggestion, tripId, poiId, poiUuid)

            // The toast is shown after persistence has been requested, never before it.
            if(shouldShowToast){
                showSuccessToast(suggestion)
            }

        }
    }
}
