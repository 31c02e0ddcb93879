/*
 * Measures an otherwise empty FrameLayout whose height is the drawer's peek height minus its
 * corner radius and top margin, and whose width follows the parent's bounded width. All three
 * setters must be called before the first measure pass, or onMeasure throws, and the parent must
 * not impose an exact height.
 */
package com.jalnenor.scoutingapp.usecase.poi.poidetails.view.poiimage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.core.resources.mapAllNonNull3

/**
 * This view represents only the space behind the visible drawer part.
 * It's used as empty space under the drawer to display the background behind the drawer.
 */
internal class SpaceBehindPoiDrawer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * All three stay null until their setters run; measureHeight treats any null as a
     * configuration error.
     */
    private var drawerCornerRadius: Float? = null
    private var drawerPeekHeight: Float? = null
    private var drawerTopMargin: Float? = null

    /**
     * An AT_MOST height limit is not applied; the computed height is used even if it exceeds the
     * limit.
     */
    private fun measureHeight(heightMeasureSpec: Int) =
        (mapAllNonNull3(
            drawerPeekHeight, drawerCornerRadius, drawerTopMargin
        ) { peekHeight, cornerRadius, topMargin ->
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                throw RuntimeException("SpaceBehindPoiDrawer.measureHeight(): a size in the heightMeasureSpec MUST NOT be specified")
            }
            // For example, peek 200, radius 16, margin 24 gives 160; toInt then drops any
            // fraction, so 160.7 becomes 160.
            peekHeight - cornerRadius - topMargin
        } ?: throw RuntimeException("SpaceBehindPoiDrawer.measureHeight(): drawerPeekHeight, drawerCornerRadius, drawerTopMargin MUST be specified")).toInt()

    /**
     * Width ignores the children and takes the parent's size for both EXACTLY and AT_MOST.
     */
    private fun measureWidth(widthMeasureSpec: Int) =
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST || MeasureSpec.getMode(
                widthMeasureSpec
            ) == MeasureSpec.EXACTLY
        ) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            // With an UNSPECIFIED width spec, the view measures zero pixels wide.
            0
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val spaceHeight = measureHeight(heightMeasureSpec)
        val spaceWidth = measureWidth(widthMeasureSpec)
        setMeasuredDimension(spaceWidth, spaceHeight)
    }

    fun setDrawerCornerRadius(radius: Float) {
        drawerCornerRadius = radius
    }

    fun setDrawerPeekHeight(peekHeight: Float) {
        drawerPeekHeight = peekHeight
    }

    fun setDrawerTopMargin(topMargin: Float) {
        drawerTopMargin = topMargin
    }
}
