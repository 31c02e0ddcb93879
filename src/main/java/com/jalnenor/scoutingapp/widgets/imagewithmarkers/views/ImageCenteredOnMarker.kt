package com.jalnenor.scoutingapp.widgets.imagewithmarkers.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import app.core.resources.withAllNonNull3

/**
 * [ImageWithMarkers] that centers the first of the given [markers] vertically.
 *
 * The image is scaled to the width of this view and translated up or down so that the first marker is in the
 * vertical middle of this view. When the marker is near the image top or bottom, the translation is limited so
 * that no empty space is visible.
 */
class ImageCenteredOnMarker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageWithMarkers(context, attrs, defStyleAttr) {

    /**
     * Computes a translation so that the marker lies inside the vertical center of this view.
     *
     * @param referenceBoxY the relative vertical center of the marker that should be centered
     * @param parentHeight the height of this view
     * @param imageScale the scale of the image
     * @return the translation in the y-Axis
     */
    private fun computeTranslationY(referenceBoxY: Float, parentHeight: Int, imageScale: Float): Float {
        // Example: view height 400, scaled image height 1000, marker at 0.7 gives 700 - 200 = 500.
        // That is below the limit of 1000 - 400 = 600, so the image moves up by 500.
        val halfParentHeight = parentHeight.toFloat() / 2.0f
        val boxYOnImage = referenceBoxY * adapter.dimensions().originalDrawableSize.height * imageScale
        var translationY = boxYOnImage - halfParentHeight

        // Limit the top
        if (translationY < 0.0f)
            // A marker in the upper half of the view leaves the image top aligned with the view
            // top.
            translationY = 0.0f
        // Limit the bottom
        else {
            // If the scaled image is shorter than the view, this is negative and caps the shift to
            // that value.
            val maxHeight = adapter.dimensions().originalDrawableSize.height * imageScale - parentHeight.toFloat()
            if (translationY > maxHeight)
                translationY = maxHeight
        }

        // Negated because a positive y translation would move the image down instead of up.
        return -translationY
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The setter sorts unselected markers first, so this centers an unselected marker whenever
        // one exists.
        withAllNonNull3(markers?.firstOrNull(), measuredWidth, measuredHeight) { marker, boxImageWidth, boxImageHeight ->
            if (boxImageWidth > 0 && boxImageHeight > 0 && adapter.dimensions().hasPositiveSize) {
                imageMatrix = Matrix().also {
                    // Fits the width, for example a 1080 px view over a 2160 px image gives 0.5.
                    val scale = boxImageWidth.toFloat() / adapter.dimensions().originalDrawableSize.width.toFloat()

                    // scale width to fit the view
                    it.postScale(scale, scale)

                    // translate so that the first marker is at the vertical center
                    it.postTranslate(0.0f, computeTranslationY(marker.centerY, boxImageHeight, scale))
                }
            }
        }
    }
}
