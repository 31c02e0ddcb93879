/*
 * Adds marginPx of bottom offset below the last adapter item, so there is extra space after the
 * end of a list.
 */
package app.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * like [RecyclerView.ItemDecoration], but draws some extra bottom space for the last item
 */
class BottomMarginDecoration(
    private val marginPx: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemCount = parent.adapter?.itemCount ?: 0
        // Lists with zero or one item get no extra space, so a lone item is never padded.
        if (itemCount <= 1) {
            return
        }
        val lastItemPosition = itemCount - 1
        if (parent.getChildAdapterPosition(view) == lastItemPosition) {
            outRect.bottom = marginPx
        }
    }
}
