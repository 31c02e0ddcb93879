/*
 * Binding adapters that store listeners in a ScoutingInput's properties, where a null value clears
 * each one. The text-change adapter wraps an InverseBindingListener for two-way binding.
 */
package com.jalnenor.scoutingapp.bindings

import androidx.databinding.InverseBindingListener
import com.jalnenor.scoutingapp.widgets.ScoutingInput

object OnboardingInputBindingAdapters {

    @androidx.databinding.BindingAdapter("onFocusLost")
    @JvmStatic
    fun setOnFocusLostListener(view: ScoutingInput, onFocusLostListener: ScoutingInput.OnFocusLostListener?) {
        view.onFocusLostListener = onFocusLostListener
    }

    @androidx.databinding.BindingAdapter("onboardingInputTextChanged")
    @JvmStatic
    fun setOnboardingInputTextListener(view: ScoutingInput, textChange: InverseBindingListener?) {
        // A null listener detaches the current text listener.
        if (textChange == null) {
            view.textListener = null
        } else {
            view.textListener = (object : ScoutingInput.TextListener {
                // The text argument is ignored; onChange only tells data binding to read the
                // current value back through the inverse adapter.
                override fun onTextChanged(view: ScoutingInput, text: String) = textChange.onChange()
            })
        }
    }

    /**
     * Shares its name with the focus-lost adapter but sets onClearErrorListener; the two are
     * separate overloads that differ by parameter type.
     */
    @androidx.databinding.BindingAdapter("onClearError")
    @JvmStatic
    fun setOnFocusLostListener(view: ScoutingInput, onClearErrorListener: ScoutingInput.OnClearErrorListener?) {
        view.onClearErrorListener = onClearErrorListener
    }

    @androidx.databinding.BindingAdapter("onDone")
    @JvmStatic
    fun setOnDoneListener(view: ScoutingInput, onDoneListener: ScoutingInput.OnDoneListener?) {
        view.onDoneListener = onDoneListener
    }

    @androidx.databinding.BindingAdapter("onTextChanged")
    @JvmStatic
    fun setOnTextChangedListener(view: ScoutingInput, onTextChangedListener: ScoutingInput.OnTextChangedListener?) {
        view.onTextChangedListener = onTextChangedListener
    }
}
