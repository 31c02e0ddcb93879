/*
 * ThumbnailAnimator that skips the slide animations. The setup, slide and play calls do nothing,
 * shouldAnimate is always false, and both state flags read false. Only animateBindings acts: it
 * drops the last binding's container and then resets it.
 */
package com.jalnenor.scoutingapp.widgets

import android.view.View
import android.view.animation.AccelerateInterpolator
import com.jalnenor.scoutingapp.databinding.ItemMultiResultThumbnailBinding

class NoOpThumbnailAnimator : ThumbnailAnimator {

    companion object {
        /**
         * Puts a container back at rest after the drop by clearing binding variable 37, zeroing
         * its Y translation and hiding it.
         */
        private fun resetContainer(
            thisApply: ItemMultiResultThumbnailBinding
        ) {
            thisApply.setVariable(37, null)
            with(thisApply.container) {
                translationY = 0f
                visibility = View.INVISIBLE

                invalidate()
            }
        }

    }

    override fun setupAnimation(views: List<View>) = Unit
    override fun slideDown(animatedViews: List<View>, animated: Boolean)
    = Unit
    override fun playReverse() = Unit
    override fun playForward() = Unit
    override val reversing: Boolean
        get() = false
    override fun shouldAnimate(
        thumbnailsCount: Int,

        thumbnailContainersSize: Int
    ): Boolean = false

    override fun animateBindings(
        animatedViews: List<ItemMultiResultThumbnailBinding>) {

        // Only the last binding moves, and an empty list does nothing. It waits 750 ms, then
        // accelerates for 250 ms towards its parent's y less half its own height.
        animatedViews.lastOrNull()?.let { lastAdded ->
            lastAdded.container.clearAnimation()
            lastAdded.container.animate()
                .translationY(
                    (lastAdded.container.parent as View).y - lastAdded.container.height / 2
                )
                .apply {
                    interpolator = AccelerateInterpolator()
                    startDelay = 750
                    duration = 250
                }
                .withEndAction {
                    resetContainer(
                        lastAdded
                    )
                }
        }
    }

    override val animating: Boolean
        get() = false
}
