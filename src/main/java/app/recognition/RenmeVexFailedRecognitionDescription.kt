/*
 * Describes a successful recognition as a pluralised count of pests. Other outcomes are handled by
 * the base provider, which receives the no-results description provider.
 */
package app.recognition

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import recognition.BaseRecognitionDescriptionProvider
import recognition.NoResultsDescriptionProvider
import app.core.resources.ResourceProvider

class RenmeVexFailedRecognitionDescription(
    private val resourceProvider: ResourceProvider,
    failedRecognitionDescriptionProvider: NoResultsDescriptionProvider
) : BaseRecognitionDescriptionProvider(failedRecognitionDescriptionProvider) {

    /**
     * A null count counts as 0. For example, counts 3, null, 0 and 1 give pestsCount 2. The value
     * is passed twice: once to choose the plural form and once as the format argument.
     */
    override fun describeSuccess(recognition: RecognitionWithResultsModel): String {
        // Only suggestions with a positive count are taken into account
        val pestsCount =
            recognition.suggestions.filter { (it.count ?: 0) > 0 }.size
        return resourceProvider.getFormattedQuantityString(
            R.plurals.yellow_trap_recognition_short_description,
            pestsCount,
            pestsCount
        )
    }
}
