/*
 * Binding adapter that switches a Lottie view between a raw animation resource and a fallback
 * drawable, and starts playback once the animation's composition has loaded. One
 * PlayOnCompositionLoaded listener per view is tracked under a view tag id, so repeated bindings
 * reuse it instead of piling up listeners.
 */
package com.jalnenor.scoutingapp.bindings

import android.graphics.drawable.Drawable
import androidx.annotation.RawRes
import androidx.databinding.adapters.ListenerUtil
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.jalnenor.cs.scouting.R

object LottieBindingAdapter {

    @androidx.databinding.BindingAdapter("animationRes", "placeholderDrawable", requireAll = false)
    @JvmStatic
    fun LottieAnimationView.setAnimationAndStart(@RawRes animationRes: Int?, fallback: Drawable?) {
        cancelAnimation()
        (animationRes ?: 0).takeUnless { it == 0 }?.let {
            // Clears any earlier fallback image before the animation is set.
            setImageDrawable(null)
            setAnimation(it)
            (ListenerUtil.getListener<LottieOnCompositionLoadedListener>(this, R.id.lottieCompositionLoadedListener) ?: createOnCompositionLoadedListener(this))
                    .also { removeLottieOnCompositionLoadedListener(it) }
                    .also { addLottieOnCompositionLoadedListener(it) }
        } ?: setImageDrawable(fallback)
    }

    private class PlayOnCompositionLoaded(private val view: LottieAnimationView) : LottieOnCompositionLoadedListener {
        /**
         * Playback starts here, when the composition reports that it has loaded.
         */
        override fun onCompositionLoaded(composition: LottieComposition?) = view.playAnimation()
    }

    private fun createOnCompositionLoadedListener(view: LottieAnimationView): LottieOnCompositionLoadedListener {
        return PlayOnCompositionLoaded(view).also {
            val listenerId = R.id.lottieCompositionLoadedListener
            val existing = ListenerUtil.trackListener(view, it, listenerId)
            existing?.let { view.removeLottieOnCompositionLoadedListener(existing) }
        }
    }
}
