package paint

import android.graphics.Paint
import kotlin.math.roundToInt

/**
 * Sets the paint's alpha from a fraction in 0..1 (values outside are clamped). NaN stands for
 * "no alpha given" and leaves the paint's alpha as it is.
 */
fun applyPaintAlpha(paint: Paint, alpha: Float) {
    if (!alpha.isNaN()) {
        paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}
