/*
 * Each call fetches the activity's InputMethodManager; showing first focuses the EditText, and
 * hiding uses the focused view's window token or the token of a new, unattached View.
 */
package keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Shows and hides the soft keyboard of an activity.
 */
class KeyboardManager {

    fun showKeyboard(activity: Activity, editText: EditText) {
        editText.requestFocus()
        inputMethodManager(activity).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: View(activity)
        inputMethodManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the keyboard, then runs onHidden.
     */
    fun hideKeyboard(activity: Activity, onHidden: () -> Unit) {
        hideKeyboard(activity)
        // Runs as soon as the hide request is sent, not once the keyboard has finished closing.
        onHidden()
    }

    private fun inputMethodManager(activity: Activity) =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
