/*
 * Toolbar layout that reads an anchor view id and an elevation from its XML attributes and hands
 * both to the coordinator behavior it supplies.
 */
package com.jalnenor.scoutingapp.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.attributes.AttributeIds

class JalveFenToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), CoordinatorLayout.AttachedBehavior {

    /**
     * These are declared above init, so their defaults are set before readStyledAttributes
     * overwrites them; 0 means no anchor id and no elevation.
     */
    private var anchorId = 0
    private var anchorElevation = 0f

    init {
        attrs?.readStyledAttributes()
    }

    @SuppressLint("CustomViewStyleable")
    private fun AttributeSet.readStyledAttributes() {
        val styledAttributes = context.obtainStyledAttributes(this, AttributeIds.attrJalveFenToolbar)
        // Indices 0 and 1 follow the order of the attrJalveFenToolbar array.
        anchorId = styledAttributes.getResourceId(0, 0)
        anchorElevation =
            styledAttributes.getDimension(1, 0f)
        styledAttributes.recycle()
    }

    /**
     * Builds a new behavior on each call, carrying the values read at construction.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<*> {
        return JalveFenToolbarBehavior(anchorId, anchorElevation)
    }
}
