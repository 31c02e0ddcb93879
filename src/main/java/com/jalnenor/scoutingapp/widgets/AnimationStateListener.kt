/*
 * Callback pair for the start and end of an animation.
 */
package com.jalnenor.scoutingapp.widgets

interface AnimationStateListener {
    fun onAnimationStart()
    fun onAnimationEnd()
}
