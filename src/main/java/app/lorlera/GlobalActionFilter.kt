package app.lorlera

import app.component.model.ActionType2
import app.markers.ActionHandler
import app.suggestion.ChangeEppoCodeSuggestion
import app.suggestion.EditByDeleteSuggestion
import app.suggestion.EppoCodeSelectionCancelledSuggestion
import app.suggestion.EppoCodeSelectionMadeSuggestion

/**
 * Accepts the global actions whose type is one of the weed suggestion action types
 */
class GlobalActionFilter(
    private val globalActionObservationScheduler: io.reactivex.Scheduler
) : ActionHandler() {

    /**
     * Matches on actionTypeName alone, not on class or instance, so any action with one of these
     * four names passes. Every other name gives false.
     */
    override fun accepts(action: ActionType2): Boolean {
        return action.actionTypeName == EppoCodeSelectionCancelledSuggestion.actionTypeName ||
            action.actionTypeName == EditByDeleteSuggestion.actionTypeName ||
            action.actionTypeName == EppoCodeSelectionMadeSuggestion.actionTypeName ||
            action.actionTypeName == ChangeEppoCodeSuggestion.actionTypeName
    }
}
