/*
 * Drives a crosshair ImageView's position and opacity from the focus state it is bound to.
 * loadImage passes each non-null FocusStatus to one handler. An in-progress status centres the
 * crosshair on the focus point and starts an endless blink. Success lets the current blink pass
 * finish without restarting it. Failure switches to a single fade-to-dim once the current pass
 * ends, and deactivation cancels everything and makes the view transparent. The view's
 * R.id.alphaAnimationTag tag holds the set allowed to run next, and end listeners check it before
 * starting anything, so retagging or clearing it is how one phase stops another.
 */
package com.jalnenor.scouting.computervision.view.bindingadapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.jalnenor.scouting.computervision.R
import com.jalnenor.scouting.computervision.vo.FocusStatus
import java.util.WeakHashMap

object FocusStatusBindingAdapter {

    /**
     * Floor of the failure fade; it is lower than the blink floor of 0.6, and 0.3 is also the
     * literal start value of the blink fade-in.
     */
    private const val ALPHA_LOWEST_VALUE_EVER: Float = 0.3f
    private const val ALPHA_LOWEST_VALUE_WHEN_BLINKING: Float = 0.6f
    /**
     * Weak keys let an entry vanish once its view is garbage collected; the stored outer set is
     * what hideCrosshair uses to cancel a fade-in that is still running.
     */
    private val outerAnimatorSets: WeakHashMap<ImageView, AnimatorSet> = WeakHashMap()

    @JvmStatic
    fun loadImage(crosshairImageView: ImageView, status: FocusStatus?) {
        // A null status is ignored, and so is any status type not matched below; in both cases the
        // crosshair keeps its current animation and position.
        status?.let {
            if (status is FocusStatus.AreaFocusingInProgress) {
                displayBlinkingCrosshair(crosshairImageView, status)
            } else if (status is FocusStatus.AreaFocusingSucceeded) {
                transitionCrosshairToFullOpacity(crosshairImageView)
            } else if (status is FocusStatus.AreaFocusingFailed) {
                transitionCrosshairToLowestOpacity(crosshairImageView)
            } else if (status is FocusStatus.AreaFocusingDeactivated) {
                hideCrosshair(crosshairImageView)
            }
        }
    }

    private fun displayBlinkingCrosshair(
        crosshairImageView: ImageView,
        status: FocusStatus.AreaFocusingInProgress
    ) {
        moveCrosshairToFocusingPosition(crosshairImageView, status)
        startBlinkingCrosshairAnimation(crosshairImageView)
    }

    private fun hideCrosshair(crosshairImageView: ImageView) {
        val oldAnimatorSet: AnimatorSet? =
            crosshairImageView.getTag(R.id.alphaAnimationTag) as? AnimatorSet
        // Listeners are removed before cancelling because cancel() also fires the end callback,
        // which would otherwise restart the set.
        oldAnimatorSet?.let { animator ->
            animator.removeAllListeners()
            animator.cancel()
        }
        // The outer set is cancelled too, so a fade-in still in its first second cannot raise
        // alpha again after it is set to 0.
        outerAnimatorSets.remove(crosshairImageView)?.cancel()

        crosshairImageView.alpha = 0.0f
    }

    private fun moveCrosshairToFocusingPosition(
        crosshairImageView: ImageView,
        status: FocusStatus.AreaFocusingInProgress
    ) {
        // Centres the view on the focus point: with width 80 and status.x 200, x becomes 200 - 40
        // = 160. Before layout, width and height are 0, so the top-left corner lands on the point
        // instead.
        crosshairImageView.x = status.x - (crosshairImageView.width / 2f)
        crosshairImageView.y = status.y - (crosshairImageView.height / 2f)
    }

