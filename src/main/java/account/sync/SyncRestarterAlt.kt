/*
 * Performs the same two steps as restartSync: it sets the last sync time to zero, then requests a
 * sync from the coordinator.
 */
package account.sync

import app.repository.UserSettings
import app.scouting.SyncCoordinator

class SyncRestarterAlt(
    private val synchronizationService: SyncCoordinator,
    private val userSettingsRepository: UserSettings,
) {
    fun restartSyncAlt() {
        userSettingsRepository.lastSyncTime = 0L
        synchronizationService.requestSync()
    }
}
