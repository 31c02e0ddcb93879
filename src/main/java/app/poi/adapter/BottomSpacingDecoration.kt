/*
 * Gives the delete item a top offset equal to the height left free under the laid-out children, so
 * on a short list it sits at the bottom of the RecyclerView.
 */
package app.poi.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

public class BottomSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        val adapter = parent.adapter
        if (layoutManager is LinearLayoutManager && adapter is PoiDetailsAdapter) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION || !adapter.isDeleteItem(position)) {
                return
            }
            applyBottomSpacing(parent, outRect, layoutManager.findFirstVisibleItemPosition())
        }
    }

    // Pushes the item down by the free space left below the children.
    private fun applyBottomSpacing(parent: RecyclerView, outRect: Rect, firstVisiblePosition: Int) {
        val totalHeight = parent.totalChildHeight()
        // Example: a parent 1000 high with children summing 700 gives top 300; a scrolled list or
        // content that fills the parent leaves top at 0.
        if (firstVisiblePosition == 0 && parent.height > totalHeight) {
            outRect.top = parent.height - totalHeight
        }
    }

    private fun RecyclerView.totalChildHeight(): Int =
        (0..childCount).mapNotNull { getChildAt(it)?.measuredHeightWithMargins() }.sum()

    /**
     * max takes the laid-out height when layoutParams hold the negative MATCH_PARENT or
     * WRAP_CONTENT values, and otherwise the larger of the two heights.
     */
    private fun View.measuredHeightWithMargins(): Int =
        max(height, layoutParams.height) +
            ((layoutParams as? ViewGroup.MarginLayoutParams)?.run { topMargin + bottomMargin } ?: 0)

}
