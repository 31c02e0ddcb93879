/*
 * Checks the shared base RecognitionResultMapper through a subclass whose success payload is
 * "result " plus the id. toRecognitionResult picks the outcome from the stored status, and for a
 * failure from the middleware status and algorithm code. observeRecognitions reads a bucket's
 * recognitions from recognitionRepository and maps the first one, giving EmptyOutcome when there
 * is none or it is not synced.
 */
package app.recognition2

import app.repository.RecognitionRepository
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.models.enums.RecognitionAlgorithmError
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import com.jalnenor.scoutingapp.networking.dto.enums.MiddlewareRecognitionStatus
import io.reactivex.Flowable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import recognition.RecognitionOutcome

/**
 * A trap photo's stored recognition (J21, and every result screen) becomes an outcome: the result, an error the
 * screen explains (no insects found, timeout, ...) or "not analysed yet".
 */
class RecognitionResultMapperTest {

    /**
     * Only toSuccess is overridden, so every failure and empty outcome below comes from the base
     * class.
     */
    private val mapper = object : RecognitionResultMapper<String>() {
        override fun toSuccess(recognitionResult: RecognitionWithResultsModel) =
            RecognitionOutcome.SuccessOutcome(recognitionResult.id, "result ${recognitionResult.id}")
    }

    private fun model(id: Long, status: RecognitionResultStatus, middleware: MiddlewareRecognitionStatus? = null, code: String? = null) =
        RecognitionWithResultsModel().apply { this.id = id; this.status = status; middlewareRecognitionStatus = middleware; algorithmErrorCode = code }

    @Test
    fun aFailedAnalysisTellsWhyByTheServersStatus() {
        // FAILURE with no middleware status gives NoDataError.
        assertTrue(mapper.toRecognitionResult(model(1, RecognitionResultStatus.FAILURE)) is RecognitionOutcome.RecognitionError.NoDataError<*>)
        // NO_RESULTS_FOUND with code "5" reads as TOO_CROWDED.
        val nothingFound = mapper.toRecognitionResult(model(1, RecognitionResultStatus.FAILURE, MiddlewareRecognitionStatus.NO_RESULTS_FOUND, "5"))
        assertEquals(RecognitionAlgorithmError.TOO_CROWDED, (nothingFound as RecognitionOutcome.RecognitionError.AlgorithmFailure<*>).algorithmError)
        assertTrue(mapper.toRecognitionResult(model(1, RecognitionResultStatus.FAILURE, MiddlewareRecognitionStatus.EXECUTION_FAILED_WRONG_REQUEST))
            is RecognitionOutcome.RecognitionError.UnknownError<*>)
        // A failed result whose middleware status is still CREATED is reported as a timeout.
        assertTrue(mapper.toRecognitionResult(model(1, RecognitionResultStatus.FAILURE, MiddlewareRecognitionStatus.CREATED))
            is RecognitionOutcome.RecognitionError.TimeoutError<*>)
    }

    @Test
    fun theBucketsFirstRecognitionCountsAndNoneMeansNotAnalysedYet() {
        val stored = mutableMapOf<Long, List<RecognitionWithResultsModel>>()
        // The repository proxy answers observeRecognitionsForBucket with one emission of the list
        // stored for that id, or an empty list when there is none. Any other call throws.
        mapper.recognitionRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RecognitionRepository::class.java)) { _, method, args ->
            if (method.name == "observeRecognitionsForBucket") Flowable.just(stored[args[0] as Long].orEmpty())
            else throw UnsupportedOperationException(method.name)
        } as RecognitionRepository
        // Bucket 1's first recognition, 7, is a success, and the failed 8 after it has no effect
        // on the outcome.
        stored[1L] = listOf(model(7, RecognitionResultStatus.SUCCESS), model(8, RecognitionResultStatus.FAILURE))
        stored[2L] = listOf(model(9, RecognitionResultStatus.NOT_SYNCED))

        assertEquals("result 7", mapper.observeRecognitions(1L).blockingFirst().payload)
        // A first recognition that is NOT_SYNCED gives EmptyOutcome.
        assertTrue(mapper.observeRecognitions(2L).blockingFirst() is RecognitionOutcome.EmptyOutcome<*>)
        // Bucket 3 has no recognitions, which also gives EmptyOutcome rather than an error.
        assertTrue(mapper.observeRecognitions(3L).blockingFirst() is RecognitionOutcome.EmptyOutcome<*>)
    }
}
