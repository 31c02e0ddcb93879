/*
 * Derives a POI's display state from two sources: whether its photo upload is still running, and
 * what its recognition results say. observeState checks the upload status first and reports
 * Sending while the upload is in progress. Only once the upload has completed does it call
 * resolve, which sorts the entity's results into Analysing, Success or an error kind.
 */
package poi.state

import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import com.jalnenor.scoutingapp.networking.dto.enums.MiddlewareRecognitionStatus
import com.jalnenor.scoutingapp.usecase.poi.poidetails.model.PhotoBucketUploadStatus
import com.jalnenor.scoutingapp.usecase.poi.poidetails.model.PhotoBucketUploadStatusService
import com.jalnenor.scoutingapp.usecase.results.model.PoiState
import app.mapmarkers.PhotoRecognitionEntity
import io.reactivex.Single

class PoiStateProvider(
    private val photoBucketUploadStatusService: PhotoBucketUploadStatusService,
) {

    /**
     * Order matters: empty or unsynced results win over any success, and a SUCCESS status is
     * checked before selected suggestions or failure reasons. For example, one NOT_SYNCED result
     * plus one SUCCESS result yields Analysing.
     */
    private fun resolve(entity: PhotoRecognitionEntity): PoiState {
        val results = entity.recognitionResults
        return when {
            results.isEmpty() -> PoiState.Analysing
            results.any { it.status == RecognitionResultStatus.NOT_SYNCED } -> PoiState.Analysing
            results.any { it.status == RecognitionResultStatus.SUCCESS } -> PoiState.Success
            else -> {
                // Reached only when no result is SUCCESS or NOT_SYNCED; a selected suggestion on
                // any result still counts as success.
                val anySuggestions = entity.recognitionResults
                    .flatMap { it.suggestions }
                    .filter { it.selected }
                    .any()
                when {
                    anySuggestions -> PoiState.Success
                    // NoResults needs a FAILURE whose middleware status is NO_RESULTS_FOUND; any
                    // other mix of results gives General.
                    results.any {
                        it.status == RecognitionResultStatus.FAILURE &&
                            it.middlewareRecognitionStatus == MiddlewareRecognitionStatus.NO_RESULTS_FOUND
                    } -> PoiState.Error.NoResults
                    else -> PoiState.Error.General
                }
            }
        }
    }

    fun observeState(entity: PhotoRecognitionEntity): Single<PoiState> {
        // Maps each upload status to a state; on error, falls back to a general error state
        return photoBucketUploadStatusService.getPhotoBucketUploadStatus(entity.poiId).map {
            // Only the first emitted status becomes the Single's value; if the stream completes
            // without emitting, first yields General instead.
            when (it) {
                is PhotoBucketUploadStatus.PhotoBucketUploadInProgress -> PoiState.Sending
                is PhotoBucketUploadStatus.PhotoBucketUploadCompleted -> resolve(entity)
            }
        }.first(PoiState.Error.General)
    }
}
