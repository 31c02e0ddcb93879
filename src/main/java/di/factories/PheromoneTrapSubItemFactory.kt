package di.factories

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.IRecognitionSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RankSuggestion
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiSubItem
import app.core.resources.ResourceProvider

/**
 * PheromoneTrapSubItemFactory builds [PoiSubItem] to a [PointOfInterest.PheromoneTrap]
 * where the count of single pheromone eppo code is equal to percentage
 * so e.g | 50% FEMAAB | => | # FEMAAB |
 */
class PheromoneTrapSubItemFactory(
    resourceProvider: ResourceProvider
) : SuggestionSubItemFactory<PointOfInterest.PheromoneTrap>(resourceProvider) {

    override fun buildItems(poi: PointOfInterest.PheromoneTrap): List<PoiSubItem> {
        // Each suggestion must be a GroupedSuggestion whose representative is a RankSuggestion, or
        // the casts throw. Only groups with a non-negative rank that are marked relevant are kept.
        val relevantGroups = poi.suggestions
            .groupBy { it.eppoCode }
            .filterValues {
                // The first member alone decides for its whole group. groupBy never makes an empty
                // list, so first() cannot fail.
                it.first()
                    .let {
                        (it as GroupedSuggestion<*>).representative as RankSuggestion
                    }.let { rank ->
                        rank.rank >= 0 && rank.relevant
                    }
            }
        // The positions use the count after filtering, so the last kept group gets Last. The sort
        // is stable, so groups of equal size keep their first-appearance order.
        return relevantGroups
            .entries
            .sortedWith(PheromoneGroupSizeComparator())
            .mapIndexed { set, (eppoCode, suggestions) ->
                @Suppress("UNCHECKED_CAST")
                val item = suggestions.first() as GroupedSuggestion<RankSuggestion>
                // The id comes from the eppo code, which is unique per group. The value shown is
                // the group size: three FEMAAB suggestions give "3".
                PoiSubItem(
                    id = "${poi.uuid}_$eppoCode",
                    thumbnailUrl = resolveImage(item),
                    title = resolveLocalName(item),
                    subtitle = resolveLatinName(item),
                    value = formatPercent(suggestions.size),
                    personalized = false,
                    positionInCollection = createPositionStyle(set, relevantGroups.size),
                    pointOfInterest = poi
                )
            }
    }

    /**
     * Overrides percentage value to returns the count of single pheromone eppo code which is grouped.
     */
    override fun formatPercent(value: Number): String = value.toString()

    /**
     * PheromoneGroupSizeComparator sorts a Map.Entry<String, List<IRecognitionSuggestion>> in the way
     * that largest collection of items will be at first.
     */
    private class PheromoneGroupSizeComparator : Comparator<Map.Entry<String, List<IRecognitionSuggestion>>> {
        // Descending by size, so the largest group comes first.
        override fun compare(
            o1: Map.Entry<String, List<IRecognitionSuggestion>>,
            o2: Map.Entry<String, List<IRecognitionSuggestion>>
        ): Int = o2.value.size.compareTo(o1.value.size)
    }
}
