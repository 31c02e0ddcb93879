/*
 * Declares the contract for a drawing layer: a drawing lambda supplies content and an invalidation
 * callback, one call applies every transform, shadow, clip and effect setting, and points and
 * rectangles can be mapped in either direction. Points, sizes and positions are all passed as Long
 * values.
 */
package layer

import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface RenderLayer {
    fun drawInto(onDraw: (Canvas) -> Unit, onInvalidate: () -> Unit)

    /**
     * Takes every layer property in one call, so callers resend the whole set even when only one
     * value changes.
     */
    fun configure(
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shadowElevation: Float,
        rotationX: Float,
        rotationY: Float,
        rotationZ: Float,
        cameraDistance: Float,
        transformOrigin: Long,
        shape: Shape,
        clip: Boolean,
        renderEffect: RenderEffect?,
        ambientShadowColor: Long,
        spotShadowColor: Long,
        layoutDirection: LayoutDirection,
        density: Density
    )

    /**
     * The inverse flag selects which direction of the mapping is applied.
     */
    fun mapPoint(point: Long, inverse: Boolean): Long

    fun setSize(size: Long)

    fun destroy()

    fun draw(canvas: Canvas)

    fun hitTest(position: Long): Boolean

    fun setPosition(position: Long)

    fun refresh()

    fun mapRect(rect: MutableRect, inverse: Boolean)

    fun invalidate()
}
