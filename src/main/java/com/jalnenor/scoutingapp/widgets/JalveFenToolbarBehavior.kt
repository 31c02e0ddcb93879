/*
 * Coordinator behavior that ties the toolbar to an AppBarLayout. It looks up the anchor view when
 * that dependency is found, and on each dependency change it updates both elevations and slides
 * the toolbar up. The anchor height, which is 0 when there is no anchor view, is subtracted in
 * both the elevation and the translation math.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class JalveFenToolbarBehavior : CoordinatorLayout.Behavior<JalveFenToolbar> {

    private var anchorId = 0
    private var anchorElevation = 0f
    private var anchorView: View? = null

    @Suppress("unused")
    constructor() : super()

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(anchorId: Int, anchorElevation: Float) : super() {
        this.anchorId = anchorId
        this.anchorElevation = anchorElevation
    }

    private fun updateElevation(child: JalveFenToolbar, dependency: View) {
        // A top of 0 or more means the app bar is not scrolled up, so both views lie flat.
        if (dependency.top >= 0) {
            child.elevation = 0f
            dependency.elevation = 0f
        } else {
            // For example, heights of 300 and 100 with a 50 px anchor leave 150; a top of -60
            // raises only the toolbar, while a top of -160 raises both.
            val availableSpace = dependency.height - child.height - getAnchorHeight()

            // Only the toolbar is raised while the dependency is scrolled by less than the available space.
            if (1 > -dependency.top || -dependency.top >= availableSpace) {
                child.elevation = anchorElevation
                dependency.elevation = anchorElevation
            } else {
                child.elevation = anchorElevation
                dependency.elevation = 0f
            }
        }
    }

    private fun updateTranslation(child: JalveFenToolbar, dependency: View): Boolean {
        // The offset is the dependency's bottom minus the toolbar and anchor heights. A bottom of
        // 120 with a toolbar of 100 and an anchor of 50 gives -30, which moves the toolbar up 30
        // px; a non-negative offset resets the translation to 0.
        val offset = computeOffset(child, dependency)
        val translated = offset < 0
        child.translationY = if (translated) offset.toFloat() else 0f
        return translated
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: JalveFenToolbar,
        dependency: View
    ): Boolean = (dependency is AppBarLayout).also {
        if (it) {
            anchorView = parent.findViewById(anchorId)
        }
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: JalveFenToolbar,
        dependency: View
    ): Boolean {
        updateElevation(child, dependency)
        // The coordinator is told the child changed only when the child is translated.
        return updateTranslation(child, dependency)
    }

    private fun computeOffset(child: JalveFenToolbar, dependency: View) =
        dependency.bottom - child.height - getAnchorHeight()

    private fun getAnchorHeight() = anchorView?.height ?: 0
}
