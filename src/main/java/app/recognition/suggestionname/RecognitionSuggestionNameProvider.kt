/*
 * Produces the display name for a successful recognition. It uses the most probable suggestion's
 * local name, else its Latin name, else a localized fallback string.
 */
package app.recognition.suggestionname

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import recognition.BaseRecognitionDescriptionProvider
import recognition.NoResultsDescriptionProvider

class RecognitionSuggestionNameProvider(
    private val resourceProvider: ResourceProvider,
    failedRecognitionDescriptionProvider: NoResultsDescriptionProvider
) : BaseRecognitionDescriptionProvider(failedRecognitionDescriptionProvider) {

    override fun describeSuccess(recognition: RecognitionWithResultsModel): String {
        // A null probability ranks as Double.MIN_VALUE, the smallest positive double, so it loses
        // to 0.3 but beats 0.0. An empty list yields null and therefore the fallback string.
        val suggestion = recognition.suggestions.maxByOrNull { it.probability ?: Double.MIN_VALUE }
        return suggestion?.localName
            ?: suggestion?.latinName
            ?: resourceProvider.getString(R.string.photobucketdetail_other_disease_button)
    }
}
