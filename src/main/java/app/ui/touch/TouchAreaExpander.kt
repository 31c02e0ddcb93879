package app.ui.touch

import android.graphics.Rect
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView

/**
 * Utility to expand touch area of a View in DP.
 *
 * This is done by applying a [TouchDelegate] to a given [ImageView].
 */
object TouchAreaExpander {

    /**
     * Expand the touch area of a [ImageView] to a given size in dp.
     *
     * @param imageView the [ImageView] to expand the touch area for.
     * @param touchSizeDp the size in dp to expand the touch area to.
     */
    @JvmStatic
    fun expandTouchArea(imageView: ImageView, touchSizeDp: Int) {
        // Throws if the view has no parent or its parent is not a View, so call this only after
        // the view is attached.
        val parent = imageView.parent as View
        // For example, 48 dp at density 2.0 gives 96 px; toInt truncates any fraction.
        val touchSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            touchSizeDp.toFloat(),
            imageView.resources.displayMetrics,
        ).toInt()

        // The TouchDelegate is applied from the parent's message queue
        parent.post { applyTouchDelegate(imageView, touchSizePx, parent) }
    }

    private fun applyTouchDelegate(imageView: ImageView, touchSizePx: Int, parent: View) {
        val hitRect = Rect()
        imageView.getHitRect(hitRect)

        expandHorizontally(touchSizePx, hitRect)
        expandVertically(touchSizePx, hitRect)

        // A parent holds one touchDelegate, so this replaces any delegate set earlier for a
        // sibling.
        parent.touchDelegate = TouchDelegate(hitRect, imageView)
    }

    private fun expandVertically(
        touchSizePx: Int,
        hitRect: Rect,
    ) {
        // For example, a 96 px target and a 40 px height add 28 px on each side; odd gaps lose a
        // pixel. Views already larger are never shrunk.
        val additionalVerticalOffset = (touchSizePx - hitRect.height()) / 2.0
        if (additionalVerticalOffset > 0) {
            hitRect.top -= additionalVerticalOffset.toInt()
            hitRect.bottom += additionalVerticalOffset.toInt()
        }
    }

    private fun expandHorizontally(
        touchSizePx: Int,
        hitRect: Rect,
    ) {
        val additionalHorizontalOffset = (touchSizePx - hitRect.width()) / 2.0
        if (additionalHorizontalOffset > 0) {
            hitRect.left -= additionalHorizontalOffset.toInt()
            hitRect.right += additionalHorizontalOffset.toInt()
        }
    }
}
