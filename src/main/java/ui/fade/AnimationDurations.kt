/*
 * FadeTransition makes a view visible, animates it to full opacity, then waits fadeInDuration
 * (2000 ms) before fading it out. Each stage is started from the previous stage's end action. At
 * the end the view is set to GONE and the optional callback runs.
 */
package ui.fade

import android.view.View

sealed class AnimationDurations {
    // for Fade operations
    private val fadeOutDuration = 2000L
    protected val fadeInDuration = 2000L

    private val quickDuration = 300L
    object FadeTransition : AnimationDurations() {

        fun fadeIn(view: View, onEnd: (() -> Unit)?) {
            // Clearing first stops a running fade from overriding the new sequence.
            view.clearAnimation()
            view.visibility = View.VISIBLE
            view.animate()
                .alpha(1f)
                .setStartDelay(0)
                .withEndAction { startFadeOut(view, onEnd) }
        }


        private fun startFadeOut(view: View, onEnd: (() -> Unit)?) {
            view.animate()
                .alpha(0f)
                .setStartDelay(fadeInDuration.toLong())
                .withEndAction { finishFadeOut(view, onEnd) }
        }

        private fun finishFadeOut(view: View, onEnd: (() -> Unit)?) {
            view.clearAnimation()
            // GONE also frees the view's layout space, not just its visibility.
            view.visibility = View.GONE
            if (onEnd !== null) {
                onEnd()
            }
        }
    }
}
