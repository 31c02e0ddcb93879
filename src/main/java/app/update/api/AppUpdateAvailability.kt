package app.update.api

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * What the store said about an update of this app: an update (or none) with the store's info, an
 * immediate update already under way, or no answer.
 */
sealed class AppUpdateAvailability {
    class Available(
        val isUpdateAvailable: Boolean,
        val isImmediate: Boolean,
        val updateInfo: AppUpdateInfo
    ) : AppUpdateAvailability()

    class InProgress(val updateInfo: AppUpdateInfo) : AppUpdateAvailability()

    object Unknown : AppUpdateAvailability()
}
