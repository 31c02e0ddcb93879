/*
 * Builds the preview title for a pheromone trap result as a comma-separated list of species names.
 * Suggestions from all recognitions are pooled, de-duplicated, given counts against the best
 * suggestion per group, sorted, then named.
 */
package app.poi.preview

import app.core.resources.ResourceProvider
import app.poi.AbstractPoiPreviewStateTextMapper
import app.suggestions.SuggestionCounter
import app.suggestions.SuggestionFilter
import app.suggestions.SuggestionSorter
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview

class PheromoneTrapTitleProvider(
  override val resourceProvider: ResourceProvider,
  private val sortingStrategy: SuggestionSorter,
  private val insectCountStrategy: SuggestionCounter,
  private val filterStrategy: SuggestionFilter,
) : AbstractPoiPreviewStateTextMapper() {

  /**
   * A suggestion with neither a local nor a Latin name is dropped. joinToString uses its default
   * ", " separator, so names "Moth" and "Beetle" give "Moth, Beetle". An empty result falls back
   * to noResultsText.
   */
  override fun successText(poiPreview: PoiPreview) = poiPreview
    .recognitions.fold(mutableListOf<RecognitionSuggestion>()) { acc, item ->
      acc.apply { addAll(item.suggestions) }
    }
    .let { list ->
      val distinctItems = filterStrategy.distinctByEppoCode(list)
      // Best-per-group selection reads the full pooled list, not the de-duplicated one, so
      // repeated suggestions still take part.
      val best = filterStrategy.selectBestPerGroup(list)
      distinctItems.map { insectCountStrategy.withCount(it, best) }
    }
    .let(::sort)
    .mapNotNull { it.localName ?: it.latinName }
    .joinToString(transform = { it })
    .let { text -> text.ifEmpty { noResultsText(poiPreview) } }

  /**
   * Returns the same string whatever preview it gets.
   */
  override fun noResultsText(poiPreview: PoiPreview): String {
    return resourceProvider.getString(R.string.poi_preview_error_no_results_yellow_trap)
  }

  private fun sort(list: List<RecognitionSuggestion>) = sortingStrategy.sortByCountThenName(list)
}
