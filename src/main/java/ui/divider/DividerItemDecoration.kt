package ui.divider

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] below each row whose view type (the adapters here use the layout id as view type) is
 * in [layoutIds], when the row after it has a view type that [applicableViewTypes] accepts. The last row
 * gets no divider.
 */
class DividerItemDecoration(
    private val applicableViewTypes: (Int) -> Boolean,
    private val divider: Drawable?,
    private val layoutIds: List<Int>
) : RecyclerView.ItemDecoration() {

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val adapter = parent.adapter ?: return false
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount - 1) return false
        return adapter.getItemViewType(position) in layoutIds && applicableViewTypes(adapter.getItemViewType(position + 1))
    }

    override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) divider?.intrinsicHeight ?: 0 else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val top = child.bottom + child.translationY.toInt()
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }

    companion object {
        /** Every following row type gets the divider. */
        fun defaultApplicableViewTypes(): (Int) -> Boolean = { true }
    }
}
