package di.factories

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.IRecognitionSuggestion
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiSubItem
import app.core.resources.ResourceProvider

/**
 * WhiteClothSubItemFactory builds [PoiSubItem] to a [PointOfInterest.WhiteCloth]
 * where the count of single white cloth eppo code is equal to percentage
 * so e.g | 50% FEMAAB | => | # FEMAAB |
 */
class WhiteClothSubItemFactory(
    resourceProvider: ResourceProvider
) : SuggestionSubItemFactory<PointOfInterest.WhiteCloth>(resourceProvider) {

    override fun buildItems(poi: PointOfInterest.WhiteCloth): List<PoiSubItem> {
        // No relevance filter here: every eppo code group is shown. The first member of each group
        // must be a GroupedSuggestion, or the cast throws.
        return poi.suggestions
            .groupBy { it.eppoCode }
            .entries
            .sortedWith(WhiteClothGroupSizeComparator())
            .mapIndexed { set, (eppoCode, suggestions) ->
                @Suppress("UNCHECKED_CAST")
                val item = suggestions.first() as GroupedSuggestion<IRecognitionSuggestion>
                // The id is the eppo code, and the value is the group size, so two matching
                // suggestions show "2". The position size recomputes the grouping and equals the
                // number of entries.
                PoiSubItem(
                    id = "${poi.uuid}_$eppoCode",
                    thumbnailUrl = resolveImage(item),
                    title = resolveLocalName(item),
                    subtitle = resolveLatinName(item),
                    value = formatPercent(suggestions.size),
                    personalized = false,
                    positionInCollection = createPositionStyle(set, poi.suggestions.groupBy { it.eppoCode }.size),
                    pointOfInterest = poi
                )
            }
    }

    /**
     * Overrides percentage value to returns the count of single white cloth eppo code which is grouped.
     */
    override fun formatPercent(value: Number): String = value.toString()

    /**
     * WhiteClothGroupSizeComparator sorts a Map.Entry<String, List<IRecognitionSuggestion>> in the way
     * that largest collection of items will be at first.
     */
    private class WhiteClothGroupSizeComparator : Comparator<Map.Entry<String, List<IRecognitionSuggestion>>> {
        // Descending by size. The sort is stable, so groups of equal size keep the order in which
        // their codes first appear.
        override fun compare(
            o1: Map.Entry<String, List<IRecognitionSuggestion>>,
            o2: Map.Entry<String, List<IRecognitionSuggestion>>
        ): Int = o2.value.size.compareTo(o1.value.size)
    }
}
