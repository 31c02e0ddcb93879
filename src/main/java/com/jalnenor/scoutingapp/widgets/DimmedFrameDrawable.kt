/*
 * Draws a closed polygon built from the given points. It dims the canvas through a clip made from
 * the polygon and then strokes the polygon as a frame. The points stay unscaled in basePath.
 * Whenever the bounds change, they are scaled by the bounds' width and height into cutoutPath,
 * which draw uses for both the dim and the frame. setAlpha scales the alphas the paints started
 * with rather than replacing them.
 */
package com.jalnenor.scoutingapp.widgets

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.jalnenor.scoutingapp.extensions.clipToPath
import kotlin.math.roundToInt

class DimmedFrameDrawable(
    points: List<PointF>,
    frameThickness: Float = 5f,
    frameColor: Int = Color.WHITE,
    dimColor: Int = DEFAULT_DIM_COLOR
) : Drawable() {

    private val dimPaint: Paint
    private val framePaint: Paint
    private val dimAlpha: Int
    private val frameAlpha: Int

    private val cutoutPath: Path = buildCutoutPath(
        points
    )
    /**
     * Unscaled copy of the points that onBoundsChange scales into cutoutPath, so point (0.5, 0.25)
     * with 200x400 bounds lands at (100, 100).
     */
    private val basePath: Path = Path(cutoutPath)
    private val cutoutEmpty: Boolean

    private fun buildCutoutPath(
        points: List<PointF>
    ): Path {

        // Fewer than three points give an empty path, and draw then paints nothing at all.
        if (points.size < 3)
            return Path()

        val path = Path()
        path.moveTo(points[0].x, points[0].y)

        for (i in 1..points.lastIndex) {
            path.lineTo(points[i].x, points[i].y)
        }
        path.close()
        return path
    }

    init {
        dimPaint = Paint().apply {
            color = dimColor
        }

        framePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = frameThickness
            color = frameColor
        }

        dimAlpha = dimPaint.alpha
        frameAlpha = framePaint.alpha

        cutoutEmpty = cutoutPath.isEmpty
    }

    override fun draw(canvas: Canvas) {
        if (cutoutPath.isEmpty) return

        // Dim the canvas through the cutout clip
        val save = canvas.save()
        canvas.clipToPath(cutoutPath)
        // The finally restores the saved clip even if drawing throws, so the frame stroke below is
        // not clipped.
        try {
            canvas.drawPaint(dimPaint)
        } finally {
            canvas.restoreToCount(save)
        }

        // Draw the frame lines
        canvas.drawPath(cutoutPath, framePaint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        basePath.transform(androidx.core.graphics.scaleMatrix(
            bounds.width().toFloat(), bounds.height().toFloat()), cutoutPath
        )
    }

    override fun setAlpha(alpha: Int) {
        // Scales the alphas captured at construction: at alpha 128 the default dim alpha 0x5E (94)
        // becomes 47 and a white frame becomes 128.
        val ratio = alpha / 255f
        dimPaint.alpha = (dimAlpha * ratio).roundToInt()
        framePaint.alpha = (frameAlpha * ratio).roundToInt()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        dimPaint.colorFilter = colorFilter
        framePaint.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = when (dimPaint.alpha + framePaint.alpha) {
        255 * 2 -> PixelFormat.OPAQUE
        0 -> PixelFormat.TRANSPARENT
        else -> PixelFormat.TRANSLUCENT
    }

    companion object {
        const val DEFAULT_CUTOUT_COUNT = 8
        private val DEFAULT_DIM_COLOR = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.BLACK, 0x5E)
    }
}
