package di.factories

import app.poi.cell.PoiCellModel
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiItemFactory

/**
 * [PoiItemListMapper] is a business logic layer for [PoiItemFactory] and [PoiSubItemFactory].
 * Maps [List] of [PointOfInterest] to [List] of [PoiCellModel] and build SubItemViewModels and ItemViewModels.
 */
class PoiItemListMapper(
    private val poiItemFactory: PoiItemFactory,
    private val poiSubItemFactory: PoiSubItemFactory
) : (List<PointOfInterest>) -> List<PoiCellModel> {

    /**
     * A poi with no sub items gives nothing, not even its header. Otherwise the header comes
     * first, followed by its sub items.
     */
    private fun toItemGroup(poi: PointOfInterest): List<PoiCellModel> = mutableListOf<PoiCellModel>().apply {
        poiSubItemFactory
            .buildItems(poi)
            .takeIf {
                it.isNotEmpty()
            }?.let {
                add(poiItemFactory.create(poi))
                addAll(it)
            }
    }

    /**
     * The output keeps the input order, one group per poi.
     */
    override fun invoke(poi: List<PointOfInterest>): List<PoiCellModel> = poi.flatMap { toItemGroup(it) }
}
