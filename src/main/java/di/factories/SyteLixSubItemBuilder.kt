/*
 * Builds one display row per clustered suggestion of a SyteLix identification point. The injected
 * factory groups the raw suggestions, and each group becomes a row whose image, local and Latin
 * names and position style come from inherited helpers. The value column bypasses the inherited
 * percent formatting.
 */
package di.factories

import com.jalnenor.scoutingapp.usecase.poi.common.model.clusterordering.SyteLixClusterOrderingStrategy
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.SyteLixClusteredSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiSubItem

import app.core.resources.ResourceProvider

class SyteLixSubItemBuilder(
    resourceProvider: ResourceProvider,
    private val syteLixClusterOrderingStrategy: SyteLixClusterOrderingStrategy,
    private val suggestionsFactory: SyteLixClusteredSuggestion.Factory
) : SuggestionSubItemFactory<PointOfInterest.SyteLixIdentification>(resourceProvider) {
    /**
     * Prints the value's toString unchanged, e.g. 0.5 shows as "0.5".
     */
    override fun formatPercent(value: Number) = value.toString()
    fun buildSubItems(poi: PointOfInterest.SyteLixIdentification): List<PoiSubItem> {
        val groupedSuggestions: List<SyteLixClusteredSuggestion<*>> =
            suggestionsFactory.createFromGroupedSuggestions(poi.suggestions)
        val poiId = poi.uuid
        // Rows keep the factory's order; ids use the eppo code, so two groups with the same code
        // would share an id.
        return groupedSuggestions.mapIndexed { current, subItem ->
            PoiSubItem(
                id = "${poiId}_${subItem.eppoCode}",
                thumbnailUrl = resolveImage(subItem),
                title = resolveLocalName(subItem),
                subtitle = resolveLatinName(subItem),
                value = formatPercent(subItem.value),

                personalized = false,
                positionInCollection = createPositionStyle(current, groupedSuggestions.size),
                pointOfInterest = poi
            )
        }
    }
}
