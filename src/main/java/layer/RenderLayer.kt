package layer

import a1.d_2
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Canvas
import app.ui.unit.e_2
import app.ui.unit.r_2

/**
 * The interface holds no state, so every ordering rule between configure, setSize, draw and
 * destroy has to be kept by implementations.
 */
interface RenderLayer {
    fun drawInto(onDraw: (Canvas) -> Unit, onInvalidate: () -> Unit)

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
        layoutDirection: r_2,
        density: e_2
    )

    fun mapPoint(point: Long, inverse: Boolean): Long

    fun setSize(size: Long)

    fun destroy()

    fun draw(canvas: Canvas)

    fun hitTest(position: Long): Boolean

    fun setPosition(position: Long)

    fun refresh()

    /**
     * Returns Unit, so the mapped bounds can only come back through rect itself.
     */
    fun mapRect(rect: d_2, inverse: Boolean)

    fun invalidate()
}
