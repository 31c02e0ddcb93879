/*
 * Animator listener that sets its view VISIBLE as an animation starts, so a hidden view appears
 * once its delayed animator begins.
 */
package com.jalnenor.scoutingapp.widgets

import android.animation.Animator
import android.view.View

class VisibleOnStartListener(private val view: View):
    Animator.AnimatorListener{
    override fun onAnimationEnd(animator: Animator) = Unit
    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationStart(animator: Animator) {
        view.visibility = View.VISIBLE
    }
}
