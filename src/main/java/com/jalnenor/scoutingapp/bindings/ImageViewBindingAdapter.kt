/*
 * Binding adapters for ImageView. They load an image from a URI with Coil, with optional
 * placeholder, error and fallback drawables and a marker overlay built from a shape's points. They
 * also handle android:src for resource ids, drawables and bitmaps, and tint by color resource. All
 * load options go into one request that is enqueued, so the image arrives asynchronously.
 */
package com.jalnenor.scoutingapp.bindings

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import coil.Coil
import coil.request.ImageRequest
import com.jalnenor.cs.scouting.R
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.extensions.toPixels
import app.core.tasks.ArFrameTransformation

object ImageViewBindingAdapter {

    private val DEFAULT_IMAGE_LOADING_ERROR_DRAWABLE_ID = R.drawable.ic_no_photo
    private val DEFAULT_IMAGE_LOADING_PLACEHOLDER_DRAWABLE_ID = R.drawable.ic_image_black_24dp

    /**
     * requireAll = false lets a layout bind any subset of these attributes; any unbound one
     * arrives as null or false.
     */
    @BindingAdapter(value = ["imageUri", "placeholderImg", "errorImg", "fallback", "useDefaultPlaceholder", "imageMetadata"], requireAll = false)
    @JvmStatic
    fun ImageView.setImageUri(
            imageUri: String?,
            placeholder: Drawable?,
            error: Drawable?,
            fallback: Drawable?,
            useDefaultPlaceholder: Boolean = false,
            shape: Shape?) {

        // Points are sorted by their order field before conversion, so the marker list follows
        // that sequence.
        val markerXY: List<PointF>? = shape?.points
                ?.sortedWith { stPoint, ndPoint -> compareValues(stPoint.order, ndPoint.order) }
                ?.map { PointF(it.x, it.y) }
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
                .data(imageUri)
                .target(this)
                .lifecycle(findViewTreeLifecycleOwner())
                .apply { error?.let { error(it) } ?: error(R.drawable.ic_no_photo) }
                .apply {
                    placeholder?.let {
                        placeholder(it)
                    } ?: run {
                        // When there is no explicit placeholder, the default icon is used only if
                        // useDefaultPlaceholder is true; otherwise no placeholder is set.
                        if (useDefaultPlaceholder) {
                            placeholder(R.drawable.ic_image_black_24dp)
                        }
                    }
                }
                .apply { fallback?.let { fallback(it) } }
                .apply { markerXY?.let { transformations(ArFrameTransformation(it, this@setImageUri.context.toPixels(2))) } }
                .build()
        imageLoader.enqueue(request)
    }

    /**
     * Data binding chooses among the three android:src adapters by the type of the bound value.
     */
    @BindingAdapter("android:src")
    @JvmStatic
    fun setSourceCompat(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun setSourceCompat(imageView: ImageView, drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun setSourceCompat(imageView: ImageView, bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
    }

    @BindingAdapter(value = ["tintColorRes"])
    @JvmStatic
    fun setDrawableTint(imageView: ImageView, color: Int) {
        imageView.imageTintList = ContextCompat.getColorStateList(imageView.context, color)
    }
}
