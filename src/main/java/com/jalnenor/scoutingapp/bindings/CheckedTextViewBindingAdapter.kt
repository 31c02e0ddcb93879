/*
 * Binding adapter that styles a checked text view as a date choice: it sets padding and compound
 * drawables depending on whether the choice is editable, and always puts the radio-style check
 * drawable on the left.
 */
package com.jalnenor.scoutingapp.bindings

import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.databinding.BindingAdapter
import com.jalnenor.cs.scouting.R
import app.core.resources.withAllNonNull2

object CheckedTextViewBindingAdapter {

    @BindingAdapter(value = ["customDateSelection"], requireAll = false)
    @JvmStatic
    fun AppCompatCheckedTextView.createCustomDateLabel(isEditable: Boolean) {
        // Editable items get uniform extra-small padding; the others get small padding on the
        // right instead.
        if (isEditable) setPadding(resources.getDimensionPixelSize(R.dimen.padding_xsmall))
        else {
            withAllNonNull2(
                resources.getDimensionPixelSize(R.dimen.padding_xsmall),
                resources.getDimensionPixelSize(R.dimen.padding_small)
            ) { padding: Int, paddingRight: Int ->
                setPadding(padding, padding, paddingRight, padding)
            }
        }
        val checkDrawable = ContextCompat.getDrawable(context, R.drawable.background_filter_radio_button)
        if (isEditable) {
            val editDrawable = ContextCompat.getDrawable(context, R.drawable.ic_edit_in_circle)
            // Indexes 1 and 3 of compoundDrawables are top and bottom and stay as they are; the
            // edit icon takes the right slot.
            setCompoundDrawablesWithIntrinsicBounds(checkDrawable, compoundDrawables[1], editDrawable, compoundDrawables[3])
        } else {
            // Non-editable items clear the right slot, so an edit icon set by an earlier binding
            // does not remain.
            setCompoundDrawablesWithIntrinsicBounds(checkDrawable, compoundDrawables[1], null, compoundDrawables[3])
        }
    }
}
