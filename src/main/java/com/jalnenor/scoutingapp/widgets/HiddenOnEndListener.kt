/*
 * Animator listener that sets its view INVISIBLE when an animation ends, so the view keeps its
 * layout space; the other callbacks do nothing.
 */
package com.jalnenor.scoutingapp.widgets

import android.animation.Animator
import android.view.View

class HiddenOnEndListener(private val view: View):
    Animator.AnimatorListener{
    override fun onAnimationEnd(animator: Animator) {
        view.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationStart(animator: Animator) = Unit
}
