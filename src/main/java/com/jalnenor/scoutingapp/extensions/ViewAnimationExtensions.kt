/*
 * View helpers that animate a view's layout height and hide the soft keyboard. collapse and expand
 * each build a ValueAnimator over integer heights. Its update listener writes each value into
 * layoutParams.height and requests a layout, so the view resizes frame by frame. duration is in
 * milliseconds.
 */
package com.jalnenor.scoutingapp.extensions

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager

/**
 * Shrinks the height from initialHeight to 0 with acceleration.
 */
fun View.collapse(duration: Int, initialHeight: Int = this.height) {
    val animator = ValueAnimator
        .ofInt(initialHeight, 0)
        .apply { addUpdateListener { applyCollapseStep(it) } }

    with(animator) {
        interpolator = AccelerateInterpolator()
        this.duration = duration.toLong()
        start()
    }
}

private fun View.applyCollapseStep(animation: ValueAnimator) {
    val value = animation.animatedValue as Int
    layoutParams.height = value
    requestLayout()
    // At 0 the view becomes GONE, so layout no longer reserves space for it.
    if (value == 0) {
        visibility = View.GONE
    }
}

fun View.expand(duration: Int, targetHeight: Int, initialHeight: Int = this.height) {
    // Made visible first so the growing height shows from the first frame.
    visibility = View.VISIBLE
    val animator = ValueAnimator
        .ofInt(initialHeight, targetHeight)
        .apply { addUpdateListener { applyExpandStep(it) } }

    with(animator) {
        interpolator = DecelerateInterpolator()
        this.duration = duration.toLong()
        start()
    }
}

private fun View.applyExpandStep(animation: ValueAnimator) {
    val params = layoutParams
    params.height = animation.animatedValue as Int
    requestLayout()
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so the view must be attached to a window.
    imm.hideSoftInputFromWindow(windowToken, 0)
}
