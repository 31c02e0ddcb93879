package layer

import a1.d_2
import b1.e1_2
import b1.i1_2
import b1.x_2
import app.ui.unit.e_2
import app.ui.unit.r_2

/**
 * The interface holds no state, so every ordering rule between configure, setSize, draw and
 * destroy has to be kept by implementations.
 */
interface RenderLayer {
    fun drawInto(onDraw: (x_2) -> Unit, onInvalidate: () -> Unit)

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
        shape: i1_2,
        clip: Boolean,
        renderEffect: e1_2?,
        ambientShadowColor: Long,
        spotShadowColor: Long,
        layoutDirection: r_2,
        density: e_2
    )

    fun mapPoint(point: Long, inverse: Boolean): Long

    fun setSize(size: Long)

    fun destroy()

    fun draw(canvas: x_2)

    fun hitTest(position: Long): Boolean

    fun setPosition(position: Long)

    fun refresh()

    /**
     * Returns Unit, so the mapped bounds can only come back through rect itself.
     */
    fun mapRect(rect: d_2, inverse: Boolean)

    fun invalidate()
}
