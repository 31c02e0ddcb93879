/*
 * Checks whether Google Play services and a Play Store app are usable, and reports the outcome as
 * a ComponentsIssueResult. checkIssues runs checkPlayServices first and runs checkStore only if
 * that passes, so at most one of the two problems is reported. For a user-resolvable services
 * error it shows the platform error dialog with the issue's code as the request code. The caller
 * must later pass the activity result to handleResolution, which maps that code back to an issue.
 */
package app.playservices

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class PlayServicesIssueResolver {

  /**
   * Codes 1000 to 1005 are used as dialog request codes, so handleResolution can match a result
   * back to its issue; they must stay unique.
   */
  enum class PlayServicesIssue(val code: Int) {
    GOOGLE_PLAY_SERVICES_ISSUE_UNKNOWN(1000),
    GOOGLE_PLAY_SERVICES_ISSUE_SERVICE_MISSING(1001),
    GOOGLE_PLAY_SERVICES_ISSUE_SERVICE_UPDATING(1002),
    GOOGLE_PLAY_SERVICES_ISSUE_SERVICE_VERSION_UPDATE_REQUIRED(1003),
    GOOGLE_PLAY_SERVICES_ISSUE_SERVICE_DISABLED(1004),
    GOOGLE_PLAY_SERVICES_ISSUE_SERVICE_INVALID(1005),
  }

  private fun checkPlayServices(activity: Activity): PlayServicesCheckResult {
    val api = GoogleApiAvailability.getInstance()
    val status = api.isGooglePlayServicesAvailable(activity)
    if (status != ConnectionResult.SUCCESS) {
      // Only resolvable errors get a dialog; the others are reported with the raw status code in
      // the reason text.
      return if (api.isUserResolvableError(status)) {
        val error = issueForStatus(status)
        // If getErrorDialog returns null, no dialog appears but the problem is still reported.
        api.getErrorDialog(activity, status, error.code)?.show()

        GooglePlayServicesResolvableProblemDetected(error.name)
      } else {
        GooglePlayServicesUnresolvableProblemDetected("ConnectionResult: $status")
      }
    }
    return PlayServicesAvailable
  }

  /**
   * With no store package installed, this returns StoreNotFound without building an intent.
   */
  private fun checkStore(activity: Activity): StoreCheckResult =
    findStorePackageName(activity)?.let {
      openStorePage(activity, it)
    } ?: StoreNotFound

  private fun openStorePage(activity: Activity, storePackageName: String): StoreCheckResult {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
    intent.setPackage(storePackageName)

    // Only checks that some activity in the store package can handle the details link; nothing is
    // launched.
    return if (intent.resolveActivity(activity.packageManager) != null) {
      StoreAvailable
    } else {
      StoreNotInstalled
    }
  }

  private fun issueForStatus(status: Int): PlayServicesIssue =
    when (status) {
      ConnectionResult.SERVICE_MISSING -> PlayServicesIssue.GOOGLE_PLAY_SERVICES_ISSUE_SERVICE_MISSING
      ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> PlayServicesIssue.GOOGLE_PLAY_SERVICES_ISSUE_SERVICE_VERSION_UPDATE_REQUIRED
      ConnectionResult.SERVICE_DISABLED -> PlayServicesIssue.GOOGLE_PLAY_SERVICES_ISSUE_SERVICE_DISABLED
      ConnectionResult.SERVICE_INVALID -> PlayServicesIssue.GOOGLE_PLAY_SERVICES_ISSUE_SERVICE_INVALID
      ConnectionResult.SERVICE_UPDATING -> PlayServicesIssue.GOOGLE_PLAY_SERVICES_ISSUE_SERVICE_UPDATING
      else -> {
        PlayServicesIssue.GOOGLE_PLAY_SERVICES_ISSUE_UNKNOWN
      }
    }

  fun checkIssues(activity: Activity): ComponentsIssueResult {
    val playServicesProblem = checkPlayServices(activity)
    if (playServicesProblem is PlayServicesProblemDetected) {
      return ComponentsIssueDetected(playServicesProblem, null)
    }

    val storeProblem = checkStore(activity)
    if (storeProblem is StoreProblem) {
      return ComponentsIssueDetected(null, storeProblem)
    }
    return NoComponentsIssue
  }

  fun findStorePackageName(activity: Activity): String? {
    val pm = activity.application.packageManager
    val packages = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES)
    val packageNames = packages.map {
      it.packageName
    }

    // If both packages are present, com.google.market is returned.
    return when {
      packageNames.contains("com.google.market") -> "com.google.market"
      packageNames.contains("com.android.vending") -> "com.android.vending"
      else -> null
    }
  }

  fun handleResolution(
    requestCode: Int,
    resultCode: Int,
    appStoreIssueResolutionFailedCallback: (String) -> Unit,
    appStoreIssueResolutionSucceededCallback: () -> Unit,
  ) {
    when (resultCode) {
      // Example: the dialog for SERVICE_MISSING returns requestCode 1001; RESULT_OK calls the
      // success callback, and any other result calls the failure callback with
      // GOOGLE_PLAY_SERVICES_ISSUE_SERVICE_MISSING. Request codes that match no issue call neither
      // callback.
      Activity.RESULT_OK -> PlayServicesIssue.values().firstOrNull { it.code == requestCode }
        ?.let { issue ->
          appStoreIssueResolutionSucceededCallback()
        }
      else -> PlayServicesIssue.values().firstOrNull { it.code == requestCode }
        ?.let { issue ->
          appStoreIssueResolutionFailedCallback(issue.name)
        }
    }
  }

  companion object
}
