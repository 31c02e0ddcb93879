package app.haptics

/**
 * The platform's haptic type values: the first is a long press, the second a text handle move.
 */
internal object PlatformHapticFeedbackTypes {
  val firstFeedbackType: Int = 0
  val secondFeedbackType: Int = 9
}
