package imagemarkers

import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Size
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.DimenRes
import app.map.marker.Dimensions
import app.map.marker.MarkerPaintCache
import app.poi.sytelix.WeedBoundingBox
import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithMarkers

/**
 * Places the markers of an image view: each marker's centre is given as a ratio of the image
 * size, and its box is drawn around that point where the image shows inside the view. A box is
 * the smallest box side plus the width and height diffs; a selected box is also filled.
 */
class MarkerAdapter(
    private val imageView: ImageView,
    private val boxHeightDiff: Float,
    private val boxWidthDiff: Float,
    @DimenRes private val smallestBoxSideRes: Int,
    private val markerScaleType: ImageView.ScaleType
) {
    private val density = imageView.resources.displayMetrics.density
    private val smallestBoxSide: Float =
        if (smallestBoxSideRes != 0) imageView.resources.getDimension(smallestBoxSideRes)
        else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, imageView.resources.displayMetrics)
    private val paints = MarkerPaintCache(2f * density)
    private var markerDrawable: Drawable? = null
    private var dimensions = Dimensions()

    fun dimensions(): Dimensions = dimensions

    fun setDrawable(drawable: Drawable) {
        markerDrawable = drawable
        imageView.invalidate()
    }

    fun reset() {
        markerDrawable = null
        dimensions = Dimensions()
        imageView.invalidate()
    }

    /**
     * Reads the size of the image and the size it is shown at; without an image both stay -1.
     */
    fun measure() {
        val drawable = imageView.drawable
        dimensions = if (drawable == null || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Dimensions()
        } else {
            val shown = imageRect()
            Dimensions(
                Size(drawable.intrinsicWidth, drawable.intrinsicHeight),
                Size(shown.width().toInt(), shown.height().toInt())
            )
        }
    }

    fun draw(canvas: Canvas, markers: List<WeedBoundingBox>) {
        val image = imageRect()
        markers.forEach { marker ->
            val box = boxOf(marker, image)
            markerDrawable?.let {
                it.setBounds(box.left.toInt(), box.top.toInt(), box.right.toInt(), box.bottom.toInt())
                it.draw(canvas)
            } ?: run {
                if (marker.selected) {
                    canvas.drawRect(box, paints.getFillPaint(marker.color))
                }
                canvas.drawRect(box, paints.getStrokePaint(marker.color))
            }
        }
    }

    /**
     * The topmost marker (the last drawn) whose box holds the tapped point goes to the listener; a tap on no marker is
     * a click on the image view (its click listener, e.g. the full-screen photo).
     */
    fun handleTap(
        markers: List<WeedBoundingBox>?,
        point: Pair<Float, Float>,
        listener: ImageWithMarkers.OnMarkerClickListener?
    ) {
        val image = imageRect()
        val marker = markers?.lastOrNull { boxOf(it, image).contains(point.first, point.second) }
        if (marker != null) listener?.onMarkerClick(marker) else imageView.performClick()
    }

    private fun boxOf(marker: WeedBoundingBox, image: RectF): RectF {
        val x = image.left + marker.centerX * image.width()
        val y = image.top + marker.centerY * image.height()
        val halfWidth = (smallestBoxSide + boxWidthDiff) / 2f
        val halfHeight = (smallestBoxSide + boxHeightDiff) / 2f
        return RectF(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight)
    }

    /**
     * Where the image shows inside the view: the whole content area for FIT_XY markers or when
     * there is no image, else the image bounds mapped through the view's image matrix.
     */
    private fun imageRect(): RectF {
        val drawable = imageView.drawable
        val content = RectF(
            imageView.paddingLeft.toFloat(), imageView.paddingTop.toFloat(),
            (imageView.width - imageView.paddingRight).toFloat(), (imageView.height - imageView.paddingBottom).toFloat()
        )
        if (drawable == null || markerScaleType == ImageView.ScaleType.FIT_XY) return content
        val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        imageView.imageMatrix.mapRect(rect)
        rect.offset(content.left, content.top)
        return rect
    }
}
