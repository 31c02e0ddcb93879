/*
 * Extends the row divider with three extra layouts and their spacing. viewTypes is the parent's
 * view types plus the insect recognition, total count and note layouts. getOffsetForViewType gives
 * those three their own Offset and hands every other type back to the parent.
 */
package app.poi.adapter2

import android.content.Context
import app.viewmodel.inject.PoiResultRowDivider
import app.viewmodel.inject.PoiResultRowDivider.Offset
import com.jalnenor.cs.scouting.R

class PoiCellAdapter(
    context: Context
) : PoiResultRowDivider(context) {

    /**
     * Both dimensions are read lazily, on the first offset request for the total count layout.
     */
    private val totalCountTopMargin by lazy {
        context.resources.getDimensionPixelSize(R.dimen.poi_YT_total_count_top_margin)
    }

    private val xlargeMargin by lazy {
        context.resources.getDimensionPixelSize(R.dimen.margin_xlarge)
    }

    private val viewTypes = listOf(
        *super.itemViewTypes.toTypedArray(),
        R.layout.layout_poi_cell_insectrecognition,
        R.layout.layout_poi_cell_total_count_2020,
        R.layout.layout_poi_cell_note_2020
    )

    override fun getOffsetForViewType(viewType: Int): Offset {
        return when (viewType) {
            R.layout.layout_poi_cell_insectrecognition -> Offset(marginMedium)
            R.layout.layout_poi_cell_total_count_2020 -> Offset(xlargeMargin, totalCountTopMargin)
            R.layout.layout_poi_cell_note_2020 -> Offset(marginSmall)
            else -> super.getOffsetForViewType(viewType)
        }
    }

    override val itemViewTypes = viewTypes
}
