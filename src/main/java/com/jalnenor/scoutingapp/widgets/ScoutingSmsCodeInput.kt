/*
 * Edit box for one slot of a multi-box code entry. Once its text reaches the length set by its
 * LengthFilter, it moves focus to the next box on the right. If lastInput is set, it instead drops
 * focus and hides the keyboard. Delete on an empty box clears the box to the left and moves there.
 * Gaining focus wipes the box and its error. The background is chosen from hasError, focus and
 * emptiness, and refreshState redraws it after each change.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.jalnenor.scoutingapp.bindings.addOnTextChangedListener
import com.jalnenor.scoutingapp.extensions.hideKeyboard
import com.jalnenor.cs.scouting.R

class ScoutingSmsCodeInput(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    /*
     * *************************************************************************************************
     * * Properties
     * *************************************************************************************************
     */
    var hasError: Boolean = false
        set(value) {
            // Only a real change redraws. Setting true also clears the text through
            // updateBackground.
            if (field != value) {
                field = value
                refreshState()
            }
        }

    /**
     * Set by the owner on the final box, so filling it ends entry instead of moving right.
     */
    var lastInput: Boolean = false

    private var onFocusListener: OnFocusListener? = null

    init {
        setupListeners()
    }

    interface OnFocusListener {

        fun onFocus()

    }

    /*
     * *************************************************************************************************
     * * Private fun
     * *************************************************************************************************
     */

    private fun setupListeners() {
        updateBackground()
        setOnFocusChangeListener { view, hasFocus ->
            handleFocusChange(this@ScoutingSmsCodeInput, view, hasFocus)
        }
        // Without a LengthFilter the limit is Int.MAX_VALUE, which the text never reaches, so
        // focus never moves. Example: with LengthFilter(1), one typed character gives length 1 ==
        // 1 and focus moves right.
        addOnTextChangedListener { _ ->
            val maxLength = filters
                    .filterIsInstance<InputFilter.LengthFilter>()
                    .firstOrNull()
                    ?.max ?: Int.MAX_VALUE
            if (text?.length == maxLength) {
                if (lastInput) {
                    clearFocus()
                    hideKeyboard()
                } else {
                    // If there is no view to the right, focusSearch returns null and nothing
                    // happens.
                    val nextView = focusSearch(View.FOCUS_RIGHT)
                    nextView?.requestFocus()
                }

            }
        }
        setOnKeyListener(View.OnKeyListener { view, i, event ->
            return@OnKeyListener handleKeyDown(this@ScoutingSmsCodeInput, view, i, event)
        })
        setOnEditorActionListener({ view, actionId, keyEvent ->
            return@setOnEditorActionListener handleEditorAction(this@ScoutingSmsCodeInput,
                    view,
                    actionId,
                    keyEvent)
        })
    }

    private fun clearError() {
        hasError = false
    }

    // State update

    private fun refreshState() {
        updateBackground()
        invalidate()
        requestLayout()
    }

    private fun updateBackground() {
        when (hasError) {
            true -> {
                // An error empties the box, so after a failed code the user types it again.
                text?.clear()
                setErrorBackground()
            }
            false -> setDefaultBackground()
        }
    }

    private fun setDefaultBackground() {
        // Focus wins over content. An unfocused box with text gets the filled drawable, and an
        // empty one gets the empty drawable.
        val drawable = when {
            hasFocus() -> {
                context.getDrawable(R.drawable.bg_onboarding_input_focused_2020)
            }
            text.isNullOrBlank() -> {
                context.getDrawable(R.drawable.bg_onboarding_input_empty_2020)
            }
            else -> {
                context.getDrawable(R.drawable.bg_onboarding_input_filled_2020)
            }
        }
        background = drawable
    }

    private fun setErrorBackground() {
        background = context.getDrawable(R.drawable.bg_onboarding_input_error_2020)
    }

    fun setOnFocusListener(listener: OnFocusListener) {
        onFocusListener = listener
    }

    companion object {

        /**
         * Companion functions have no instance, so the view is passed in explicitly.
         */
        private fun handleFocusChange(view: ScoutingSmsCodeInput, textView: View, hasFocus: Boolean) {
            when (hasFocus) {
                true -> {
                    view.run {
                        // Each focused box starts empty, and clearError repaints only if an error
                        // was set. refreshState below runs on both gain and loss so the focus
                        // background updates.
                        text?.clear()
                        clearError()
                        onFocusListener?.onFocus()
                    }
                }
                false -> {}
            }
            view.refreshState()
        }

        private fun handleKeyDown(@Suppress("UNUSED_PARAMETER") view: ScoutingSmsCodeInput, @Suppress("UNUSED_PARAMETER") textView: View, @Suppress("UNUSED_PARAMETER") keyCode: Int, keyEvent: KeyEvent): Boolean {
            when {
                // Only on key down, and only when this box is already empty, is the box to the
                // left cleared and focused, so one press of delete erases the previous character.
                keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_DEL -> {
                    view.run {
                        if (text?.length == 0) {
                            val target = focusSearch(View.FOCUS_LEFT)
                            (target as? EditText)?.text?.clear()
                            target?.requestFocus()
                        }
                    }
                }
            }
            // Returning false lets the EditText still handle the key normally.
            return false
        }

        private fun handleEditorAction(view: ScoutingSmsCodeInput, textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
            when {
                actionId == EditorInfo.IME_ACTION_DONE -> {
                    view.run {
                        clearFocus()
                    }
                }
            }
            // Done only clears focus. Returning false keeps the default editor action handling.
            return false
        }

    }

}
