/*
 * Builds the success description for a POI preview: a plural-aware string saying how many
 * recognition suggestions have a count above zero.
 */
package results.preview

import app.core.resources.ResourceProvider
import app.poi.AbstractPoiPreviewTextMapper
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import com.jalnenor.scoutingapp.usecase.results.model.RecognitionPreview

/**
 * Describes how many suggested RenmeVex objects have a positive count.
 */
class RenmeVexDescriptionProvider(
    override val resourceProvider: ResourceProvider
) : AbstractPoiPreviewTextMapper() {

    override fun successText(poiPreview: PoiPreview): String {
        val resourceProvider: ResourceProvider = resourceProvider

        val recognitions: Iterable<RecognitionPreview> = poiPreview.recognitions

        val suggestions: MutableList<RecognitionSuggestion> = ArrayList()

        // Suggestions from all recognitions are pooled, so a suggestion that appears in two
        // recognitions is counted twice.
        for (recognition in recognitions) {
            suggestions.addAll(recognition.suggestions)
        }

        val suggestionsWithCount: MutableList<RecognitionSuggestion> = ArrayList()

        for (entry in suggestions) {
            val suggestion: RecognitionSuggestion = entry

            val count: Int = suggestion.count ?: 0

            if (count > 0) {
                suggestionsWithCount.add(suggestion)
            }
        }

        // This counts entries, not the sum of their counts: counts 3, null, 0 and 1 give 2.
        val items = suggestionsWithCount.size

        // items is passed twice, once to pick the plural form and once as the format argument.
        return resourceProvider.getFormattedQuantityString(
            R.plurals.poi_preview_success_description_yellow_trap,
            items, items
        )
    }


}
