/*
 * Keeps only the global actions that belong to personalised weed suggestions, such as selecting,
 * cancelling, changing or deleting a suggestion code. The check looks at nothing but the action's
 * type name.
 */
package app.lorlera

import app.component.model.ActionType2
import app.markers.ActionHandler
import app.suggestion.SytelixChangeEppoCodeOfPersonalisedSuggestion
import app.suggestion.SytelixPersonalisedSuggestionEditByDelete
import app.suggestion.SytelixPersonalisedSuggestionEppoCodeSelectionCancelled
import app.suggestion.SytelixPersonalisedSuggestionEppoCodeSelectionMade

/**
 * Accepts the global actions whose type is one of the weed suggestion action types
 */
class GlobalActionFilter(
    private val globalActionObservationScheduler: io.reactivex.Scheduler
) : ActionHandler() {

    /**
     * Returns true only when actionTypeName equals one of the four ACTION_TYPE_NAME constants. The
     * comparison is plain string equality, so every other field of the action is ignored and any
     * other name is rejected.
     */
    override fun accepts(action: ActionType2): Boolean {
        return action.actionTypeName == SytelixPersonalisedSuggestionEppoCodeSelectionCancelled.ACTION_TYPE_NAME ||
            action.actionTypeName == SytelixPersonalisedSuggestionEditByDelete.ACTION_TYPE_NAME ||
            action.actionTypeName == SytelixPersonalisedSuggestionEppoCodeSelectionMade.ACTION_TYPE_NAME ||
            action.actionTypeName == SytelixChangeEppoCodeOfPersonalisedSuggestion.ACTION_TYPE_NAME
    }
}
