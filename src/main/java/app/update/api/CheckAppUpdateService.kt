package app.update.api

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Asks the store for the app's update info and hands the listener one result per register call.
 * A failed request gives Unknown.
 */
class CheckAppUpdateService(private val appUpdateManager: AppUpdateManager) {

    fun register(listener: AppUpdateListener) {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { listener.onUpdateAvailability(toAvailability(it)) }
            .addOnFailureListener { listener.onUpdateAvailability(AppUpdateAvailability.Unknown) }
    }

    private fun toAvailability(info: AppUpdateInfo): AppUpdateAvailability =
        when (info.updateAvailability()) {
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> AppUpdateAvailability.InProgress(info)
            UpdateAvailability.UNKNOWN -> AppUpdateAvailability.Unknown
            else -> AppUpdateAvailability.Available(
                isUpdateAvailable = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE,
                // Flagged immediate: the store allows only the immediate flow for this update.
                isImmediate = info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) &&
                    !info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE),
                updateInfo = info
            )
        }
}
