/*
 * Turns touches on a view into focus-point events published on the supplied processor. On each
 * touch event, listenToTapToFocusEvents divides the touch position and a 48 dp fingertip size by
 * the view's width and height. It emits both as fractions, together with the raw pixel position.
 * The fingertip fraction is computed once, from the first view that reaches getFingertipFactor,
 * and is reused for every later touch.
 */
package com.jalnenor.scouting.computervision.view.taptofocus

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.camera.focus.FocusPointCoordinates
import io.reactivex.processors.PublishProcessor

class TapToFocusManager(private var focusPointSelectionEvents: PublishProcessor<FocusPointCoordinates>) {
    companion object {
        private const val fingertipSizeInDpByGoogle: Int = 48
    }

    /**
     * Null until the first successful computation; after that it is returned as is, even if the
     * view is later resized or another view is passed.
     */
    private var fingertipFactor: Pair<Float, Float>? = null

    /**
     * Example: density 2.0 gives 96 px; on a 1080 x 1920 view that is (0.0889, 0.05). Returns
     * null, and caches nothing, when resources or display metrics are missing.
     */
    private fun getFingertipFactor(view: View): Pair<Float, Float>? {
        return fingertipFactor ?: run {
            val fingertipInPixels = getFingertipSizeInPixels(view)?.let {
                val widthFactor = it / view.width
                val heightFactor = it / view.height

                fingertipFactor = widthFactor to heightFactor

                fingertipFactor
            }

            fingertipInPixels
        }
    }

    /**
     * in pixels
     */
    private fun getFingertipSizeInPixels(view: View): Float? {
        return view.context.resources?.let {
            val metrics = it.displayMetrics
            metrics?.let { displayMetrics -> fingertipSizeInDpByGoogle * displayMetrics.density }
        }
    }

    /**
     * Float division, so a touch at x 540 on a 1080-wide view gives 0.5. A view with zero size
     * gives Infinity or NaN instead of throwing.
     */
    private fun getFocusTouchPointFactor(event: MotionEvent, view: View): Pair<Float, Float> {
        val xFactor = event.x / view.width
        val yFactor = event.y / view.height

        Log.i(
            "FocusArea", "x: ${event.x}, y: ${event.y}, Coords($xFactor, $yFactor), " +
                    "width: ${view.width}, height: ${view.height}"
        )

        return xFactor to yFactor
    }

    @SuppressLint("ClickableViewAccessibility")
    fun listenToTapToFocusEvents(view: View) {
        // Fires for every MotionEvent delivered, whether down, move or up, and not only for taps;
        // nothing is emitted while the fingertip factor is null.
        view.setOnTouchListener { v, event ->
            getFingertipFactor(v)?.let { (fingerTipXFactor, fingerTipYFactor) ->
                val (xFactor, yFactor) = getFocusTouchPointFactor(event, v)

                focusPointSelectionEvents.onNext(
                    FocusPointCoordinates(
                        factorX = xFactor, factorY = yFactor,
                        touchAreaFactorX = fingerTipXFactor, touchAreaFactorY = fingerTipYFactor,
                        absoluteX = event.x, absoluteY = event.y
                    )
                )
            }

            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            false
        }
    }
}
