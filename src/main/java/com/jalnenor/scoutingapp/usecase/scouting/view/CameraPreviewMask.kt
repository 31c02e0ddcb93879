/*
 * Clips everything drawn by this view's children to its bounds, with the top corners square and
 * the bottom corners rounded. dispatchDraw applies the clip, and the path is built from the
 * current size and corner radius.
 */
package com.jalnenor.scoutingapp.usecase.scouting.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.jalnenor.scoutingapp.extensions.clipToPath
import com.jalnenor.scoutingapp.extensions.toPixels

class CameraPreviewMask @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
    ): View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * This value is converted by context.toPixels before use and is read on every draw.
     */
    var cornerRadius: Float = 16F

    // Only the bottom corners are rounded
    private val maskPath: Path get() =
        // Built on each draw from the current width, height and radius.
        Path().apply {
            // The eight radii are x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so only the last two pairs get the radius.
            addRoundRect(
                RectF(0F, 0F, width.toFloat(), height.toFloat()),
                floatArrayOf(
                    0F, 0F,
                    0F, 0F,
                    cornerRadiusDp, cornerRadiusDp,
                    cornerRadiusDp, cornerRadiusDp
                ),
                Path.Direction.CW
            )
        }

    /**
     * With a null context this falls back to 0, which gives square bottom corners.
     */
    private val cornerRadiusDp: Float get() =
        context?.toPixels(cornerRadius) ?: 0F

    override fun dispatchDraw(canvas: Canvas) {
        // The clip is set before super.dispatchDraw, so every child draws inside the path.
        canvas?.clipToPath(maskPath)
        super.dispatchDraw(canvas)
    }
}
