package com.jalnenor.scoutingapp.widgets

/**
 * Told by [CameraTutorialAnimationView] when a tutorial animation starts and when the last one
 * has finished.
 */
interface TutorialAnimationListener {
    fun onAnimationStarted()

    fun onAnimationFinished()
}
