package com.jalnenor.scoutingapp.widgets.imagewithmarkers.views

import android.content.Context
import android.util.AttributeSet

/**
 * An Image with markers that is always as high as the image is.
 *
 * The measured height is derived from the measured width and the aspect ratio of the image.
 */
class UnboundedImageWithMarkers @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageWithClickableMarkers(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Without a positive drawable size the size from super is kept. Otherwise the height spec
        // is ignored.
        adapter.dimensions().takeIf { it.hasPositiveSize }?.also { dimens ->
            val scaledHeight = (dimens.originalDrawableSize.height * measuredWidth).toFloat() / dimens.originalDrawableSize.width
            setMeasuredDimension(measuredWidth, scaledHeight.toInt())
        }
    }
}
