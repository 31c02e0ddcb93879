/*
 * Draws an image with relative bounding-box markers laid over it. Sizing, drawing and tap handling
 * go to a MarkerAdapter, which is built from styled attributes during construction. Assigning
 * markers sorts them and requests a redraw. onMeasure and onDraw hand each pass to the adapter
 * after the image itself is handled. Subclasses reach the adapter and the marker listener through
 * protected members.
 */
package com.jalnenor.scoutingapp.widgets.imagewithmarkers.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.attributes.AttributeIds
import imagemarkers.MarkerAdapter
import app.poi.sytelix.WeedBoundingBox
import navdirections.ImageClickListener
import app.core.resources.withAllNonNull2

/**
 * Renders an Image with support for bounding box markers.
 *
 * This supports adding of markers to an image view. Markers are given as scale-free points,
 * so they are interpreted in relative ratios w.r.t. the size of the image.
 * Calculations of the image and view sizes are performed by the [MarkerAdapter].
 *
 * @see [ImageWithClickableMarkers] for Click-through support
 */
open class ImageWithMarkers @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    protected lateinit var adapter: MarkerAdapter

    var markers: List<WeedBoundingBox>? = null
        set(value: List<WeedBoundingBox>?) {
            // The sort is stable and puts unselected markers before selected ones, so selected
            // markers come last in the list the adapter draws. If the sorted list equals the
            // stored one, no redraw happens.
            val newMarkers = value?.sortedWith(MarkerComparator())
            if (newMarkers != field) {
                field = newMarkers
                invalidate()
            }
        }

    protected var markerClickListener: OnMarkerClickListener? = null

    companion object {

        private fun handleImageTap(
            imageClickListener: ImageClickListener,
            imageWithMarkers: ImageWithMarkers,
            v: View,
            event: MotionEvent
        ): Boolean {
            // Only a finger lift is reported, together with the view's width and height. Other
            // actions return false and are not consumed.
            if (event.action == MotionEvent.ACTION_UP) {
                imageClickListener.onImageViewClickedAtPosition(
                    event.x,
                    event.y,
                    imageWithMarkers.width,
                    imageWithMarkers.height
                )

                return true
            }

            return false
        }
    }

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val typedValue = TypedValue()
        val typedArray = context.obtainStyledAttributes(attrs, AttributeIds.imageWithMarkers)

        // A missing dimension defaults to 0f and a missing resource to 0. The scale type's data is
        // used as an index into ScaleType.values(), so the attribute's values must follow the
        // enum's declaration order. Without the attribute, FIT_CENTER is used.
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

        // Recycled only after every value has been read into the adapter.
        typedArray.recycle()
    }

    open fun setMarkerDrawable(resource: Drawable) {
        adapter.setDrawable(resource)
    }

    open fun resetAdapter() {
        adapter.reset()
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener) {
        markerClickListener = listener
    }

    fun setOnTouchClickListener(imageClickListener: ImageClickListener?) {
        // A null listener leaves the current touch listener in place. Otherwise it replaces any
        // other touch listener, such as the marker tap listener of ImageWithClickableMarkers.
        imageClickListener?.also {
            setOnTouchListener { v, event -> handleImageTap(it, this, v, event) }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Markers are drawn after the image so they appear on top of it. Nothing is drawn while
        // markers is null.
        withAllNonNull2(canvas, markers) { _canvas, _markers ->
            adapter.draw(_canvas, _markers)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Runs after super so the adapter sees this pass's measured size.
        adapter.measure()
    }

    interface OnMarkerClickListener {

        fun onMarkerClick(box: WeedBoundingBox)
    }

    class MarkerComparator : Comparator<WeedBoundingBox> {

        override fun compare(o1: WeedBoundingBox, o2: WeedBoundingBox): Int {
            // Boolean order puts false before true.
            return compareValues(o1.selected, o2.selected)
        }
    }
}
