/*
 * Describes a successful recognition as a pluralized count of its suggestions after
 * filterStrategy.distinctByEppoCode, and passes the no-results provider to the base class.
 */
package app.injection.suggestion

import app.core.resources.ResourceProvider
import app.suggestions.SuggestionFilter
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import recognition.BaseRecognitionDescriptionProvider
import recognition.NoResultsDescriptionProvider

class RecognitionDescriptionProvider(
    private val resourceProvider: ResourceProvider,
    private val filterStrategy: SuggestionFilter,
    failedRecognitionDescriptionProvider: NoResultsDescriptionProvider
) : BaseRecognitionDescriptionProvider(failedRecognitionDescriptionProvider) {
    override fun describeSuccess(recognition: RecognitionWithResultsModel): String {
        val count = filterStrategy.distinctByEppoCode(recognition.suggestions).size
        // The count appears twice: as the quantity that picks the plural form and as the argument
        // inserted into it.
        return resourceProvider.getFormattedQuantityString(
            R.plurals.pheromone_trap_recognition_short_description,
            count,
            count
        )
    }
}
