package app.repository

/**
 * Camera shutter feedback: a short vibration and the click sound.
 */
interface FeedbackPlayer {
    fun vibrate()

    fun playClick()
}
