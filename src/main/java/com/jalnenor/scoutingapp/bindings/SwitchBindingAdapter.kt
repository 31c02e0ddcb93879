/*
 * Binding adapter that sets a Switch's checked state from android:checked.
 */
package com.jalnenor.scoutingapp.bindings

import android.widget.Switch
import androidx.databinding.BindingAdapter

@BindingAdapter("android:checked")
fun bindIsChecked(view: Switch, checked: Boolean) {
    view.isChecked = checked
}
