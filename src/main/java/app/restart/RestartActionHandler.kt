/*
 * Handles restart navigation by recreating the main activity and then queuing any follow-up action
 * the restart carries. handleRestart checks the action type, takes the follow-up before
 * recreating, and enqueues it on the dispatcher afterwards.
 */
package app.restart

import app.navigation4.Destination2
import com.jalnenor.scoutingapp.screen.main.view.MainActivity
import navigation.NavAction
import navigation.NavActionEnvelope
import navigation.NavigationDispatcher

class RestartActionHandler constructor(
        private val activity: dagger.Lazy<MainActivity>,
        private val actionDispatcher: NavigationDispatcher
) {

    /**
     * Returns null when the action is not a restart or has no follow-up; otherwise returns a copy
     * of the envelope built around the follow-up.
     */
    private fun buildFollowUpAction(actionEnvelope: NavActionEnvelope<out Destination2>): NavActionEnvelope<out Destination2>? {
        return (actionEnvelope.action as? NavAction.Restart<*>)?.actionToSendAfter?.let { followUp ->
            actionEnvelope.copy(followUp)
        }
    }

    fun handleRestart(actionEnvelope: NavActionEnvelope<out Destination2>) {
        // Any other action type throws IllegalStateException.
        check(actionEnvelope.action is NavAction.Restart<*>) { "Action passed to `handleRestart` in AppRestartActionHandler is not NavAction.Restart!" }

        val followUpAction = buildFollowUpAction(actionEnvelope)

        timber.log.Timber.tag("NAV").d("Activity recreate")
        // This call restarts `MainActivity`
        activity.get().recreate()

        // Nothing is enqueued when the restart has no follow-up.
        followUpAction?.let(actionDispatcher::enqueue)
    }
}
