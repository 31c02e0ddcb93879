/*
 * A constraint Flow helper that shows a list of Label items as inflated views which wrap
 * horizontally. setLabels stores the list, and applyLabels then removes the views the Flow
 * currently references and inflates one view per label. The views themselves are added to the
 * parent ConstraintLayout, and the Flow only references their ids. While the layout is detached,
 * adds and removals are queued and are replayed in onAttachedToWindow, removals first. The layout
 * stays hidden whenever the list is empty.
 */
package com.melrera.xarvioappearance.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.util.TypedValue.applyDimension
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.children

import app.res.ids.ColorIds
import appearance.LayoutIds

import kotlin.math.roundToInt

class LabelLayout(
    context: Context,
    attrs: AttributeSet?
) : Flow(context, attrs) {

    /**
     * name supplies the view text, getTintColorRes supplies the background tint, and an icon
     * resource of 0 means no icon is shown.
     */
    interface Label {
        val name: String
        @ColorRes fun getTintColorRes(): Int = ColorIds.COLOR_PRIMARY
        @DrawableRes fun getIconRes(): Int = 0
    }

    init {
        /** configure LabelLayout */
        setOrientation(HORIZONTAL)
        // WRAP_CHAIN starts a new row once a row is full; a bias of 0 together with CHAIN_PACKED
        // packs each row against the start.
        setWrapMode(WRAP_CHAIN)
        setHorizontalBias(0f)
        setHorizontalStyle(CHAIN_PACKED)
        // The 4dp gap is converted to pixels and rounded; for example, at a density of 2.0 it
        // becomes 8 px.
        setHorizontalGap(
            applyDimension(
                COMPLEX_UNIT_DIP,
                4f,
                resources.displayMetrics
            ).roundToInt()
        )
        setVerticalGap(
            applyDimension(
                COMPLEX_UNIT_DIP,
                4f,
                resources.displayMetrics
            ).roundToInt()
        )
        // The layout starts hidden, and applyLabels shows it only when there is at least one
        // label.
        isVisible = false
    }

    private var labels: List<Label> = emptyList()

    /**
     * These lists hold the views passed to addView and removeView while there is no parent;
     * onAttachedToWindow empties them.
     */
    private val pendingAdds: MutableList<View> = mutableListOf()

    private val pendingRemovals: MutableList<View> = mutableListOf()

    /**
     * This returns null and logs an error when the parent is not a ConstraintLayout, and callers
     * then skip any change to the parent.
     */
    private fun getConstraintLayoutParent(): ConstraintLayout? = (parent as? ConstraintLayout).also {
        if (null == it) timber.log.Timber.tag("LabelLayout").e("This Layout must be a child of ConstraintLayout")
    }

    private fun createLabelView(item: Label): View = inflate(context, LayoutIds.LABEL_LAYOUT, null).apply {
        // Each view needs a fresh id because the Flow references its views by id, and applyLabels
        // later finds the old views through those ids.
        id = generateViewId()

        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, item.getTintColorRes()))

        (this as? TextView)?.apply {
            text = item.name
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (0 != item.getIconRes()) androidx.appcompat.content.res.AppCompatResources.getDrawable(context, item.getIconRes()) else null,
                null, null, null
            )
            // This sets a 2dp gap between the icon and the text.
            compoundDrawablePadding =
                applyDimension(COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).roundToInt()
        }
    }

    private fun applyLabels(labels: List<Label>) {
        // The ids are captured before the new views are added, so only the views for the previous
        // labels are removed.
        val ids = referencedIds
        // drop the views that were added for the previous labels
        getConstraintLayoutParent()
            ?.let { it.children }
            ?.filter { it.id in ids }
            ?.toList()
            ?.forEach { removeView(it) }

        // Each new view goes through the overridden addView, so while the layout is detached it is
        // only queued.
        labels.map(::createLabelView).forEach(::addView)
        isVisible = labels.any()
        requestLayout()
    }

    /**
     * While detached, the view is only queued. Once attached, it is added to the parent before
     * super.addView is called.
     */
    override fun addView(view: View?) {
        if (parent == null) {
            view?.let { pendingAdds.add(it) }
        } else {
            // Without a ConstraintLayout parent the method returns early, so the Flow never
            // references the view.
            val constraintLayout = getConstraintLayoutParent() ?: return
            view?.let { constraintLayout.addView(it) }
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            // With constrainedWidth set, a wrap-content label is kept within its constraints
            // instead of growing past the available width.
            constraintSet.constrainedWidth(view!!.id, true)
            constraintSet.applyTo(constraintLayout)
            // The Flow's own addView records the view's id among its referenced ids.
            super.addView(view)
        }
    }

    /**
     * super.removeView runs whether or not the view is attached.
     */
    override fun removeView(view: View?): Int {
        if (parent == null) {
            view?.let { pendingRemovals.add(it) }
        } else {
            val constraintLayout = getConstraintLayoutParent()
            if (constraintLayout != null && view != null) {
                constraintLayout.removeView(view)
            }
        }
        // The Flow drops the view from its referenced ids right away, even while the parent-side
        // removal is still waiting in pendingRemovals.
        return super.removeView(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (parent != null) {
            // Because parent is now set, the replayed calls take the attached branch and do not
            // queue again. Stale views are removed before the new ones are added.
            pendingRemovals.forEach(::removeView)
            pendingRemovals.clear()

            pendingAdds.forEach(::addView)
            pendingAdds.clear()
        }
    }

    /**
     * This returns the last list passed to setLabels; it is not read back from the views.
     */
    fun getLabels(): List<Label> {
        return labels
    }

    /**
     * Every call rebuilds all label views, even when the list has not changed.
     */
    fun setLabels(value: List<Label>) {
        this.labels = value
        applyLabels(value)
    }
}
