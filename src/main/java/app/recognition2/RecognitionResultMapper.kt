/*
 * Turns stored recognition models into RecognitionOutcome values, either for one model or as a
 * Flowable over a bucket's stored recognitions. Subclasses supply the success mapping and may
 * override the failure and not-synced mappings. Only the first model of each list is mapped,
 * chosen by its status.
 */
package app.recognition2

import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import com.jalnenor.scoutingapp.networking.dto.enums.MiddlewareRecognitionStatus
import recognition.RecognitionOutcome
import app.repository.RecognitionRepository
import io.reactivex.Flowable

abstract class RecognitionResultMapper<Payload> {

    /**
     * Must be assigned before observeRecognitions is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recognitionRepository: RecognitionRepository

    abstract fun toSuccess(recognitionResult: RecognitionWithResultsModel): RecognitionOutcome.SuccessOutcome<Payload>
    open fun toFailure(recognitionResult: RecognitionWithResultsModel):
        RecognitionOutcome.RecognitionError<Payload> = getConcreteFailure(recognitionResult)

    open fun buildNotSyncedRecognitionStatus(
        recognitionResult: RecognitionWithResultsModel? = null
    ): RecognitionOutcome.EmptyOutcome<Payload> {
        return RecognitionOutcome.EmptyOutcome(null as Payload)
    }

    // Maps the first entry by its status; an empty list is treated as not synced.
    private fun toRecognition(list: List<RecognitionWithResultsModel>): RecognitionOutcome<Payload> {
        val outcome = list.firstOrNull()
            ?.run {
                when (status) {
                    RecognitionResultStatus.FAILURE -> toFailure(this)
                    RecognitionResultStatus.SUCCESS -> toSuccess(this)
                    RecognitionResultStatus.NOT_SYNCED -> buildNotSyncedRecognitionStatus(this)
                }
            }
        return outcome ?: buildNotSyncedRecognitionStatus()
    }

    protected fun getConcreteFailure(
        recognitionResult: RecognitionWithResultsModel,
        payload: Payload = null as Payload
    ): RecognitionOutcome.RecognitionError<Payload> {
        // Chooses the error by middleware status: null gives NoDataError, NO_RESULTS_FOUND gives
        // AlgorithmFailure with the model's algorithm error, a wrong request gives UnknownError,
        // and every other status falls back to TimeoutError.
        return when (recognitionResult.middlewareRecognitionStatus) {
            null -> RecognitionOutcome.RecognitionError.NoDataError(payload = payload)
            MiddlewareRecognitionStatus.NO_RESULTS_FOUND -> RecognitionOutcome.RecognitionError.AlgorithmFailure(
                algorithmError = recognitionResult.algorithmError(),
                payload = payload
            )
            MiddlewareRecognitionStatus.EXECUTION_FAILED_WRONG_REQUEST -> RecognitionOutcome.RecognitionError.UnknownError(
                payload = payload
            )
            else -> RecognitionOutcome.RecognitionError.TimeoutError(payload = payload)
        }
    }

    /**
     * Wrapping the model in a one-element list reuses the same status dispatch as the bucket
     * stream.
     */
    fun toRecognitionResult(model: RecognitionWithResultsModel): RecognitionOutcome<*> {
        return toRecognition(listOf(model))
    }

    /**
     * Each list the repository emits becomes exactly one outcome, so any entries after the first
     * in a list are ignored.
     */
    fun observeRecognitions(bucketId: Long): Flowable<RecognitionOutcome<*>> {
        return recognitionRepository.observeRecognitionsForBucket(bucketId)
            .map { toRecognition(it) }
    }
}
