/*
 * Adds a divider-sized gap below every consents list row except the last; it only reserves space
 * and draws no line.
 */
package app.consents.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnenor.cs.scouting.R

class ConsentsDividerItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        with(context.resources) {
            val dividerSize = getDimension(R.dimen.divider_regular)
            // This is the index of the last item. With 3 items it is 2, so rows 0 and 1 get the
            // gap. With no adapter it is -1.
            val itemsCount = (parent.adapter?.itemCount ?: 0) - 1

            val position = parent.getChildAdapterPosition(view)

            if (position != itemsCount) {
                // The dimension is truncated to whole pixels, so 1.5 becomes 1.
                outRect.bottom = dividerSize.toInt()
            }
        }
    }
}
