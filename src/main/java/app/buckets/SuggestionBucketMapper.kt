/*
 * Turns a recognition result and its stored suggestions into a success outcome. The payload lists
 * one bucket item per suggestion and carries the summed pest count as a string. toSuccess walks
 * the suggestions once, adding up the counts and mapping each row through toBucketItem, and copies
 * the result id into the outcome.
 */
package app.buckets

import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.models.BucketResultItemModel
import app.recognition2.RecognitionResultMapper
import recognition.RecognitionOutcome
import renmevex.recognition.RenmeVexRecognitionPayload

class SuggestionBucketMapper : RecognitionResultMapper<RenmeVexRecognitionPayload>() {

    override fun toSuccess(recognitionResult: RecognitionWithResultsModel): RecognitionOutcome.SuccessOutcome<RenmeVexRecognitionPayload> {
        var totalPestsCount = 0

        val items = mutableListOf<BucketResultItemModel>()
        for (suggestion in recognitionResult.suggestions) {
            // A null count adds nothing: counts 2, null and 5 give a total of 7, and an empty
            // suggestion list gives "0".
            totalPestsCount += suggestion.count ?: 0
            items.add(suggestion.toBucketItem())
        }

        return RecognitionOutcome.SuccessOutcome(
                recognitionResultId = recognitionResult.id,
                payload = RenmeVexRecognitionPayload(
                        items = items,
                        totalCount = totalPestsCount.toString()))
    }

    /**
     * The local name becomes the title and the Latin name the description. A null count stays a
     * null value here instead of becoming "0".
     */
    private fun RecognitionSuggestion.toBucketItem() =
            BucketResultItemModel(
                    id = this.id,
                    imageUrl = this.imageUrl,
                    title = this.localName,
                    description = this.latinName,
                    value = this.count?.toString(),
                    eppoCode = this.eppoCode
            )
}
