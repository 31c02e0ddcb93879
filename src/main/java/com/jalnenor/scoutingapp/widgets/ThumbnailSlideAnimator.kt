/*
 * Slides a row of views in and out along X with staggered timing and moves containers along Y.
 * setupAnimation fills two shared sets: forwardSet slides views in from a fixed offset and makes
 * them visible, while reverseSet slides them out and hides them. playForward and playReverse start
 * these sets, and animating and reversing report whether each set has started. slideDown and
 * animateBindings build and start a fresh set on each call.
 */
package com.jalnenor.scoutingapp.widgets

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.ItemMultiResultThumbnailBinding
import app.core.resources.ResourceProvider
import app.core.resources.withAllNonNull2

class ThumbnailSlideAnimator(
    private val resourceProvider: ResourceProvider
) : ThumbnailAnimator {

    private val forwardSet: AnimatorSet = AnimatorSet()
    private val reverseSet: AnimatorSet = AnimatorSet()

    private val width: Int =
                this.resourceProvider
                    .getDimensionPixelSize(R.dimen.multi_result_thumbnail_width)

    private val padding: Int =
            this.resourceProvider
                .getDimensionPixelSize(R.dimen.padding_large)

    private val margin: Int =
                this.resourceProvider
                    .getDimensionPixelSize(R.dimen.multi_result_thumbnail_margin)

    private val duration: Int =
                this.resourceProvider
                    .getInteger(
                        R.integer.
                        camera_drawer_animation_duration)

    /**
     * Integer division, so 301 ms gives 150.
     */
    private val halfDuration: Int =
        this.duration/2

    override fun slideDown(
        animatedViews: List<View>,
        animated: Boolean
    ) {

        // Each container moves down from its current spot by its height plus its bottom margin,
        // less twice the margin: height 100, bottom margin 8 and margin 6 give +96. Layout params
        // without margins count as 0, and animated false makes the move instant.
        with(AnimatorSet()) {
            animatedViews.forEach { container ->
                val height = container.height
                val layoutParams = container.layoutParams as?
                        ViewGroup.MarginLayoutParams
                val margins = layoutParams?.bottomMargin?:0
                play(
                    ObjectAnimator.ofFloat(
                        container,
                        View.TRANSLATION_Y,

                        height + margins + container.translationY -
                                margin * 2
                    )
                        .apply {
                            this.duration = if (animated) 150L else 0L
                        }
                )
            }

            start()
        }
    }

    override fun playForward() = forwardSet.start()
    override val reversing: Boolean
        get() = reverseSet.isStarted

    override fun playReverse() = reverseSet.start()

    override fun setupAnimation(
        views: List<View>
    ) {
        // Animators pile up in the shared sets, so each call adds to earlier ones. With 300 ms and
        // four views the delay step is (300 - 150) / 3 = 50 ms. With one view the step is
        // infinite, but 0 times it is NaN, which toLong turns into 0.
        withAllNonNull2(
            this.width + padding + margin,

            halfDuration.let {
                (duration - it)/ (views.size - 1f)
            }
        ) { offset, delay ->
            buildSlideIn(views, delay, offset)
            buildSlideOut(views, delay, offset)
        }
    }

    private fun buildSlideIn(
        views: List<View>,
        delay: Float,
        offset: Int
    ) {
        // Works on a reversed copy, so the last view starts first. Each view runs for duration
        // minus its delay, so all end together: with 300 ms and a 50 ms step, the first of four
        // views waits 150 ms and runs 150 ms.
        views.toMutableList().asReversed().forEachIndexed { i, view ->
            var delay = (i*delay).toLong()
            forwardSet.play(
                (duration - delay).let {
                    ObjectAnimator.ofFloat(
                        view,
                        View.TRANSLATION_X,
                        offset.toFloat(),
                        0f)
                        .apply {
                            this.duration = it
                        }.apply {
                            addListener(
                                VisibleOnStartListener(
                                    view
                                )
                            )
                        }
                }
            ).after(delay)
        }
    }

    /**
     * True only from 2 up to one less than the container count: with 8 containers, counts 2 to 7
     * animate, but 1 and 8 do not.
     */
    override fun shouldAnimate(
        thumbnailsCount: Int,
        thumbnailContainersSize: Int
    ): Boolean =
        thumbnailsCount in 2 until thumbnailContainersSize
    override val animating: Boolean
        get() = forwardSet.isStarted

    override fun animateBindings(
        animatedViews: List<ItemMultiResultThumbnailBinding>
    ) {
        AnimatorSet().apply {
            // Binding variable 40 gets a countdown string, so three bindings get "3", "2", "1";
            // every container returns to Y 0 together over 150 ms.
            animatedViews.forEachIndexed { i, vb ->
                vb.setVariable(
                    40,
                    (animatedViews.size - i).toString()
                )

                vb.setVariable(37, null)

                play(
                    ObjectAnimator.ofFloat(
                        vb.container,
                        View.TRANSLATION_Y,
                        0f)
                        .apply {
                            this.duration = 150
                        }
                )
            }
        }.start()
    }

    private fun buildSlideOut(
        views: List<View>,
        delay: Float,
        offset: Int
    ) {
        // Keeps forward order, so the first view leaves first; delays and shortened durations
        // mirror buildSlideIn, and each view turns INVISIBLE when its slide ends.
        views.forEachIndexed { i, view ->
            var delay = (i*delay).toLong()
            reverseSet.play(
                (duration - delay).let {
                    ObjectAnimator.ofFloat(
                        view,
                        View.TRANSLATION_X,
                        0f,
                        offset.toFloat())
                        .apply {
                            this.duration = it
                        }.apply {
                            addListener(
                                HiddenOnEndListener(
                                    view
                                )
                            )
                        }
                }
            ).after(delay)
        }
    }

    companion object {
        const val DEFAULT_THUMBNAIL_COUNT = 8

    }
}
