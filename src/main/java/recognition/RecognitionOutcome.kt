/*
 * Sealed result type for a recognition in which every variant carries a payload: success with an
 * optional result id, empty, or an error. The error variants are no data, timeout, algorithm
 * failure with its RecognitionAlgorithmError, and unknown. The covariant out Payload lets a
 * subtype outcome be used where a supertype outcome is expected.
 */
package recognition

import com.jalnenor.scoutingapp.models.enums.RecognitionAlgorithmError

sealed class RecognitionOutcome<out Payload>(val payload: Payload) {

    open class SuccessOutcome<Payload>(
        val recognitionResultId: Long?,
        payload: Payload,
    ) : RecognitionOutcome<Payload>(payload)

    open class EmptyOutcome<Payload>(payload: Payload) : RecognitionOutcome<Payload>(payload)

    open class RecognitionError<Payload>(payload: Payload) : RecognitionOutcome<Payload>(payload) {

        class NoDataError<Payload>(payload: Payload) : RecognitionError<Payload>(payload)

        class TimeoutError<Payload>(payload: Payload) : RecognitionError<Payload>(payload)

        class AlgorithmFailure<Payload>(
            val algorithmError: RecognitionAlgorithmError,
            payload: Payload,
        ) : RecognitionError<Payload>(payload)

        class UnknownError<Payload>(payload: Payload) : RecognitionError<Payload>(payload)
    }
}
