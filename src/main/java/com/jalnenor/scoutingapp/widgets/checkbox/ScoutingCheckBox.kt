/*
 * Shows a consent state as one of three drawables read from styled attributes, and reports taps to
 * a listener without changing its own state. Assigning state swaps the image. A click works out
 * whether the state after the current one is checked and reports that, so the image only changes
 * once the owner assigns the new state.
 */
package com.jalnenor.scoutingapp.widgets.checkbox

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.attributes.AttributeIds
import checkboxstate.CheckBoxAppearance
import consentsstate.ConsentState

class ScoutingCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr), View.OnClickListener {

    interface OnCheckBoxClickListener {
        fun onStateChanged(newCheckedState: Boolean)
    }

    private lateinit var appearance: CheckBoxAppearance

    var checkBoxClickListener: OnCheckBoxClickListener? = null

    /**
     * Null and unchanged values are ignored, so once set the state never goes back to null. The
     * field is stored before the drawable is looked up because the getter reads it.
     */
    var state: ConsentState? = null
        set(value) {
            if (value != null && value != field) {
                field = value
                setImageDrawable(imageDrawable)
            }
        }

    private val imageDrawable: Drawable?
        get() {
            // A null state, as before the first assignment, falls through to the unchecked
            // drawable.
            return when (state) {
                ConsentState.CHECKED -> appearance.checkedDrawable
                ConsentState.INDETERMINATE -> appearance.indeterminateDrawable
                else -> appearance.uncheckedDrawable
            }
        }

    init {
        parseAppearance(attrs)
        setOnClickListener(this)
    }

    private fun parseAppearance(attrs: AttributeSet?) {
        val src = context.obtainStyledAttributes(attrs, AttributeIds.scoutingCheckBox)
        try {
            appearance = CheckBoxAppearance(src.getDrawable(0), src.getDrawable(2), src.getDrawable(1))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            src.recycle()
        }
    }

    // Reports whether the state following the current one is checked
    override fun onClick(v: View?) {
        val listener = checkBoxClickListener ?: return
        // With no state yet, false is reported.
        val checked = state?.nextState()?.isChecked() ?: false
        listener.onStateChanged(checked)
    }
}
