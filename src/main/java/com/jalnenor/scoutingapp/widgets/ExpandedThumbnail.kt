/*
 * Shows a full-size image that shrinks into a strip of small thumbnails. Two children are
 * expected: an ImageView for the large image and a MultiThumbnailsLayout for the strip. Only the
 * first URL passed in is loaded into the large image. On success, the image scales down toward the
 * latest filled slot and its drawable is added to the strip. When the scale-down ends, the strip
 * slides and the large image is cleared. progress is passed straight through to the strip.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.jalnenor.cs.scouting.R

class ExpandedThumbnail : FrameLayout {

    lateinit var multiThumbnailsLayout: MultiThumbnailsLayout
    lateinit var expandedThumbnail: ImageView
    private val thumbnailWidth = resources.getDimensionPixelSize(R.dimen.multi_result_thumbnail_width)

    var progress: Float
        get() = multiThumbnailsLayout.progress
        set(value) {
            multiThumbnailsLayout.progress = value
        }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun loadThumbnail(url: String) {
        val view = expandedThumbnail
        val width = thumbnailWidth
        // Keeps this view's aspect ratio at thumbnail width; for example, thumbnail width 100 in a
        // 400×300 view gives a height of 75.
        val height = (width * (this.height.toFloat() / this.width)).toInt()
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(url)
                .target(view)
                .size(
                    width = width,
                    height = height
                )
                .listener(object : ImageRequest.Listener {
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        // The animation starts before the drawable is added, so its target comes
                        // from the slot filled before this load increments the count.
                        animateToThumbnail()
                        multiThumbnailsLayout.addThumbnail(result.drawable)
                    }
                })
                .build()
        )
    }

    private fun animateToThumbnail() {
        val target = multiThumbnailsLayout.getCenterPositionOfLatestThumbnailView()
        // Each axis scales from full size to thumbnail size, for example 100/400 = 0.25
        // horizontally, around a pivot set at the target point as a fraction of this view's size.
        val scaleAnimation = ScaleAnimation(
                1f, thumbnailWidth.toFloat() / width,
                1f, thumbnailWidth.toFloat() / height,
                Animation.RELATIVE_TO_SELF, target.x.toFloat() / width.toFloat(),
                Animation.RELATIVE_TO_SELF, target.y.toFloat() / height.toFloat()
        ).apply {
            interpolator = AccelerateInterpolator()
            duration = 200L
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    //no-op
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    //no-op
                }

                override fun onAnimationEnd(animation: Animation?) {
                    val expandedMultiResultThumbnailWidget = expandedThumbnail
                    multiThumbnailsLayout.animateThumbnails(isExpanding = true)
                    expandedMultiResultThumbnailWidget.setImageDrawable(null)
                }
            })
        }
        // A scale still in progress loses its listener before it is cancelled, so its end handler
        // never expands the strip or clears the image. The strip is slid back instead.
        expandedThumbnail.animation?.let { animation ->
            if (!animation.hasEnded()) {
                multiThumbnailsLayout.animateThumbnails(isExpanding = false)
                animation.setAnimationListener(null)
                animation.cancel()
            }
        }
        expandedThumbnail.startAnimation(scaleAnimation)
    }

    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        when (view) {
            is ImageView -> expandedThumbnail = view
            is MultiThumbnailsLayout -> multiThumbnailsLayout = view
        }

        super.addView(view, index, params)
    }

    fun setMultiThumbnailPhotos(photos: List<String>?) {
        if (!photos.isNullOrEmpty()) {
            // An empty or null list only resets the strip's counters when something was already
            // loaded.
            loadThumbnail(photos.first())
        } else if (multiThumbnailsLayout.hasLoadedThumbnails()) {
            multiThumbnailsLayout.resetAnimation()
        }
    }

    companion object {
        const val maxThumbnailCount = 8
    }
}
