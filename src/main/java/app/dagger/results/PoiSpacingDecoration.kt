/*
 * Sets spacing around the rows of a RecyclerView list by view type. For each child, getItemOffsets
 * looks up the child's own layout type and the types of its neighbours. applyOffsets then picks
 * the vertical offsets from the child's type and the previous row's type, and gives every row the
 * same horizontal margin. The margins are read lazily from dimension resources on first use.
 */
package app.dagger.results

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnenor.cs.scouting.R
import kotlin.math.roundToInt

class PoiSpacingDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private val xsmallMargin by lazy { context.resources.getDimensionPixelSize(R.dimen.margin_xsmall) }
    private val regularMargin by lazy { context.resources.getDimensionPixelSize(R.dimen.margin_regular) }
    private val mediumMargin by lazy { context.resources.getDimensionPixelSize(R.dimen.margin_medium) }
    /**
     * This is 20 dp converted to pixels with the display density and rounded. At a density of 2.0
     * it gives 40 px.
     */
    private val twentyDp by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            context.resources.displayMetrics
        ).roundToInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // For a view being removed this can be NO_POSITION (-1). The previous type then resolves
        // to null, and the next position becomes 0, which is a real row whenever the list is
        // non-empty.
        val itemPosition = parent.getChildAdapterPosition(view)
        val currentViewType = parent.getChildViewHolder(view).itemViewType
        // A neighbour's type is null past either end of the list, and the header rules treat a
        // null previous type as the start of the list.
        val nextPositionViewType = getItemTypeAt(itemPosition + 1, parent)
        val previousPositionViewType = getItemTypeAt(itemPosition - 1, parent)

        applyOffsets(currentViewType, previousPositionViewType, nextPositionViewType, outRect)
    }

    private fun applyOffsets(
        viewType: Int,
        previousType: Int?,
        nextType: Int?,
        outRect: Rect
    ) {
        // View types are layout resource ids. A row of any other type gets only the horizontal
        // margins set below.
        when (viewType) {
            R.layout.layout_poi_header_cell -> {
                setHeaderOffsets(previousType, nextType, outRect)
            }

            R.layout.layout_poi_header_with_date_cell -> {
                setHeaderWithDateOffsets(previousType, nextType, outRect)
            }

            R.layout.layout_poi_preview_cell -> {
                setPreviewOffsets(previousType, nextType, outRect)
            }
        }

        // These are set after the when block, so every row, including rows of unknown types, gets
        // the same left and right margin.
        outRect.left = regularMargin
        outRect.right = regularMargin
    }

    private fun setHeaderOffsets(previousType: Int?, nextType: Int?, outRect: Rect) {
        // A header that follows a preview row gets medium top spacing to set the new group apart.
        // A header anywhere else, including the first row, gets xsmall.
        if (previousType == R.layout.layout_poi_preview_cell) {
            outRect.top = mediumMargin
        } else {
            outRect.top = xsmallMargin
        }

        outRect.bottom = xsmallMargin
    }

    private fun setHeaderWithDateOffsets(previousType: Int?, nextType: Int?, outRect: Rect) {
        // After a preview row the top is twentyDp, as the first row it is mediumMargin, and after
        // any other row it is xsmallMargin.
        if (previousType == R.layout.layout_poi_preview_cell) {
            outRect.top = twentyDp
        } else if (previousType == null) {
            outRect.top = mediumMargin
        } else {
            outRect.top = xsmallMargin
        }

        outRect.bottom = xsmallMargin
    }

    /**
     * Previews get xsmall above and below whatever their neighbours are, so two adjacent previews
     * end up two xsmall margins apart.
     */
    private fun setPreviewOffsets(previousType: Int?, nextType: Int?, outRect: Rect) {
        outRect.top = xsmallMargin
        outRect.bottom = xsmallMargin
    }

    /**
     * Null for positions below 0, at or past itemCount, or with no adapter.
     */
    private fun getItemTypeAt(position: Int, parent: RecyclerView): Int? {
        return if (position in 0 until (parent.adapter?.itemCount ?: 0)) {
            parent.adapter?.getItemViewType(position)
        } else {
            null
        }
    }
}
