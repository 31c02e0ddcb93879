/*
 * Exposes the current app update information as a read-only property.
 */
package app.update.api

import com.jalnenor.scoutingapp.core.model.appupdate.AppUpdateInfo

interface AppUpdateInfoProvider {
    val appUpdateInfo: AppUpdateInfo
}
