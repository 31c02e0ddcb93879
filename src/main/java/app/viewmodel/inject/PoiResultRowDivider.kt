/*
 * Adds vertical spacing around RecyclerView rows whose view type appears in itemViewTypes.
 * getItemOffsets reads the row holder's view type, checks it against that list, asks
 * getOffsetForViewType for an Offset, and copies its non-null sides into outRect. Dimensions
 * resolve lazily, so a missing resource surfaces inside getItemOffsets, where it is caught and
 * logged. Subclasses change the list or the per-type offsets and can use the margin fields.
 */
package app.viewmodel.inject

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnenor.cs.scouting.R

abstract class PoiResultRowDivider(protected val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Only the bottom side is set, so the default leaves top spacing as super computed it.
     */
    private val defaultOffset: Offset by lazy {
        Offset(
            bottom = context.resources.getDimensionPixelSize(R.dimen.poi_details_recycler_item_default_bottom_offset)
        )
    }

    protected val marginSmall: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.margin_small)
    }

    protected val marginMedium: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.margin_medium)
    }

    protected val marginLarge: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.margin_large)
    }

    /**
     * A null side means that side of outRect is left unchanged.
     */
    data class Offset(
        val bottom: Int? = null,
        val top: Int? = null
    )

    /**
     * Entries are layout ids, so rows match only when the adapter uses layout ids as view types.
     */
    open val itemViewTypes: List<Int> = listOf(
        R.layout.layout_poi_cell_map,
        R.layout.layout_poi_cell_note_2020,
        R.layout.layout_poi_cell_retakephoto_2020,
        R.layout.layout_poi_cell_searchother_button_2020,
        R.layout.layout_poi_cell_recognitionsuggestion_2020,
        R.layout.layout_poi_cell_recommendation,
        R.layout.layout_poi_cell_user_made_recognitionsuggestion_2020,
        R.layout.layout_poi_cell_result_icon_title_label_2020,
    )

    open fun getOffsetForViewType(viewType: Int): Offset {
        return defaultOffset
    }

    private fun applyOffset(outRect: Rect, offset: Offset) {
        offset.bottom?.also {
            outRect.bottom = it
        }

        offset.top?.also {
            outRect.top = it
        }
    }

    final override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val viewType = parent.getChildViewHolder(view).itemViewType

        // A row whose dimension lookup fails keeps the offsets from super rather than crashing
        // layout.
        try {
            if (shouldDecorate(viewType)) {
                val offset = getOffsetForViewType(viewType)
                applyOffset(outRect, offset)
            }
        } catch (e: Resources.NotFoundException) {
            Log.e("PoiResultRowDivider", "Could not load dimension: ${e.message}")
        }
    }

    private fun shouldDecorate(itemViewType: Int): Boolean {
        return itemViewTypes.contains(itemViewType)
    }
}
