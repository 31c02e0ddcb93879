/*
 * Supplies SdkVersionChecker with fixed app version strings plus the device's API level,
 * manufacturer, model and release, using empty strings for null Build fields.
 */
package app.core.tasks

import android.os.Build
import com.jalnenor.scouting.computervision.utils.SdkVersionChecker

internal class DeviceVersionInfo : SdkVersionChecker {
    override val appVersionCode = "1000066"
    override val appVersionName = "3.25.0"
    override val androidApiVersion = Build.VERSION.SDK_INT.toString()
    override val deviceManufacturer = Build.MANUFACTURER.orEmpty()
    override val deviceModel = Build.MODEL.orEmpty()
    override val deviceReleaseNumber = Build.VERSION.RELEASE.orEmpty()
}
