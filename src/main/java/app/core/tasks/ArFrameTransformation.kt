/*
 * Coil transformation that copies the input bitmap onto a new bitmap and paints a
 * DimmedFrameDrawable over it. The drawable is built once from arShape and frameThickness. The
 * same two fields feed cacheKey, equals and hashCode, so two instances with equal shape and
 * thickness count as the same transformation.
 */
package app.core.tasks

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PointF
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.createBitmap
import coil.size.Dimension
import coil.size.Size
import coil.transform.Transformation
import com.jalnenor.scoutingapp.widgets.DimmedFrameDrawable

class ArFrameTransformation(
    private val arShape: List<PointF>,
    private val frameThickness: Float
) : Transformation {
    private val paint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val frameDrawable = DimmedFrameDrawable(arShape, frameThickness)

    /**
     * Built on first use, e.g. points (1.0,2.0) and (3.0,4.0) with thickness 5.0 give
     * "app.core.tasks.ArFrameTransformation-1.0,2.0-3.0,4.0-5.0".
     */
    override val cacheKey: String by lazy {
        arShape.joinToString(
            separator = "-",
            prefix = "${this::class.java.name}-",
            postfix = "-$frameThickness",
            transform = PointLabelFormatter.instance
        )
    }

    override suspend fun transform(
        input: Bitmap,
        size: Size
    ): Bitmap {
        val config = input.config ?: Bitmap.Config.ARGB_8888
        frameDrawable.setBounds(0, 0, input.width, input.height)
        // Non-pixel dimensions fall back to the input size, while the frame stays laid out on the
        // input bounds and the input is drawn unscaled at the origin.
        val width = (size.width as? Dimension.Pixels)?.px ?: input.width
        val height = (size.height as? Dimension.Pixels)?.px ?: input.height
        val output = createBitmap(width, height, config).apply {
            setHasAlpha(input.hasAlpha())
        }
        output.applyCanvas {
            drawBitmap(input, 0f, 0f, paint)
            frameDrawable.draw(this)
        }
        return output
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ArFrameTransformation

        if (arShape != other.arShape) return false
        return frameThickness == other.frameThickness
    }

    override fun hashCode(): Int {
        var result = arShape.hashCode()
        result = 31 * result + frameThickness.hashCode()
        return result
    }
}
