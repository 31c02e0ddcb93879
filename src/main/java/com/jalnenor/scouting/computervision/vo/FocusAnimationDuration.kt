/*
 * Fixed durations for focus alpha transitions, one full-range and one blinking.
 */
package com.jalnenor.scouting.computervision.vo

object FocusAnimationDuration {
    const val DURATION_OF_ALPHA_TRANSITION_BETWEEN_EXTREME_VALUES = 1000L
    const val DURATION_OF_ALPHA_TRANSITION_WHEN_BLINKING = 500L
}
