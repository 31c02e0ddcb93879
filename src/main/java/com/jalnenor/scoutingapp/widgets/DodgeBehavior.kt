/*
 * A CoordinatorLayout behavior that shifts a child vertically so it stays above the view with
 * dodgeBottomId without rising over the bottom edge of the view with dodgeTopId. The ids come from
 * the constructor or from styled attributes. onLayoutChild reads both edges from the parent,
 * layoutDependsOn makes the coordinator report changes to either view, and onDependentViewChanged
 * updates the stored edge before recomputing the translation.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.attributes.AttributeIds

class DodgeBehavior<T : View> : CoordinatorLayout.Behavior<T> {

    private var dodgeBottomId: Int = 0
    private var dodgeTopId: Int = 0

    /**
     * dependencyBottom holds the bottom edge of the dodgeTopId view, and dependencyTop holds the
     * top edge of the dodgeBottomId view.
     */
    private var dependencyBottom: Int = 0
    private var dependencyTop: Int = 0

    constructor() : super()

    constructor(dodgeBottomId: Int, dodgeTopId: Int) : super() {
        this.dodgeBottomId = dodgeBottomId
        this.dodgeTopId = dodgeTopId
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, AttributeIds.DODGE_BEHAVIOR)
            if (a != null) {
                // Index 0 of AttributeIds.DODGE_BEHAVIOR supplies the bottom id and index 1 the
                // top id, each defaulting to 0.
                dodgeBottomId = a.getResourceId(0, 0)
                dodgeTopId = a.getResourceId(1, 0)
                a.recycle()
            }
        }
    }

    private fun updateTranslation(child: T): Boolean {
        // l moves the child's bottom margin edge onto dependencyTop, and m is where its top would
        // then sit relative to dependencyBottom. With top 100, child 500..700, margin 20 and
        // dependencyTop 300: l = -420 and m = -20, so v = -400 and the child's top lands exactly
        // at 100.
        val l = dependencyTop - child.bottom - ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        val m = l + child.top - dependencyBottom
        val v = (if (m < 0) l - m else l).toFloat()
        if (child.translationY != v) {
            child.translationY = v
            // Returns true only when the translation changed, telling the coordinator that the
            // child moved.
            return true
        }
        return false
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: T, dependency: View): Boolean {
        if (dependency.id == dodgeTopId) {
            dependencyBottom = dependency.bottom
        }

        if (dependency.id == dodgeBottomId) {
            dependencyTop = dependency.top
        }
        return updateTranslation(child)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: T, layoutDirection: Int): Boolean {
        dependencyTop = parent.findViewById<View>(dodgeBottomId)?.top
            ?: parent.height
        dependencyBottom = parent.findViewById<View>(dodgeTopId)?.bottom
            ?: 0

        // Lays out the child normally first so that its top and bottom are current before the
        // translation is computed.
        parent.onLayoutChild(child, layoutDirection)
        updateTranslation(child)
        return true
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: T, dependency: View): Boolean {
        return dependency.id == dodgeBottomId || dependency.id == dodgeTopId
    }
}
