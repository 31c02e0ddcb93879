package app.recognition

import app.belteno.BelteNoOutcome
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import io.reactivex.Flowable
import java.text.NumberFormat
import kotlin.math.roundToInt
import recognition.RecognitionOutcome

/**
 * Maps a stored leaf damage recognition to a BelteNoOutcome. The damage is the sum of the
 * recognition's description values (a null value counts as 0), rounded to a whole percentage, as
 * the trip summary and the POI preview read it.
 */
class RecognitionResultMapper : app.recognition2.RecognitionResultMapper<BelteNoOutcome>() {

    override fun toSuccess(recognitionResult: RecognitionWithResultsModel): RecognitionOutcome.SuccessOutcome<BelteNoOutcome> {
        val damage = recognitionResult.descriptions.sumOf { it.value ?: 0.0 }.roundToInt()
        return RecognitionOutcome.SuccessOutcome(
            recognitionResult.id,
            BelteNoOutcome(NumberFormat.getPercentInstance().format(damage / 100.0))
        )
    }

    fun toRecognitionStatus(recognitionWithResultsModel: RecognitionWithResultsModel): RecognitionOutcome<*> =
        toRecognitionResult(recognitionWithResultsModel)

    fun observeRecognitionStatus(bucketId: Long): Flowable<RecognitionOutcome<*>> = observeRecognitions(bucketId)
}
