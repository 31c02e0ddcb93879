/*
 * Builds the preview description for a pheromone trap result: it counts the distinct suggestions
 * across all recognitions and formats that count with a plural resource.
 */
package app.poi.preview

import app.core.resources.ResourceProvider
import app.poi.AbstractPoiPreviewTextMapper
import app.suggestions.SuggestionFilter
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import component.util.emptyString

class PheromoneTrapDescriptionProvider(
  override val resourceProvider: ResourceProvider,
  private val filterStrategy: SuggestionFilter,
) : AbstractPoiPreviewTextMapper() {

  override fun successText(poiPreview: PoiPreview): String {
    // Appends every recognition's suggestions into one list, keeping recognition order.
    val items = poiPreview.recognitions.fold(mutableListOf<RecognitionSuggestion>()) { acc, item ->
      acc.apply { addAll(item.suggestions) }
    }
    val distinctItems = filterStrategy.distinctByEppoCode(items)

    // Example: five suggestions that the filter reduces to 2 give the plural string with 2 as both
    // quantity and format argument. A count of 0 gives an empty string.
    return distinctItems.size.let { size ->
      if (size > 0) {
        resourceProvider.getFormattedQuantityString(R.plurals.poi_preview_success_description_pheromone_trap, size, size)
      } else {
        String.emptyString()
      }
    }
  }

}
