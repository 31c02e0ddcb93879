/*
 * Caches one stroke Paint and one fill Paint per marker color, creating each on first request and
 * returning the same instance afterwards, so a change a caller makes to a returned Paint affects
 * every later user of that color.
 */
package app.map.marker

import android.graphics.Paint
import androidx.annotation.ColorInt

class MarkerPaintCache (private val markerBorderWidth: Float) {
    
    private val fillPaints = mutableMapOf<Int, Paint>()
    private val strokePaints = mutableMapOf<Int, Paint>()
    
    fun getStrokePaint(@ColorInt markerColor: Int): Paint {
        return strokePaints.getOrPut(markerColor) {
            Paint().also {
                it.isAntiAlias = true
                it.style = Paint.Style.STROKE
                it.strokeJoin = Paint.Join.ROUND
                it.strokeCap = Paint.Cap.ROUND
                it.strokeWidth = markerBorderWidth
                it.color = markerColor
            }
        }
    }

    fun getFillPaint(@ColorInt markerColor: Int): Paint {
        return fillPaints.getOrPut(markerColor) {
            Paint().also {
                it.color = markerColor
                // Set after color, so it replaces the color's own alpha with 90 of 255 for
                // translucent fills.
                it.alpha = 90
                it.style = Paint.Style.FILL
            }
        }
    }
}
