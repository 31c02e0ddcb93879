/*
 * Fills its bounds with a white tab that has rounded corners and a right edge ending in an arrow
 * point. The outline is cached for draw. It is rebuilt only in setBounds when the size changes, so
 * before the first bounds it is a zero-size shape.
 */
package com.jalnenor.scoutingapp.widgets

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class PointedTabDrawable(
    private var cornerRadius: Float
) : Drawable() {

    private var width = 0
    private var height = 0
    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        isAntiAlias = true

        pathEffect = CornerPathEffect(cornerRadius)
    }

    /**
     * Arrow width as a fraction of height: for 200x40 bounds the point starts 14 px from the
     * right, giving corners (186,0), (200,20) and (186,40).
     */
    private val arrowRatio = 0.35f
    private var path: Path = buildPath(width, height)

    private fun buildPath(width: Int, height: Int) : Path {
        // A new Path starts at (0,0), so the first lineTo draws the top edge from the top-left
        // corner.
        val path = Path()

        val widthWithArrow = width.toFloat()
        val realHeight = height.toFloat()

        val arrowWidth = realHeight * arrowRatio

        path.apply {
            lineTo(widthWithArrow - arrowWidth, 0f)
            lineTo(widthWithArrow, realHeight / 2f)
            lineTo(widthWithArrow - arrowWidth, realHeight)
            lineTo(0f, realHeight)
            lineTo(0f, 0f)
            close()
        }

        return path
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity() : Int = when (paint.alpha) {
        255 -> PixelFormat.OPAQUE
        0 -> PixelFormat.TRANSPARENT
        else -> PixelFormat.TRANSLUCENT
    }


    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Compares the incoming size with the cached one, so an unchanged size skips rebuilding
        // the path.
        if (right - left != width || bottom - top != height) {
            width = bounds.width()
            height = bounds.height()
            path = buildPath(width, height)
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }
}
