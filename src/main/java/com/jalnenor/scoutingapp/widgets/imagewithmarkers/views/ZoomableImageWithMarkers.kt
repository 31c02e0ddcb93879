/*
 * Gives the zoomable PhotoView the same marker support as ImageWithMarkers. It holds its own
 * MarkerAdapter, configured from the same attributes. Markers are drawn over the image after each
 * draw pass. Single taps reported by PhotoView go to the adapter together with the markers and the
 * marker listener.
 */
package com.jalnenor.scoutingapp.widgets.imagewithmarkers.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import app.attributes.AttributeIds
import com.github.chrisbanes.photoview.PhotoView
import imagemarkers.MarkerAdapter
import app.poi.sytelix.WeedBoundingBox
import app.core.resources.withAllNonNull2

/**
 * Like [ImageWithMarkers] and [ImageWithClickableMarkers] it adds support for Markers to the superclass
 * [PhotoView]
 */
class ZoomableImageWithMarkers @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PhotoView(context, attrs, defStyleAttr) {

    private lateinit var adapter: MarkerAdapter

    var markers: List<WeedBoundingBox>? = null
        set(value) {
            // Unlike ImageWithMarkers, the list is kept in the given order without sorting. Any
            // change triggers a redraw.
            if (value != field) {
                field = value
                invalidate()
            }
        }

    /**
     * Read when a tap happens, so a listener set after construction still takes effect.
     */
    private var markerClickListener: ImageWithMarkers.OnMarkerClickListener? = null

    init {
        readAttributes(attrs)
        installTapListener()
    }

    /**
     * Reads the marker attributes the same way as [ImageWithMarkers]
     */
    private fun readAttributes(attrs: AttributeSet?) {
        val typedValue = TypedValue()
        val typedArray = context.obtainStyledAttributes(attrs, AttributeIds.imageWithMarkers)

        // The data of index 3 is used as an index into ScaleType.values(). Without that attribute,
        // FIT_CENTER is used.
        adapter = MarkerAdapter(
            imageView = this,
            boxHeightDiff = typedArray.getDimension(1, 0f),
            boxWidthDiff = typedArray.getDimension(0, 0f),
            smallestBoxSideRes = typedArray.getResourceId(2, 0),
            markerScaleType = if (typedArray.getValue(3, typedValue))
                ImageView.ScaleType.values()[typedValue.data]
            else
                ImageView.ScaleType.FIT_CENTER
        )

        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        withAllNonNull2(canvas, markers) { _canvas, _markers ->
            adapter.draw(_canvas, _markers)
        }
    }

    fun setMarkerDrawable(resource: Drawable) {
        adapter.setDrawable(resource)
    }

    fun resetAdapter() {
        adapter.reset()
    }

    fun setOnMarkerClickListener(listener: ImageWithMarkers.OnMarkerClickListener) {
        markerClickListener = listener
    }

    private fun installTapListener() {
        // x and y come from PhotoView's view-tap callback. Null markers or a null listener are
        // passed on unchanged.
        setOnViewTapListener { view, x, y ->
            adapter.handleTap(markers, x to y, markerClickListener)
        }
    }
}
