/*
 * Adds marker tapping to ImageWithMarkers. On each finger lift, the touch point, the current
 * markers and the marker listener go to the adapter, which decides what was hit.
 */
package com.jalnenor.scoutingapp.widgets.imagewithmarkers.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * Specialized version of [ImageWithMarkers] that supports tapping on markers.
 */
open class ImageWithClickableMarkers @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageWithMarkers(context, attrs, defStyleAttr) {

    init {
        installTouchListener()
    }

    private fun installTouchListener() {
        setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                adapter.handleTap(markers, event.x to event.y, markerClickListener)
            }
            // Every event is consumed. A later call to setOnTouchClickListener replaces this
            // listener.
            true
        }
    }
}
