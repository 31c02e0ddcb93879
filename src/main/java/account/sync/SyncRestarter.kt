/*
 * Clears the stored last sync time to zero, then asks the sync coordinator for a sync, in that
 * order.
 */
package account.sync

import app.repository.UserSettings
import app.scouting.SyncCoordinator

class SyncRestarter(
    private val synchronizationService: SyncCoordinator,
    private val userSettingsRepository: UserSettings,
) {
    fun restartSync() {
        userSettingsRepository.lastSyncTime = 0L
        synchronizationService.requestSync()
    }
}
