/*
 * Builds the success title for a POI preview as a comma-separated list of names of the suggestions
 * with a positive count, ordered by the injected sorter. When that list ends up empty, it returns
 * the fixed no-results string instead.
 */
package results.preview

import app.core.resources.ResourceProvider
import app.poi.AbstractPoiPreviewStateTextMapper
import app.poi.details2.RenmeVexInsectsSorter
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import com.jalnenor.scoutingapp.usecase.results.model.RecognitionPreview

/**
 * Comma-separated names of the suggested RenmeVex objects that have a positive count.
 */
class RenmeVexTitleProvider(
    override val resourceProvider: ResourceProvider,
    private val sortingStrategy: RenmeVexInsectsSorter
) : AbstractPoiPreviewStateTextMapper() {

    /**
     * The filtering is the same as in RenmeVexDescriptionProvider: pooled suggestions, null
     * count as 0, only counts above 0. Keep the two aligned so title and description cover the
     * same suggestions.
     */
    override fun successText(poiPreview: PoiPreview): String {
        val resourceProvider: ResourceProvider = resourceProvider

        val recognitions: Iterable<RecognitionPreview> = poiPreview.recognitions

        val suggestions: MutableList<RecognitionSuggestion> = ArrayList()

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

        // The order comes entirely from sortingStrategy, and this class adds none of its own.
        val sorted: List<RecognitionSuggestion> =
            suggestionsWithCount.sortedByStrategy()

        // The local name is preferred and the Latin name is the fallback. A suggestion with
        // neither name is dropped from the title.
        val names = sorted.mapNotNull {
            it.localName ?: it.latinName
        }

        // joinToString's default separator turns names A and B into "A, B".
        val itemsString = names.joinToString(
            transform = { it }
        )

        // The string is empty when no suggestion has a positive count or none has a usable name. A
        // single empty name also yields an empty string here.
        return if (itemsString.isEmpty()) {
            noResultsText(poiPreview)
        } else itemsString
    }

    private fun List<RecognitionSuggestion>.sortedByStrategy(): List<RecognitionSuggestion> =
        sortingStrategy.sortSuggestions(this)

    /**
     * Ignores poiPreview and returns one fixed resource string.
     */
    override fun noResultsText(poiPreview: PoiPreview): String {
        val resourceProvider: ResourceProvider = resourceProvider

        return resourceProvider.getString(
            R.string.poi_preview_error_no_results_yellow_trap
        )
    }
}
