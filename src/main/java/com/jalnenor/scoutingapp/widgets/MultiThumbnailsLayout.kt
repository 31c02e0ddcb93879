/*
 * Keeps a stack of inflated thumbnail slots and fills them as images arrive. Slots are numbered
 * from count down to 1, and lower numbers sit lower in z-order. loadedCount tracks how many images
 * have been added and decides which slot is filled next. animationStrategy runs the slide, reset
 * and reveal animations, so it must be set before setThumbnailContainersSize, resetAnimation or a
 * progress change. Changes in progress direction start the forward or reverse reveal, and only
 * when the slots are all hidden or all shown.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.graphics.drawable.toBitmap
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.BR
import com.jalnenor.scoutingapp.databinding.ItemMultiResultThumbnailBinding
import kotlin.math.max

class MultiThumbnailsLayout : LinearLayout {
    var maxThumbnailsPhotos: Int = 0
    lateinit var animationStrategy: ThumbnailAnimator
    private val thumbnailContainers: MutableList<ItemMultiResultThumbnailBinding> = mutableListOf()
    private var loadedCount = 0
    private val thumbnailMargin = resources.getDimensionPixelSize(R.dimen.multi_result_thumbnail_margin)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun allContainersInvisible() = thumbnailContainers.all { it.container.visibility == View.INVISIBLE }
    private fun allContainersVisible() = thumbnailContainers.all { it.container.visibility == View.VISIBLE }

    private fun updateStrategyContainers() {
        animationStrategy.setupAnimation(thumbnailContainers.map { it.container })
    }

    private fun buildLayoutParams(left: Int, top: Int, right: Int, bottom: Int): LinearLayout.LayoutParams {
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(left, top, right, bottom)
        return layoutParams
    }

    /**
     * Returns slots up to index size − loadedCount; with 4 slots and 2 loaded, indices 0 to 2
     * slide.
     */
    private fun getAnimatedContainers() =
        thumbnailContainers.filterIndexed { index, _ -> index <= thumbnailContainers.size - loadedCount }.map { it.container }

    /**
     * The slot index is size − loadedCount, clamped to at least 1. With 4 slots, the first load
     * fills index 3 and the third fills index 1. Index 0 is reached only through the fallback when
     * the list has a single slot.
     */
    private fun getNextThumbnailViewForFilling() = thumbnailContainers
        .getOrNull(max(thumbnailContainers.size - loadedCount, 1))
        ?: thumbnailContainers.firstOrNull()

    /**
     * One slot above the next fill: with 4 slots and 1 loaded, this gives index 2; with none
     * loaded, index 3.
     */
    private fun getPreviousFilledThumbnailView() = thumbnailContainers
        .getOrNull(max(thumbnailContainers.size - loadedCount - 1, 1))
        ?: thumbnailContainers.firstOrNull()

    private fun addThumbnailContainers(count: Int) {
        // Counting down gives the first slot in the list the highest number and the highest
        // translationZ.
        for (i in count downTo 1) {
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.let { layoutInflater ->
                val binding = ItemMultiResultThumbnailBinding.inflate(layoutInflater, null, false)
                binding.setVariable(BR.thumbnailNumber, i.toString())
                binding.container.translationZ = i.toFloat()
                thumbnailContainers.add(binding)
                addView(
                        binding.container,
                        buildLayoutParams(0, 0, 0, resources.getDimensionPixelSize(R.dimen.margin_small))
                )
            }
        }
    }

    private fun resetThumbnails() {
        thumbnailContainers.clear()
        resetLoadedCount()
        removeAllViews()
    }

    /**
     * Only the counter and the strategy's state are reset; the slots and their bitmaps stay in
     * place.
     */
    fun resetAnimation() {
        animationStrategy.animateBindings(thumbnailContainers)
        resetLoadedCount()
    }

    fun getCenterPositionOfLatestThumbnailView(): Point {
        return getPreviousFilledThumbnailView()?.container?.let {
            // x and y are this layout's position in its parent, so the point is in the parent's
            // coordinates: near the slot's right edge, minus two margins, and below its vertical
            // centre by two margins.
            Point(
                    (x + it.width - thumbnailMargin * 2).toInt(),
                    (y + it.y + it.height.toFloat() / 2f + thumbnailMargin * 2).toInt()
            )
        } ?: Point(x.toInt(), y.toInt())
    }

    fun animateThumbnails(isExpanding: Boolean) {
        val size = thumbnailContainers.size
        // When every slot holds an image but more photos are allowed, slot 0's label becomes the
        // next count; for example, 4 slots with 4 loaded and a maximum of 8 shows "5".
        if (size <= loadedCount && loadedCount < maxThumbnailsPhotos) {
            thumbnailContainers.getOrNull(0)?.let {
                it.setVariable(BR.thumbnailNumber, (loadedCount + 1).toString())
                it.container.invalidate()
            }
        }

        if (animationStrategy.shouldAnimate(loadedCount, thumbnailContainers.size)) {
            animationStrategy.slideDown(getAnimatedContainers(), isExpanding)
        } else if(isAllLoaded()) {
            resetAnimation()
        }
    }

    fun addThumbnail(newThumbnail: Drawable) {
        // The counter is incremented before the slot is chosen, so the first image with 4 slots
        // lands at index 3.
        ++loadedCount
        getNextThumbnailViewForFilling()?.let {
            it.setVariable(BR.thumbnail, newThumbnail.toBitmap())
            it.container.visibility = View.VISIBLE
            it.container.invalidate()
        }
    }

    fun setThumbnailContainersSize(count: Int) {
        resetThumbnails()
        addThumbnailContainers(count)
        updateStrategyContainers()
    }

    private fun isAllLoaded(): Boolean {
        return loadedCount == maxThumbnailsPhotos
    }

    fun hasLoadedThumbnails(): Boolean = loadedCount > 0

    private fun resetLoadedCount() {
        loadedCount = 0
    }

    var progress: Float = 0f
        set(value) {
            // Only the direction of change matters, and a new run starts only when none is playing
            // in that direction.
            if (value > field) {
                if (!animationStrategy.animating && allContainersInvisible()) {
                    animationStrategy.playForward()
                }
            } else if (value < field) {
                if (!animationStrategy.reversing && allContainersVisible()) {
                    animationStrategy.playReverse()
                }
            }
            field = value
        }
}
