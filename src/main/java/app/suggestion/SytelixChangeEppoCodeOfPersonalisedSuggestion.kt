/*
 * Action that carries only the sender's name; its type name is the class's simple name, looked up
 * lazily once.
 */
package app.suggestion

import app.component.model.ActionType2

data class SytelixChangeEppoCodeOfPersonalisedSuggestion protected constructor(
  val actionSenderName: String
): ActionType2(ACTION_TYPE_NAME) {

  companion object {
    val ACTION_TYPE_NAME by lazy { SytelixChangeEppoCodeOfPersonalisedSuggestion::class.java.simpleName }
  }
}
