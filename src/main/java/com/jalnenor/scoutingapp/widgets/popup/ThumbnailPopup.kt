/*
 * Shows recognition results as a stack of animated thumbnail cards inside this FrameLayout.
 * Setting recognitionResult while visible takes a binding from the pool (reusing an unbound one or
 * inflating a new one), then animates it into a stack slot chosen by its pool index. The card at
 * index 0 schedules an auto-hide after 3 seconds. The hide animates it out, shifts the other cards
 * up one slot, reports its view model to updateThumbnailCallback and then rotates the pool so the
 * next bound card gets its own auto-hide. Each card's transformation is kept in its view tag so
 * later shifts start from where the card already sits.
 */
package com.jalnenor.scoutingapp.widgets.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.LayoutResultThumbnailPopupBinding
import com.jalnenor.scoutingapp.usecase.poi.common.model.RecentRecognitionPreview
import com.jalnenor.scoutingapp.widgets.BaseAnimationListener

import binding.pool.BindingPool
import binding.pool.PreviewListener
import binding.pool.TransformationParameters

import kotlin.math.max
import kotlin.math.min

class ThumbnailPopup @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds every inflated card binding. Its index order decides each card's stack slot, and its
     * limit caps how many views are ever added.
     */
    private val thumbnailQueue = BindingPool()

    private val popupWidth = resources.getDimension(R.dimen.result_thumbnail_popup_width)
    private val popupOffsetY = resources.getDimension(R.dimen.result_thumbnail_popup_offset_y)
    private val stackMargin = resources.getDimension(R.dimen.margin_medium)
    private val marginSmall = resources.getDimension(R.dimen.margin_small)
    private val elevationStep = resources.getDimension(R.dimen.margin_medium)
    private val stackOffsetX = popupWidth * 0.05f / 2 // half of 5% of the popup width

    /**
     * The most recent exit animation. adjusted() checks it to learn whether a card is still
     * leaving the stack.
     */
    private var currentAnimation: AnimationSet = AnimationSet(true)

    var updateThumbnailCallback: PreviewListener? = null

    /**
     * Only a non-null value that differs from the current one is handled. When the pool has no
     * free binding, the field keeps its old value, so setting the same result again can retry.
     */
    var recognitionResult = null as RecentRecognitionPreview?
        set(value) {
            if (value != null && value != field) {
                if (visibility == View.VISIBLE) {
                    val binding = obtainBinding(value)
                    if (binding != null) {
                        field = value
                        animateIn(binding, thumbnailQueue.indexOf(binding))
                    }
                } else {
                    // While hidden, no card is shown and the result goes straight to the listener.
                    updateThumbnailCallback?.onPreviewRecognized(value)
                }
            }
        }

    private fun inflateThumbnail(): LayoutResultThumbnailPopupBinding? {
        // Returns null once the pool limit is reached, so callers drop the result.
        return if (thumbnailQueue.isBelowLimit) {
            LayoutInflater.from(context)?.let { inflater ->
                LayoutResultThumbnailPopupBinding.inflate(inflater, null, false).also {
                    addView(it.root)
                    thumbnailQueue.add(it)
                }
            }
        } else {
            null
        }
    }

    private fun obtainBinding(recognitionResult: RecentRecognitionPreview): LayoutResultThumbnailPopupBinding? {
        // Reuses an unbound card before inflating a new one. Either way, the card is bound to the
        // result and made visible.
        return (thumbnailQueue.findUnbound() ?: inflateThumbnail())?.apply {
            // data binding variable id
            setVariable(45, recognitionResult)
            root.visibility = View.VISIBLE
        }
    }

    private fun animateIn(binding: LayoutResultThumbnailPopupBinding, index: Int) {
        // Example: if a card is still animating out and this card is at index 2, it takes the slot
        // for index 1.
        val adjustedIndex = index.adjusted()
        val transformation = TransformationParameters(
                scaleX = adjustedIndex.scale(),
                deltaX = adjustedIndex.offsetX(),
                deltaY = adjustedIndex.offsetY()
        )

        AnimationSet(true).apply {
            // Slides from near the bottom-right corner into the slot offset. The deltas are
            // negated, so deeper cards sit further up and left.
            TranslateAnimation(-marginSmall, -transformation.deltaX, paddingBottom - marginSmall, -transformation.deltaY)
                    .also { addAnimation(it) }

            ScaleAnimation(0.25f, transformation.scaleX, 0.3f, 1f,
                    ScaleAnimation.RELATIVE_TO_PARENT, 1f,
                    ScaleAnimation.RELATIVE_TO_PARENT, 1f)
                    .also { addAnimation(it) }

            // fillAfter keeps the final transform, because these are view animations and the
            // view's own properties stay unchanged.
            fillAfter = true
            duration = 350 // ms
            interpolator = DecelerateInterpolator()

            setAnimationListener(ScheduleHideListener(index, this@ThumbnailPopup, binding))
        }.also { animationSet ->
            binding.root.apply {
                // shiftView later reads this tag to animate from the card's current slot.
                setTag(transformation)
                // Example: index 0 gives elevation(1), which is two elevation steps, so the front
                // card is drawn above the cards behind it.
                translationZ = (index + 1).elevation()
                startAnimation(animationSet)
            }
        }
    }

    /**
     * Making the root clickable stops touches from passing through the visible card.
     */
    private fun scheduleAutoHide(binding: LayoutResultThumbnailPopupBinding) {
        binding.root.apply {
            setClickable(true)
            postDelayed({ onAutoHide(binding) }, 3000) // ms
        }
    }

    private fun onAutoHide(binding: LayoutResultThumbnailPopupBinding) {
        binding.animateOut()
        // Every bound card after the first moves up one slot. Index 0 is skipped because it is the
        // card leaving.
        thumbnailQueue.bound.onEachIndexed { index, toAdjust ->
            if (index > 0) {
                toAdjust.root.shiftView(index - 1)
            }
        }
    }

    private fun LayoutResultThumbnailPopupBinding.animateOut() {
        AnimationSet(true).apply {
            TranslateAnimation(0f, -marginSmall, 0f, popupOffsetY - marginSmall)
                    .also { addAnimation(it) }

            ScaleAnimation(1f, 0.25f, 1f, 0.25f,
                    ScaleAnimation.RELATIVE_TO_PARENT, 1f,
                    ScaleAnimation.RELATIVE_TO_PARENT, 1f)
                    .also { addAnimation(it) }

            fillAfter = true
            duration = 350 // ms
            interpolator = DecelerateInterpolator()

            setAnimationListener(QueueAdvanceListener(this@animateOut, this@ThumbnailPopup))
        }.also { animationSet ->
            root.setTranslationZ(0.elevation())
            currentAnimation = animationSet
            root.startAnimation(currentAnimation)
        }
    }

    /**
     * Throws if the view's tag is not a TransformationParameters, so only cards already placed by
     * animateIn can be shifted.
     */
    private fun View.shiftView(index: Int) {
        (getTag() as TransformationParameters).let { original ->
            original.copy(
                    scaleX = index.scale(),
                    deltaY = original.deltaY - stackMargin
            ).also { adjusted ->
                AnimationSet(true).apply {
                    // The slot is one stackMargin closer to the front, and the stored deltaX is
                    // kept.
                    TranslateAnimation(0f, 0f, -original.deltaY, -adjusted.deltaY)
                            .also { addAnimation(it) }

                    ScaleAnimation(original.scaleX, adjusted.scaleX, 1f, 1f,
                            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                            ScaleAnimation.RELATIVE_TO_SELF, 1f)
                            .also { addAnimation(it) }

                    fillAfter = true
                    duration = 350 // ms
                    interpolator = DecelerateInterpolator()

                    // Elevation is reset only once the shift ends, so the card keeps its old
                    // stacking until then.
                    setAnimationListener(ElevationResetListener(this@shiftView, this@ThumbnailPopup, index))
                }.also { animationSet ->
                    tag = adjusted
                    startAnimation(animationSet)
                }
            }
        }
    }

    /**
     * Depth stops growing after slot 2, so slots 2 and beyond overlap.
     */
    private fun Int.offsetX(): Float = min(2, this) * stackOffsetX

    private fun Int.offsetY(): Float = min(2, this) * stackMargin

    /**
     * Example: index 0 gives 1.0, index 1 gives 0.95, and index 2 or more gives 0.9.
     */
    private fun Int.scale(): Float = 1f - (min(2, this) * 0.05f)

    private fun Int.adjusted(): Int = if (currentAnimation.hasStarted() && !currentAnimation.hasEnded()) this - 1 else this

    /**
     * Receives index + 1 from callers, so slots 0, 1 and 2 get two, one and zero elevation steps.
     */
    private fun Int.elevation(): Float = max(3 - this, 0) * elevationStep

    protected class ScheduleHideListener(val index: Int, val popup: ThumbnailPopup, val binding: LayoutResultThumbnailPopupBinding) : BaseAnimationListener() {
        override fun onAnimationEnd(animation: Animation?) {
            // Only the front card starts the hide timer. The next card's timer is started after
            // the queue advances.
            if (index == 0) {
                popup.scheduleAutoHide(binding)
            }
        }
    }

    protected class QueueAdvanceListener(val binding: LayoutResultThumbnailPopupBinding, val popup: ThumbnailPopup) : BaseAnimationListener() {
        /**
         * The result is reported as the card starts leaving, not when it is dismissed.
         */
        override fun onAnimationStart(animation: Animation?) {
            binding.viewModel?.let {
                popup.updateThumbnailCallback?.onPreviewRecognized(it)
            }
        }

        override fun onAnimationEnd(animation: Animation?) {
            // Runs only after the exit ends, so the next bound card found is the new front card.
            popup.thumbnailQueue.rotate()
            popup.thumbnailQueue.findBound()?.let {
                popup.scheduleAutoHide(it)
            }
        }
    }

    protected class ElevationResetListener(val view: View, val popup: ThumbnailPopup, val newIndex: Int) : BaseAnimationListener() {
        override fun onAnimationEnd(animation: Animation?) {
            view.translationZ = with(popup) { (newIndex + 1).elevation() }
        }
    }

    companion object
}
