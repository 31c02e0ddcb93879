package com.jalnenor.scoutingapp.widgets

import android.view.animation.Animation

/**
 * An [Animation.AnimationListener] that ignores every event; subclasses override the ones they
 * need.
 */
abstract class BaseAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
