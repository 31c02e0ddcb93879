/*
 * A TextInputLayout that sets its own vertical padding and state-list animator on creation and
 * moves focus to its inner CredentialsEditText when clicked. setHintColor uses reflection on the
 * Material superclass to set the focused and default hint colors and then refresh the label. Any
 * failure there is logged rather than thrown.
 */
package com.jalnenor.scoutingapp.widgets

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleObserver
import app.support.Logger
import com.jalnenor.cs.scouting.R
import com.google.android.material.textfield.TextInputLayout

class CustomTextInputLayout constructor(context: Context, attrs: AttributeSet) : TextInputLayout(context, attrs),
    View.OnClickListener, LifecycleObserver {
    init {
        setOnClickListener(this)
        val padding = resources.getDimensionPixelSize(R.dimen.login_credentials_text_input_layout_vertical_padding)
        // Keeps the left and right padding and replaces the top and bottom padding with the
        // dimension value.
        setPadding(paddingLeft, padding, paddingRight, padding)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.text_input_layout_animator)
    }

    override fun onClick(v: View?) {
        // Expects the first child to be a container whose first child is the edit text; if it is
        // not a CredentialsEditText, the click does nothing.
        val mainContainer = getChildAt(0) as ViewGroup?
        val etLayout = mainContainer?.getChildAt(0)
        if (etLayout is CredentialsEditText) {
            etLayout.requestFocus()
        }
    }

    fun setHintColor(@ColorInt color: Int) {
        try {
            val focusedTextColorField = CustomTextInputLayout::class.java.superclass?.getDeclaredField("focusedTextColor")
            focusedTextColorField?.isAccessible = true
            // A single empty state set matches every state, so the resulting list gives the one
            // color in all states.
            val states = arrayOf(intArrayOf())
            val colors = intArrayOf(color)
            val myList = ColorStateList(states, colors)
            focusedTextColorField?.set(this, myList)
            val defaultFocusedTextColorField = CustomTextInputLayout::class.java.superclass?.getDeclaredField("defaultHintTextColor")
            defaultFocusedTextColorField?.isAccessible = true
            defaultFocusedTextColorField?.set(this, myList)
            // Calls the private updateLabelState with true so the label is refreshed after the
            // color fields change.
            val updateLabelMethod = CustomTextInputLayout::class.java.superclass?.getDeclaredMethod("updateLabelState", Boolean::class.java)
            updateLabelMethod?.isAccessible = true
            updateLabelMethod?.invoke(this, true)
        } catch (e: Exception) {
            // Any exception, such as a renamed field or method, ends up here, which can leave one
            // color changed and the other not.
            Logger.log(16, "Failed to change hint color in TextInputLayout.class")
        }
    }

    fun setLokalisableHint(text: CharSequence?) {
        hint = text
    }
}
