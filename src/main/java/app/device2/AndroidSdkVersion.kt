/*
 * Formats the device's API level as a three-part version string, so level 33 gives "33.0.0".
 */
package app.device2

import android.os.Build

class AndroidSdkVersion {

    fun formatSdkVersion(): String {
        val sdkVersion = Build.VERSION.SDK_INT
        return "${sdkVersion}.0.0"
    }
}
