package com.jalnenor.scoutingapp.usecase.poi.common.view.parallax

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.poi.common.view.progress.ProgressIndicator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt

/**
 * Parallax behavior for a [ProgressIndicator] that depends on a bottom sheet.
 *
 * The behavior only has to do 2 things:
 * - It computes and updates the [ProgressIndicator]'s `shadeFactor` to fade it
 * out, before it is vertically cropped
 * - It computes and updates the [ProgressIndicator]'s `translationY` for a
 * parallax slide-up and slide-down effect.
 *
 * To enable the parallax behavior, the [ProgressIndicatorParallaxBehavior] has to be assigned
 * to a [ProgressIndicator] wrapped by a top-level [CoordinatorLayout].
 * The behavior will center the [ProgressIndicator] horizontally, and vertically between
 * the top barrier view's bottom and the peek height of the bottom sheet.
 */
class ProgressIndicatorParallaxBehavior : CoordinatorLayout.Behavior<ProgressIndicator> {
    constructor()

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Only this constructor sets the view ids; the others leave both at 0.
     */
    constructor(
        @IdRes bottomSheetId: Int,
        @IdRes topBarrierViewId: Int,
    ) : super() {
        this.bottomSheetId = bottomSheetId
        this.topBarrierViewId = topBarrierViewId
    }

    // fraction of the half-expanded height used as the maximum upward translation
    private var dragFactor: Float = 0.5f

    private var topBarrierBottom: Int = 0

    @IdRes
    private var topBarrierViewId: Int = 0

    @IdRes
    private var bottomSheetId: Int = 0

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ProgressIndicator,
        dependency: View
    ): Boolean {
        // Changes of the top barrier return false here and leave translation and shade untouched.
        if (dependency.id != bottomSheetId) return false

        val translation: Float = computeTranslation(dependency, parent, child)

        child.translationY = translation
        // Shade is computed from the translation just applied, so both use the same value.
        updateShadeFactor(child, dependency, translation, parent)
        return true
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ProgressIndicator,
        dependency: View
    ): Boolean = dependency.id == topBarrierViewId || dependency.id == bottomSheetId

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: ProgressIndicator,
        layoutDirection: Int
    ): Boolean {
        val peek: Int = computePeekOffset(parent).roundToInt()
        // Cached for computeTranslation; it stays 0 until the first layout pass.
        topBarrierBottom = parent.findViewById<View>(topBarrierViewId)!!.bottom
        // Centered between the barrier bottom and the peek: barrier 100, peek 900 and height 200
        // give top 100 + (900 - 100 - 200) / 2 = 400.
        val top = topBarrierBottom + (peek - topBarrierBottom - child.measuredHeight) / 2.0f
        val bottom = top + child.measuredHeight
        val left = (parent.width - child.measuredWidth) / 2.0f
        val right = left + child.measuredWidth
        child.layout(left.toInt(), top.toInt(), right.roundToInt(), bottom.roundToInt())
        return true
    }

    private fun computeTranslation(
        dependency: View,
        parent: CoordinatorLayout,
        child: ProgressIndicator
    ): Float {
        val params = dependency.layoutParams as CoordinatorLayout.LayoutParams
        // Throws ClassCastException unless the sheet's behavior is a BottomSheetBehavior.
        val bottomSheetBehavior = params.behavior as BottomSheetBehavior<View>
        val peekOffset = parent.height * bottomSheetBehavior.halfExpandedRatio
        val expandedOffset = bottomSheetBehavior.peekHeight
        val maxVisibleHeight = parent.height * -1f * bottomSheetBehavior.halfExpandedRatio * dragFactor
        val slopeFactor = -maxVisibleHeight / (expandedOffset - peekOffset)
        // Equals slopeFactor * (parent.height - dependency.top - expandedOffset), clamped so it
        // never drops below maxVisibleHeight.
        val offset: Float =
            (slopeFactor * (parent.height - dependency.top) + slopeFactor * -expandedOffset)
                .coerceAtLeast(maxVisibleHeight)
        // Otherwise the indicator's top is pinned at the barrier's bottom instead of sliding past
        // it.
        return if (child.top + offset > topBarrierBottom) {
            offset
        } else {
            -1f * (child.top - topBarrierBottom)
        }
    }

    private fun updateShadeFactor(
        child: ProgressIndicator,
        dependency: View,
        translation: Float,
        parent: CoordinatorLayout
    ) {
        // progress indicator fades out within 60 dp spacing to the bottom sheet
        child?.let {
            val distance: Float = child.bottom + translation
            val spacing: Int =
                ((dependency.top - distance) /
                    parent.context.resources.displayMetrics.density)
                    .toInt()
            // Linear fade: a spacing of 0 or less gives 1, 30 gives 0.5, and 60 or more gives 0.
            it.setShadeFactor(when {
                spacing <= 0 -> 1f
                spacing < 60 -> ((60 - spacing) / 60.0f)
                else -> 0f
            })
        }
    }

    private fun computePeekOffset(parent: CoordinatorLayout): Float {
        val context: Context = parent.context
        val peekHeight = context.resources.getDimension(R.dimen.poi_details_peek_height)
        val radius = context.resources.getDimension(R.dimen.bottom_sheet_background_corner_radius)
        val cardViewPadding = context.resources.getDimension(R.dimen.padding_regular)
        // Visible peek excluding the corner radius and padding: parent 2000, peek 300, radius 20
        // and padding 16 give 2000 - 264 = 1736.
        return parent.height -
            (peekHeight - radius - cardViewPadding)
    }

    companion object
}
