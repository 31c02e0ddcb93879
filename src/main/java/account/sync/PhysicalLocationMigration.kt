/*
 * Queues the stored radar location for upload unless a preference flag says the physical location
 * is already in sync. The outcome of the queue call is logged as success or failure.
 */
package account.sync

import app.preferences.UserPreferences
import app.radar2.RadarSettings
import app.support.Logger
import app.sync2.AccountUpdateQueue

class PhysicalLocationMigration(
    private val uploadableSettingsRepository: AccountUpdateQueue,
    private val radarSettingsRepository: RadarSettings,
    private val userPreferences: UserPreferences,
) {
    private val physicalLocationInSyncKey = "physicalLocationInSyncKey"

    fun migratePhysicalLocation() {
        if (!isPhysicalLocationInSync()) {
            val geoCoordinate = radarSettingsRepository.location
            // Without a stored location, nothing is queued or logged.
            if (geoCoordinate != null) {
                // The enqueue runs on the RxJava io scheduler, so this method returns before the
                // upload is queued.
                uploadableSettingsRepository.enqueueLocation(geoCoordinate)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(
                        {
                            Logger.log(256, "Successfully migrated physical location")
                        },
                        {
                            Logger.logError(256, "Failed to migrate physical location", it)
                        }
                    )
            }
        }
    }

    private fun isPhysicalLocationInSync(): Boolean {
        // A missing flag defaults to true, so the migration runs only when the flag was stored as
        // false. This class never writes the flag.
        return userPreferences.getBoolean(
            physicalLocationInSyncKey,
            true
        )
    }
}
