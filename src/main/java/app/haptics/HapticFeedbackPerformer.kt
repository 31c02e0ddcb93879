/*
 * Turns an integer haptic type into a View haptic effect: the value equal to firstFeedbackType
 * plays LONG_PRESS, the value equal to secondFeedbackType plays TEXT_HANDLE_MOVE, and any other
 * value does nothing.
 */
package app.haptics

import android.view.HapticFeedbackConstants
import android.view.View
import app.haptics.HapticFeedbackTypes.HapticTypeCompanion.isSameType

class HapticFeedbackPerformer(private val view: View) : HapticFeedback {

  override fun performHaptic(hapticFeedbackType: Int) {
    val typeCompanion = HapticFeedbackTypes.HapticTypeCompanion
    when {
      hapticFeedbackType.isSameType(typeCompanion.firstFeedbackType) ->
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
      hapticFeedbackType.isSameType(typeCompanion.secondFeedbackType) ->
        view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
    }
  }
}
