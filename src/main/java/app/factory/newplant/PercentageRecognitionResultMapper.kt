/*
 * Maps a recognition record to a percentage label by summing its description values.
 */
package app.factory.newplant

import app.recognition.result.PercentageResult
import app.recognition2.RecognitionResultMapper
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import kotlin.math.roundToInt
import recognition.RecognitionOutcome

class PercentageRecognitionResultMapper : RecognitionResultMapper<PercentageResult>() {
    override fun toSuccess(recognitionResult: RecognitionWithResultsModel): RecognitionOutcome.SuccessOutcome<PercentageResult> {
        // Null values count as 0.0 and the sum is rounded, so 12.4 and 30.3 give "43%"; with no
        // descriptions the label is "?".
        val percentage = if (recognitionResult.descriptions.isNotEmpty()) {
            "${recognitionResult.descriptions.map { it.value ?: 0.0 }.sum().roundToInt()}%"
        } else {
            "?"
        }
        return RecognitionOutcome.SuccessOutcome(recognitionResult.id, PercentageResult(percentage))
    }
}
