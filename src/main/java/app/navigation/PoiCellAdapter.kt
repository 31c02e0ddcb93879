package app.navigation

import android.content.Context
import app.viewmodel.inject.PoiResultRowDivider
import com.jalnenor.cs.scouting.R
import app.viewmodel.inject.PoiResultRowDivider.Offset

/**
 * Supplies the item offsets of the POI cell view types.
 */
class PoiCellAdapter(context: Context) : PoiResultRowDivider(context) {
    /**
     * View types not listed fall back to the base class configuration.
     */
    override fun getOffsetForViewType(viewType: Int): Offset =
            when (viewType) {
                // Map and note cells get the large margin below and above them.
                // The result cell sets only the bottom offset.
                R.layout.layout_poi_cell_map,
                R.layout.layout_poi_cell_note_2020 -> Offset(
                        marginLarge, marginLarge)
                R.layout.layout_poi_cell_result_icon_title_label_2020 -> Offset(
                        bottom = marginLarge)
                else -> super.getOffsetForViewType(viewType)
            }
}
