/*
 * Builds one sub item for each relevant count suggestion of a RenmeVex point, largest count first,
 * and shows the raw value instead of a percentage.
 */
package di.factories

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.CountSuggestion
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiSubItem
import app.core.resources.ResourceProvider

/**
 * RenmeVexSubItemFactory builds [PoiSubItem] to a [PointOfInterest.RenmeVex]
 */
class RenmeVexSubItemFactory(
    resourceProvider: ResourceProvider
) : SuggestionSubItemFactory<PointOfInterest.RenmeVex>(resourceProvider) {

    override fun buildItems(poi: PointOfInterest.RenmeVex): List<PoiSubItem> {
        // Irrelevant suggestions are dropped before sorting. The filtered size also feeds
        // createPositionStyle, so the positions match the list that is shown: three kept
        // suggestions give First, Middle, Last.
        val countSuggestions = poi.suggestions.filter { it.relevant }

        // Each id uses the index after sorting rather than a code, so an item's id changes
        // whenever the order changes.
        return countSuggestions
            .sortedWith(RenmeVexCountComparator())
            .mapIndexed { set, item ->
                PoiSubItem(
                    id = "${poi.uuid}_$set",
                    thumbnailUrl = item.imageUrl,
                    title = item.localName,
                    subtitle = item.latinName,
                    value = formatPercent(item.value),
                    personalized = false,
                    positionInCollection = createPositionStyle(set, countSuggestions.size),
                    pointOfInterest = poi
                )
            }
    }

    /**
     * Overrides percentage value to returns the exact value.
     */
    override fun formatPercent(value: Number): String = value.toString()

    /**
     * RenmeVexCountComparator sorts a [CountSuggestion] in the way that largest count will be first.
     */
    private class RenmeVexCountComparator : Comparator<CountSuggestion> {
        // Swapping the arguments gives descending order. Because sortedWith is stable, equal
        // counts keep their input order.
        override fun compare(o1: CountSuggestion, o2: CountSuggestion): Int =
            compareValues(o2.count, o1.count)
    }
}
