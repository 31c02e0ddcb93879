/*
 * Persists the user's choice of a recognition result. A new suggestion is built from the
 * recognition with the new selected flag and saved into the suggestion group. The photo bucket's
 * selected-suggestion modification time is then updated, the stored recognition result is deleted,
 * and a sync is requested. An optional confirmation toast follows.
 */
package app.recognition2

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import app.popup.TimedPopupMessage
import app.popup.ToastLayout
import recognition.ProbabilityRecognition
import app.repository.PhotoRepository
import app.repository.RecognitionRepository
import app.core.resources.withAllNonNull4
import app.scouting.SyncCoordinator
import app.toast.ToastService

/**
 * [RecognitionSelectionHandler] is responsible for handling the selection of recognition results.
 * It updates [RecognitionSuggestion] through the repositories and requests a synchronization
 * of these changes.
 */
class RecognitionSelectionHandler(
    private val toastService: ToastService,
    private val synchronizationService: SyncCoordinator,
    private val recognitionRepository: RecognitionRepository,
    private val photoBucketsRepository: PhotoRepository
) {
    /**
     * A new suggestion is created rather than edited; every field except selected and
     * recognitionResultId is copied from the recognition.
     */
    private fun buildSuggestion(
        recognition: ProbabilityRecognition,
        newSelectionState: Boolean,
        idOfRecognitionResult: Long
    ): RecognitionSuggestion {
        return RecognitionSuggestion().apply {
            this.eppoCode = recognition.eppoCode
            this.groupId = recognition.groupId
            this.localName = recognition.localName
            this.latinName = recognition.latinName
            this.imageUrl = recognition.imageUrl
            this.selected = newSelectionState
            this.recognitionResultId = idOfRecognitionResult
        }
    }

    private fun deleteRecognitionResult(suggestion: RecognitionSuggestion) {
        // Nothing is deleted when the suggestion has no recognition result id.
        suggestion.recognitionResultId?.toLong()?.run { recognitionRepository.deleteRecognition(this) }
    }

    private fun showSelectionToast(suggestion: RecognitionSuggestion) {
        // Deselecting never shows a toast, even when showToast is true.
        if (suggestion.selected) {
            toastService.show(
                message = TimedPopupMessage.StyledPopupMessage(
                    R.string.poi_details_toast_confirmation_success_message,
                    style = ToastLayout.IconToastLayout
                )
            )
        }
    }

    private fun saveSelection(
        suggestion: RecognitionSuggestion,
        group: SuggestionGroup,
        bucketId: Long,
        bucketUuid: String,
        tripId: Long,
        photoBucketId: Long
    ) {
        // The steps run in a fixed order: group update, bucket modification time, result deletion,
        // and the sync request last, after all local writes.
        recognitionRepository.updateSuggestionGroup(suggestion, group, bucketUuid, tripId)
        photoBucketsRepository.updatePhotoBucketSelectedSuggestionModificationTime(photoBucketId)
        deleteRecognitionResult(suggestion)
        synchronizationService.requestSync(true)
    }

    fun selectRecognition(
        recognition: ProbabilityRecognition,
        photoBucketId: Long,
        suggestionGroup: SuggestionGroup,
        bucket: PhotoBucket,
        recognitionResultId: Long,
        newSelectionState: Boolean,
        showToast: Boolean = false
    ) {
        val suggestion = buildSuggestion(recognition, newSelectionState, recognitionResultId)
        // Saving and the toast run inside withAllNonNull4 with the bucket's trip id, id and uuid
        // and the suggestion's groupId. The block discards the groupId value, and photoBucketId is
        // passed separately from bucket.id.
        withAllNonNull4(bucket.tripId, bucket.id, bucket.uuid, suggestion.groupId) { tripId, bucketId, bucketUuid, _ ->
            saveSelection(suggestion, suggestionGroup, bucketId, bucketUuid, tripId, photoBucketId)
            if (showToast) showSelectionToast(suggestion)
        }
    }
}
