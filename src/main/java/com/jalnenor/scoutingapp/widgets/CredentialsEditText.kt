/*
 * An EditText that adds the custom state_empty to its drawable state while it holds no text, so
 * state-list drawables can style an empty field. onTextChanged recomputes the flag and asks for
 * the drawable state to be rebuilt.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.jalnenor.cs.scouting.R

class CredentialsEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    private var textEmpty = true

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot for the single attribute merged below, since mergeDrawableStates
        // writes into the array returned here.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (textEmpty) {
            mergeDrawableStates(drawableState, EMPTY_STATE_ATTRS)
        }
        return drawableState
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        textEmpty = getText().isNullOrEmpty()
        refreshDrawableState()
    }

    fun applyPasswordInputType() {
        // Replaces the whole input type with plain text in the password variation.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    companion object {

        private val EMPTY_STATE_ATTRS = intArrayOf(R.attr.state_empty)
    }
}
