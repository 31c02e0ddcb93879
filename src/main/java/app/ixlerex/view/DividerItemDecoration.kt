/*
 * Draws a divider under each visible row of a crop switch list and reserves space for it.
 * getItemOffsets adds the short divider's intrinsic height below every row that has an adapter
 * position. onDraw fills that gap with the short or the long drawable. The long one is chosen for
 * the last visible child and for rows that are, or sit just before, a show-more toggle. The list's
 * adapter must be a CropSwitchesAdapter.
 */
package app.ixlerex.view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
    private val divider: Drawable,
    private val longDivider: Drawable
) : RecyclerView.ItemDecoration() {
    /**
     * One rectangle is reused for every child on every draw.
     */
    private val bounds = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position >= 0) {
            // Only the short divider's height is reserved; the long divider is drawn in the same
            // space.
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        canvas.save()

        val left: Int
        val right: Int

        // With clipToPadding set, dividers run between the side paddings and drawing is clipped to
        // the padded area; otherwise they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight

            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        // Throws ClassCastException when any other adapter is attached.
        val adapter = parent.adapter as CropSwitchesAdapter
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val index = parent.getChildAdapterPosition(child)

            if (index != RecyclerView.NO_POSITION) {
                parent.getDecoratedBoundsWithMargins(child, bounds)

                // Adding translationY makes dividers follow animating rows: bottom 200 with
                // translation 12.4 gives 212, and top is 212 minus the divider height.
                val bottom = bounds.bottom + Math.round(child.translationY)
                val top = bottom - divider.intrinsicHeight

                // The last row and the rows at the show-more toggle get the long divider
                if (i == childCount - 1 ||
                    adapter.getItemViewType(index) == CropSwitchesAdapter.TYPE_SHOW_MORE ||
                    adapter.getItemViewType(index + 1) == CropSwitchesAdapter.TYPE_SHOW_MORE) {
                    longDivider.setBounds(left, top, right, bottom)
                    longDivider.draw(canvas)
                } else {
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(canvas)
                }
            }
        }

        canvas.restore()
    }
}
