/*
 * Binding adapters for EditText and the SMS code input. They attach text watchers that report
 * blankness or the raw text, cap the length by Unicode code points, and set text or selection.
 * Each watcher registered through ListenerUtil.trackListener is kept to one per view and
 * attribute: on rebinding, the watcher stored under the same tag id is removed before the new one
 * is added. haveContentsChanged is the comparison setTextAligningSelection uses to skip redundant
 * setText calls.
 */
package com.jalnenor.scoutingapp.bindings

import android.text.Editable
import android.text.Spanned
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.widgets.ScoutingSmsCodeInput

@BindingAdapter(value = ["blankFieldWatcher"])
fun EditText.addBlankFieldWatcher(blankFieldWatcher: ((isBlank: Boolean) -> Unit)) {
    val watcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                blankFieldWatcher.invoke(s.isBlank())
            }
        }
    }
    // trackListener stores the new watcher under this id and returns the one stored before it.
    // Removing that old watcher keeps rebinding from stacking watchers.
    ListenerUtil.trackListener(this, watcher, R.id.scoutingInputBlankListener)?.let { removeTextChangedListener(it) }
    addTextChangedListener(watcher)
}

@BindingAdapter(value = ["onTextChangedListener"])
fun EditText.addOnTextChangedListener(onTextChangedListener: ((textChangedValue: CharSequence) -> Unit)) {
    val watcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                onTextChangedListener.invoke(s)
            }
        }
    }
    ListenerUtil.trackListener(this, watcher, R.id.scoutingInputTextChangedListener)?.let { removeTextChangedListener(it) }
    addTextChangedListener(watcher)
}

/** Returns whether two character sequences have different contents */
fun haveContentsChanged(str1: CharSequence?, str2: CharSequence?): Boolean {
    // A null on exactly one side counts as changed; both null counts as unchanged.
    if ((str1 == null) != (str2 == null)) {
        return true
    } else if (str1 == null) {
        return false
    }

    val length = str1.length
    // str2 is non-null here because both null cases returned above.
    if (length != str2!!.length) {
        return true
    }

    for (i in 0 until length) {
        if (str1[i] != str2[i]) {
            return true
        }
    }

    return false
}

/** Set the EditText's text, avoiding unnecessary updates, and move the cursor to its end. */
fun EditText.setTextAligningSelection(value: CharSequence?) {
    // Avoid unnecessary updates if text hasn't changed
    val oldValue = text as CharSequence
    // Skips the same instance, and skips clearing to null when the field is already empty.
    if (value !== oldValue && (value != null || !oldValue.isEmpty())) {
        // Spanned values are compared with equals, other values character by character
        val valueHasChanged = if (value is Spanned) {
            value != oldValue
        } else {
            haveContentsChanged(value, oldValue)
        }

        if (valueHasChanged) {
            setText(value)

            // Put the cursor at the end of the new text
            value?.let { setSelection(it.length) }
        }
    }
}

@BindingAdapter("setOnFocusListener")
fun ScoutingSmsCodeInput.addOnFocusListener(onFocusListener: ScoutingSmsCodeInput.OnFocusListener) {
    setOnFocusListener(onFocusListener)
}

@BindingAdapter("maxLengthCodePoints")
fun bindMaxLengthCodePoints(view: EditText, maxLength: Int) {
    view.addTextChangedListener(object : TextWatcherAdapter() {
        var source: CharSequence? = null
        var start = 0
        var end = source?.length ?: 0

        override fun afterTextChanged(editable: Editable?) {
            val editableLength = editable?.let {
                // Counts code points rather than chars, so an emoji made of a surrogate pair
                // counts as 1 even though its length is 2.
                editable.toString().codePointCount(0, editable.toString().length)
            } ?: run {
                0
            }
            if (editableLength > maxLength) {
                // The editable is passed as a non-empty dest, so the filter returns its first
                // maxLength code points. For example, with maxLength 4 and 5 code points, the
                // first 4 are kept.
                val filtered = MaxLengthCodePoint(maxLength).filter(
                        source,
                        start,
                        end,
                        editable,
                        0,
                        editable?.length ?: 0)

                // Clearing and then appending re-enters afterTextChanged. The shortened text is
                // within maxLength, so this branch does not run again.
                view.setText("")
                view.append(filtered ?: editable ?: "")
            }
        }
    })
}

@BindingAdapter("android:selection")
fun bindSelection(view: EditText, position: Int) {
    view.setSelection(position)
}
