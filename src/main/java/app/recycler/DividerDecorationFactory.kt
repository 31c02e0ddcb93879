/*
 * Builds a RecyclerView decoration that puts a gap below each item except the last. The gap height
 * is read from a dimension resource.
 */
package app.recycler

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnenor.cs.scouting.R

class DividerDecorationFactory(private val context: Context) {

    fun createItemDecoration(): RecyclerView.ItemDecoration =
        ExceptLastDividerDecoration(
            marginPx = context.resources.getDimension(R.dimen.country_recycler_view_divider_height).toInt(),
        )

    private class ExceptLastDividerDecoration(
        private val marginPx: Int,
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemCount = parent.adapter?.itemCount ?: 0
            val lastItemPosition = itemCount - 1
            // With 3 items, positions 0 and 1 get marginPx below them and position 2 gets none.
            if (parent.getChildAdapterPosition(view) != lastItemPosition) {
                outRect.bottom = marginPx
            }
        }
    }
}
