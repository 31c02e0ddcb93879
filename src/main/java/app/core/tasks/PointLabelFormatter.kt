/*
 * Singleton formatter that renders a PointF as "x,y", e.g. (1.5, 2.0) becomes "1.5,2.0". The
 * private constructor leaves instance as the only way to get one.
 */
package app.core.tasks

import android.graphics.PointF

internal class PointLabelFormatter private constructor() : (PointF) -> CharSequence {

    override fun invoke(point: PointF) = "${point.x},${point.y}"

    companion object {
        val instance = PointLabelFormatter()
    }

}
