/*
 * Wraps the base sync handling with a logout check before and after the work. If onboarding is not
 * done at either point, the subclass's onLoggedOut hook runs and the event ends as CANCELED
 * instead of its real result.
 */
package app.sync4

import app.repository.UserSettings
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult

abstract class LogoutAwareSyncEventHandler : SyncEventHandler() {

    abstract val userSession: UserSettings

    abstract fun onLoggedOut(event: TripSyncQueueEvent)

    private val CANCEL_MESSAGE = "User logged out when downloading."

    override fun handle(event: TripSyncQueueEvent): SyncEventResult {
        if (!userSession.isOnboardingDone) {
            onLoggedOut(event)
            return SyncEventResult.CANCELED(CANCEL_MESSAGE)
        }

        // The second check after a successful run catches a logout during the work. ERROR and
        // CANCELED results pass through unchanged.
        return when (val result = super.handle(event)) {
            is SyncEventResult.SUCCESS -> {
                if (!userSession.isOnboardingDone) {
                    onLoggedOut(event)
                    SyncEventResult.CANCELED(CANCEL_MESSAGE)
                } else {
                    result
                }
            }
            else -> result
        }
    }
}
