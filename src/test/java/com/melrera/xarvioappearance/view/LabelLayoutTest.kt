/*
 * Builds a LabelLayout inside a ConstraintLayout of a Robolectric activity, gives it one label
 * with a drawable resource, and checks that the TextView made for it carries that drawable at its
 * start with non-empty bounds.
 */
package com.melrera.xarvioappearance.view

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalnenor.cs.scouting.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A label with an icon shows that icon at its start, at the icon's own size. */
@RunWith(RobolectricTestRunner::class)
class LabelLayoutTest {

    @Test
    fun aLabelsIconIsShownAtItsStart() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = ConstraintLayout(activity).also { activity.setContentView(it) }
        val labelLayout = LabelLayout(activity, null).also { it.id = android.view.View.generateViewId(); parent.addView(it) }
        labelLayout.setLabels(listOf(object : LabelLayout.Label {
            override val name = "Weed"
            override fun getIconRes() = R.drawable.background_filter_component_unselected
        }))
        // The TextView is found among the parent's children, not the LabelLayout's; single() fails
        // unless exactly one is there.
        val label = (0 until parent.childCount).map { parent.getChildAt(it) }.filterIsInstance<TextView>().single()
        // Index 0 of compoundDrawablesRelative is the start drawable.
        val icon = label.compoundDrawablesRelative[0]
        // Empty bounds would mean the drawable was set without a size and would not be drawn.
        assertTrue("icon bounds ${icon?.bounds}", icon != null && !icon.bounds.isEmpty)
    }
}
