package app.camera.components

import android.view.View

/**
 * Steps are chained through end actions, so the caller's action runs only after the last step, and
 * never when action is null.
 */
sealed class CameraHintAnimation {
    // delays and duration of the hint animations in milliseconds
    protected val longDelay: Long = 2000L
    protected val extendedDelay: Long = 3000L
    protected val shortDuration: Long = 300L

    /**
     * A FadeInThenOutAnimation fades the view in to be fully visible and after a delay fades it
     * out again.
     */
    object FadeInThenOutAnimation : CameraHintAnimation() {
        override fun animate(view: View, action: (() -> Unit)?) {
            view.clearAnimation()

            // Fade in and fade out the tip
            view.animate().alpha(1f).setStartDelay(0L).withEndAction { fadeOutAfterDelay(view, action) }
        }

        /**
         * The fade-out waits 3000 ms after the fade-in ends, then the action runs.
         */
        private fun fadeOutAfterDelay(view: View, action: (() -> Unit)?) {
            view.animate().alpha(0f).setStartDelay(extendedDelay).withEndAction(action?.let { action ->
                Runnable {
                    action()
                }
            })
        }
    }

    /**
     * A FadeInAnimation just makes an view itself visible for the given view.
     */
    object FadeInAnimation : CameraHintAnimation() {
        /**
         * The action runs once the view is fully visible; no fade-out follows.
         */
        override fun animate(view: View, action: (() -> Unit)?) {
            view.clearAnimation()

            // Fade in the tip
            view.animate().alpha(1f).setStartDelay(0L).withEndAction(action?.let { action ->
                Runnable {
                    action()
                }
            })
        }
    }

    /**
     * A FadeOutAnimation just makes an view itself invisible for the given view.
     */
    object FadeOutAnimation : CameraHintAnimation() {
        /**
         * This is the only subtype whose single step fades out over the 300 ms shortDuration.
         */
        override fun animate(view: View, action: (() -> Unit)?) {
            view.clearAnimation()

            // Fade out the tip
            view.animate()
                .alpha(0f)
                .setStartDelay(0L)
                .setDuration(shortDuration)
                .withEndAction(action?.let { action ->
                    Runnable {
                        action()
                    }
                })
        }
    }

    /**
     * A FadeOutThenInAnimation fades the view out, fades it back in after a delay and fades it
     * out again after a further delay.
     */
    object FadeOutThenInAnimation : CameraHintAnimation() {
        /**
         * Timeline: fade out over 300 ms, wait 2000 ms, fade in, wait 3000 ms, fade out, then run
         * the action.
         */
        override fun animate(view: View, action: (() -> Unit)?) {
            view.clearAnimation()

            view.animate().alpha(0f).setStartDelay(0L).setDuration(shortDuration).withEndAction { fadeInAfterDelay(view, action) }
        }

        private fun fadeInAfterDelay(view: View, action: (() -> Unit)?) {
            // Fade in and fade out the tip
            view.animate()
                .alpha(1f)
                .setStartDelay(longDelay)
                .withEndAction { fadeOutAfterDelay(view, action) }
        }


        private fun fadeOutAfterDelay(view: View, action: (() -> Unit)?) {
            view.animate().alpha(0f).setStartDelay(extendedDelay).withEndAction(action?.let { action ->
                Runnable {
                    action()
                }
            })
        }
    }

    /**
     * action defaults to a no-op, while an explicit null sets no end callback at all.
     */
    abstract fun animate(view: View, action: (() -> Unit)? = { })
}
