/*
 * Moves a child view upward as a bottom sheet in the same CoordinatorLayout rises, at a fraction
 * of the sheet's travel. The offset is zero at the sheet's peek height and grows linearly to its
 * maximum at the half-expanded height, then stays clamped there as the sheet rises further.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.max

class ParallaxBehavior<T : View> : CoordinatorLayout.Behavior<T> {

    private var parallaxRatio = 0.5f

    constructor() : super()
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: T, dependency: View): Boolean {
        if (!isBottomSheet(dependency)) {
            return false
        }

        // These casts hold because isBottomSheet has already checked the layout params and the
        // behavior.
        val lp = dependency.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = lp.behavior as BottomSheetBehavior<*>
        val halfAnchorRatio = behavior.halfExpandedRatio
        val expandedAnchorY = parent.height * halfAnchorRatio
        val collapsedAnchorY = behavior.peekHeight
        val maxTranslate = (parent.height * -1.0f) * halfAnchorRatio * parallaxRatio
        // For a parent height of 1000, a ratio of 0.5 and a peek height of 200, maxTranslate is
        // −250 and the slope is 250/(200−500) ≈ −0.833. The intercept is then ≈ 166.7. A visible
        // sheet height of 200 gives 0, a height of 500 gives −250, and anything higher is clamped
        // there.
        val startTranslate = -maxTranslate / (collapsedAnchorY - expandedAnchorY)
        val endTranslate = -collapsedAnchorY * startTranslate
        val translate = max((parent.height - dependency.top) * startTranslate + endTranslate, maxTranslate)
        child.translationY = translate

        return true
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: T, dependency: View): Boolean {
        return isBottomSheet(dependency)
    }

    private fun isBottomSheet(view: View): Boolean {
        return when (val lp = view.layoutParams) {
            is CoordinatorLayout.LayoutParams -> lp.behavior is BottomSheetBehavior<*>
            else -> {
                false
            }
        }
    }
}