    private fun startBlinkingCrosshairAnimation(crosshairImageView: ImageView) {
        val oldAnimatorSet: AnimatorSet? =
            crosshairImageView.getTag(R.id.alphaAnimationTag) as? AnimatorSet
        // Stops any previous blink or fade set without letting its end listener restart it, so
        // repeated in-progress updates do not stack cycles.
        oldAnimatorSet?.let { animator ->
            animator.removeAllListeners()
            animator.cancel()
        }

        val firstAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            crosshairImageView, View.ALPHA, 0.3f, 1.0f
        ).apply {
            this.setAutoCancel(true)
            this.target = crosshairImageView
            this.interpolator = LinearInterpolator()
            this.repeatCount = 0
            this.duration = 1000L
        }
        // With only an end value, the start alpha is read when this animator starts, which is 1.0
        // after the fade-in; REVERSE with one repeat dims to 0.6 and comes back, so one pass takes
        // 1000 ms.
        val secondAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            crosshairImageView, View.ALPHA, ALPHA_LOWEST_VALUE_WHEN_BLINKING
        ).apply {
            this.setAutoCancel(true)
            this.target = crosshairImageView
            this.interpolator = LinearInterpolator()
            this.repeatCount = 1
            this.repeatMode = ValueAnimator.REVERSE
            this.duration = 500L
        }
        // Wrapping the dim-and-return animator in its own set gives a unit that can be restarted
        // alone, without replaying the fade-in.
        val innerAnimatorSet: AnimatorSet = AnimatorSet().apply {
            this.play(secondAnimator)
        }
        val animatorSet: AnimatorSet = AnimatorSet().apply {
            this.play(firstAnimator)
            this.play(innerAnimatorSet).after(firstAnimator)
        }

        // Only the inner set is tagged, so the other handlers stop or redirect the looping part;
        // the outer set is reachable only through outerAnimatorSets.
        crosshairImageView.setTag(R.id.alphaAnimationTag, innerAnimatorSet)
        restartAnimationWhenItEndsAndNoOtherAssigned(innerAnimatorSet, crosshairImageView)

        outerAnimatorSets[crosshairImageView] = animatorSet
        animatorSet.start()
    }

    /**
     * Removes the restart listener and clears the tag without cancelling, so the blink pass in
     * progress plays to its end and nothing starts after it.
     */
    private fun transitionCrosshairToFullOpacity(crosshairImageView: ImageView) {
        val oldAnimatorSet: AnimatorSet? =
            crosshairImageView.getTag(R.id.alphaAnimationTag) as? AnimatorSet
        oldAnimatorSet?.removeAllListeners()

        crosshairImageView.setTag(R.id.alphaAnimationTag, null)
    }

    private fun transitionCrosshairToLowestOpacity(crosshairImageView: ImageView) {
        val oldAnimatorSet: AnimatorSet? =
            crosshairImageView.getTag(R.id.alphaAnimationTag) as? AnimatorSet

        // If no set is tagged, for example after a success cleared the tag, a failure changes
        // nothing.
        oldAnimatorSet?.let { animator ->
            animator.removeAllListeners()

            val noFocusAnimatorSet: AnimatorSet = createNoFocusAnimatorSet(crosshairImageView)
            crosshairImageView.setTag(R.id.alphaAnimationTag, noFocusAnimatorSet)

            animator.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    // Starts the dim sequence only if no later status has retagged or cleared the
                    // view in the meantime, so a quick new in-progress status is not dimmed by
                    // this failure.
                    override fun onAnimationEnd(animation: Animator) {
                        val assignedAnimatorSet: AnimatorSet? = crosshairImageView.getTag(R.id.alphaAnimationTag) as? AnimatorSet
                        assignedAnimatorSet?.let {
                            if (assignedAnimatorSet == noFocusAnimatorSet) assignedAnimatorSet.start()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                }
            )
        }
    }

    /**
     * Makes the blink loop: each time the inner set ends, it starts again, but only while it is
     * still the tagged set. Retagging, clearing the tag or removing this listener ends the loop
     * after the current pass.
     */
    private fun restartAnimationWhenItEndsAndNoOtherAssigned(
        innerAnimatorSet: AnimatorSet,
        crosshairImageView: ImageView
    ) {
        innerAnimatorSet.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    val assignedAnimatorSet: AnimatorSet? = crosshairImageView.getTag(R.id.alphaAnimationTag) as? AnimatorSet
                    assignedAnimatorSet?.let {
                        if (assignedAnimatorSet == innerAnimatorSet) assignedAnimatorSet.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            }
        )
    }

    /**
     * Failure sequence, run once: fade up to full alpha in 500 ms from the current value, then
     * down to 0.3 over 1000 ms, where it stays.
     */
    private fun createNoFocusAnimatorSet(crosshairImageView: ImageView): AnimatorSet {
        val fadeInAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            crosshairImageView, View.ALPHA, 1.0f
        ).apply {
            this.setAutoCancel(true)
            this.target = crosshairImageView
            this.interpolator = LinearInterpolator()
            this.duration = 500L
        }
        val fadeOutAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            crosshairImageView, View.ALPHA, ALPHA_LOWEST_VALUE_EVER
        ).apply {
            this.setAutoCancel(true)
            this.target = crosshairImageView
            this.interpolator = LinearInterpolator()
            this.duration = 1000L
        }
        val animatorSet: AnimatorSet = AnimatorSet().apply {
            this.play(fadeInAnimator)
            this.play(fadeOutAnimator).after(fadeInAnimator)
        }
        // The set is tagged here before it is returned, so the view already points at it when the
        // caller receives it.
        crosshairImageView.setTag(R.id.alphaAnimationTag, animatorSet)
        return animatorSet
    }
}
