package app.update.api

/**
 * Receives the result of one update check of [CheckAppUpdateService].
 */
interface AppUpdateListener {
    fun onUpdateAvailability(appUpdateAvailability: AppUpdateAvailability)
}
