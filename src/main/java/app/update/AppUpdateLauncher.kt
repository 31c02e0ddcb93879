/*
 * Starts and resumes Play in-app immediate updates and reacts to their results.
 * startImmediateUpdate draws a new request code from the RequestCodeStore, saves it, then launches
 * the flow. resumeImmediateUpdate reuses the saved code, so it depends on an earlier start having
 * stored one. onUpdateResult acts only on results whose request code equals the saved one, and for
 * any result code other than RESULT_OK it shows a clickable popup whose action runs the caller's
 * failure callback.
 */
package app.update

import android.app.Activity
import android.content.IntentSender
import appupdate.VersionSource
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import app.support.Logger
import app.popup.TimedPopupMessage.ClickablePopupMessage
import app.popup.TimedPopupMessage.ClickablePopupMessage.ClickActionData
import app.toast.ToastService

class AppUpdateLauncher(private val appUpdateManager: AppUpdateManager,
                              private val requestCodeService: RequestCodeStore,
                              private val toastService: ToastService,
                              private val appUpdateResourceProvider: VersionSource) {

    /**
     * Packs the provider's currentVersion and the caller's failure callback into the click data of
     * the failure popup.
     */
    private fun createFailureAction(updateFailureCallback: () -> Unit): ClickActionData {
        return ClickActionData(appUpdateResourceProvider.currentVersion, updateFailureCallback)
    }

    // An updateType of 1 is an immediate update, any other value a flexible one
    private fun launchUpdate(appUpdateInfo: AppUpdateInfo, updateType: Int, requestCode: Int, updateHostingActivity: Activity) {
        // A SendIntentException from starting the flow is only logged here and is not rethrown.
        try {
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateType,
                    updateHostingActivity,
                    requestCode)
        } catch (e: IntentSender.SendIntentException) {
            Logger.e(e, "Could not perform ${if (updateType == 1) "an IMMEDIATE " else "a FLEXIBLE "}")
        }
    }

    fun resumeImmediateUpdate(appUpdateInfo: AppUpdateInfo, updateHostingActivity: Activity) {
        launchUpdate(appUpdateInfo, 1, requestCodeService.getLatestRequestCode(), updateHostingActivity)
    }

    fun startImmediateUpdate(appUpdateInfo: AppUpdateInfo, updateHostingActivity: Activity) {
        // The code is saved before the launch so that onUpdateResult can match it and
        // resumeImmediateUpdate can reuse it.
        requestCodeService.generateRequestCode().also { requestCodeService.saveRequestCode(it) }.let { requestCode ->
            launchUpdate(appUpdateInfo, 1, requestCode, updateHostingActivity)
        }
    }

    fun onUpdateResult(requestCode: Int, resultCode: Int, updateFailureCallback: () -> Unit) {
        // Results that carry any other request code are ignored, including every result when no
        // code was saved yet, since the preferences store then returns -1.
        if (requestCode == requestCodeService.getLatestRequestCode() && resultCode != Activity.RESULT_OK) {
            Logger.w("Update flow failed! Result code: $resultCode")
            ClickablePopupMessage(appUpdateResourceProvider.minimumVersion, clickActionData = createFailureAction(updateFailureCallback)).let(toastService::show)
        }
    }
}
