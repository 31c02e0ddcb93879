/*
 * A FrameLayout for a dialog backdrop that consumes every touch and turns each ACTION_DOWN into a
 * click, with the click sound and haptic feedback turned off.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class DialogBackground(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {

    init {
        isSoundEffectsEnabled = false
        isHapticFeedbackEnabled = false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN)
            performClick()
        // Returning true consumes every event, so touches do not reach views behind the backdrop.
        return true
    }
}
