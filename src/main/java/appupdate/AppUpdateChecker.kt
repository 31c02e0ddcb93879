/*
 * Decides whether to force or prompt an app update, and drives the update launcher from the
 * availability results it receives as a listener. start stores weak references to the host
 * activity and the content-hiding helper, then installs callbacks on the launcher and the Play
 * services resolver that rerun checkForUpdates. checkForUpdates either falls back to the prompt
 * when Play services report a component issue, or registers this object with the check service,
 * which later calls onUpdateAvailability. A forced update hides the content first.
 */
package appupdate

import android.app.Activity
import app.core.resources.mapAllNonNull2
import app.playservices.ComponentsIssueDetected
import app.playservices.PlayServicesIssueResolver
import app.update.AppUpdateLauncher
import app.update.api.AppUpdateAvailability
import app.update.api.AppUpdateListener
import app.update.api.CheckAppUpdateService
import app.update.api.AppUpdateInfoProvider
import app.update.api.UpdateAppPromptService
import app.update.api.VersionDataProvider
import java.lang.ref.WeakReference
import app.support.Logger

class AppUpdateChecker(
    private val checkAppUpdateService: CheckAppUpdateService,
    private val updateRunner: AppUpdateLauncher,
    private val googlePlayManager: PlayServicesIssueResolver,
    private val appUpdateInfoProvider: AppUpdateInfoProvider,
    private val appVersionProvider: VersionDataProvider,
    private val updateAppPromptService: UpdateAppPromptService
) : AppUpdateListener {
    /**
     * Held weakly so this checker does not keep a finished activity alive; being lateinit, reading
     * it before start or checkForUpdates assigns it throws.
     */
    lateinit var hostActivityRef: WeakReference<Activity>
    lateinit var contentHideHelperRef: WeakReference<ContentHideHelper>

    /**
     * Available and (immediate or required) launches the immediate flow; available but neither
     * does nothing; not available falls through to the prompt check.
     */
    private fun handleUpdateAvailability(availability: AppUpdateAvailability.Available, activity: Activity) {
        if (availability.isUpdateAvailable) {
            if (availability.isImmediate || isUpdateRequired()) {
                contentHideHelperRef.get()?.hide()
                updateRunner.startImmediateUpdate(availability.updateInfo, activity)
            }
        } else {
            promptUpdate()
        }
    }

    private fun promptUpdate() {
        if (isUpdateRequired()) {
            updateAppPromptService.execute()
        }
    }

    /**
     * With no update info this is false, so neither a forced update nor a prompt happens on
     * version grounds.
     */
    private fun isUpdateRequired(): Boolean {
        val iOSVersionData = appVersionProvider.versionData
        val appUpdateInfo = appUpdateInfoProvider.appUpdateInfo
        return (appUpdateInfo != null && iOSVersionData.compareTo(appUpdateInfo.oldestAllowedVersion) < 0)
    }

    override fun onUpdateAvailability(appUpdateAvailability: AppUpdateAvailability) {
        // A cleared reference drops the result, including InProgress resumes.
        val activity = hostActivityRef.get()
        if (activity != null) {
            when (appUpdateAvailability) {
                is AppUpdateAvailability.Available ->
                    handleUpdateAvailability(appUpdateAvailability, activity)

                is AppUpdateAvailability.InProgress ->
                    updateRunner.resumeImmediateUpdate(appUpdateAvailability.updateInfo, activity)

                is AppUpdateAvailability.Unknown -> {}
            }
        }
    }

    fun start(
        updateRequestCode: Int,
        storeRequestCode: Int,
        hostActivity: Activity,
        contentHideHelper: ContentHideHelper
    ) {
        hostActivityRef = WeakReference(hostActivity)
        contentHideHelperRef = WeakReference(contentHideHelper)
        // Both callbacks read the weak references when they run, so a recheck uses whatever the
        // latest checkForUpdates stored.
        updateRunner.onUpdateResult(updateRequestCode, storeRequestCode) {
            mapAllNonNull2(hostActivityRef.get(), contentHideHelperRef.get()) { activity, helper ->
                checkForUpdates(activity, helper)
            }
        }

        googlePlayManager.handleResolution(
            updateRequestCode,
            storeRequestCode,
            { reason -> Logger.e("Application Update failed due to $reason") }
        ) {
            mapAllNonNull2(hostActivityRef.get(), contentHideHelperRef.get()) { activity, helper ->
                checkForUpdates(activity, helper)
            }
        }
    }

    fun checkForUpdates(hostActivity: Activity, contentHideHelper: ContentHideHelper) {
        val googleServiceStatus = googlePlayManager.checkIssues(hostActivity)
        // Here the check service is never registered, so only the version-floor prompt can fire.
        if (googleServiceStatus is ComponentsIssueDetected) {
            promptUpdate()
        } else {
            hostActivityRef = WeakReference(hostActivity)
            contentHideHelperRef = WeakReference(contentHideHelper)
            checkAppUpdateService.register(this)
        }
    }
}
