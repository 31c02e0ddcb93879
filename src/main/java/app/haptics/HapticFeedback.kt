package app.haptics

/**
 * Performs the haptic feedback of a type from HapticFeedbackTypes.
 */
interface HapticFeedback {
  fun performHaptic(hapticFeedbackType: Int)
}
