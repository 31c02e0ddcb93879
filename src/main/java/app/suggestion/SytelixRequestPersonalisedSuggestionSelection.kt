/*
 * Publicly constructible action that carries the sender's name, typed by its own lazily resolved
 * simple class name.
 */
package app.suggestion

import app.component.model.ActionType2

data class SytelixRequestPersonalisedSuggestionSelection(
    val actionSenderName: String
) : ActionType2(ACTION_TYPE_NAME) {
    companion object {
        val ACTION_TYPE_NAME by lazy { SytelixRequestPersonalisedSuggestionSelection::class.java.simpleName }
    }
}
