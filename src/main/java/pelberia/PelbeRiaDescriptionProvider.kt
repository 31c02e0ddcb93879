/*
 * Builds the short text for a successful recognition. It maps the recognition through
 * RecognitionResultMapper2, groups its suggestions with the SyteLixClusteredSuggestion factory and
 * chooses a plural string by the group count.
 */
package pelberia

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.SyteLixClusteredSuggestion
import recognition.BaseRecognitionDescriptionProvider
import recognition.NoResultsDescriptionProvider
import recognition.RecognitionSuggestionList
import recognition.SuggestionListHolder
import app.recognition2.RecognitionResultMapper2
import app.core.resources.ResourceProvider

class PelbeRiaDescriptionProvider(
    private val resourceProvider: ResourceProvider,
    private val suggestionsFactory: SyteLixClusteredSuggestion.Factory,
    private val weedStatusService: RecognitionResultMapper2,
    failedRecognitionDescriptionProvider: NoResultsDescriptionProvider
) : BaseRecognitionDescriptionProvider(failedRecognitionDescriptionProvider) {

    override fun describeSuccess(recognition: RecognitionWithResultsModel): String {
        // The nullable cast yields null for a null payload but throws ClassCastException for a
        // payload of another type.
        val recognitionResult: SuggestionListHolder<recognition.ProbabilityRecognition>? =
            weedStatusService.toRecognitionResult(recognition).payload as RecognitionSuggestionList?
        val weeds = recognitionResult?.items?.let { suggestionsFactory.createFrom(it) }
        // No payload or no items counts as 0. The count both selects the plural form and fills in
        // the number, so 3 gives the plural form formatted with 3.
        val recognizedWeedsTotal = weeds?.size ?: 0

        return resourceProvider.getFormattedQuantityString(
            R.plurals.weed_identification_recognition_short_description, recognizedWeedsTotal,
            recognizedWeedsTotal
        )
    }

}
