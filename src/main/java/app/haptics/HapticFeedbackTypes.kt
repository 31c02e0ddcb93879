/*
 * Exposes the two haptic type codes read from PlatformHapticFeedbackTypes, with equality and
 * pass-through helpers for comparing them.
 */
package app.haptics

class HapticFeedbackTypes {
  companion object HapticTypeCompanion {
    val firstFeedbackType: Int
      get() = PlatformHapticFeedbackTypes.firstFeedbackType
    val secondFeedbackType: Int
      get() = PlatformHapticFeedbackTypes.secondFeedbackType

    inline fun Int.isSameType(type: Int): Boolean {
      return this == type
    }

    inline fun identity(x: Int): Int = x
  }
}
