/*
 * Turns the CHANGING layout transition on or off for a ViewGroup; without an existing
 * LayoutTransition the call does nothing.
 */
package com.jalnenor.scoutingapp.bindings

import android.animation.LayoutTransition
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

@BindingAdapter("enableChangingTransition")
fun ViewGroup.enableChangingTransition(enable: Boolean) {
    if (enable) {
        layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
    } else if (!enable) {
        layoutTransition?.disableTransitionType(LayoutTransition.CHANGING)
    }
}
