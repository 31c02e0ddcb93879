/*
 * Joins a VersionData's major, minor and patch with dots, so 2, 5, 1 gives "2.5.1".
 */
package app.device2

import com.jalnenor.scoutingapp.core.model.appupdate.VersionData

class VersionFormatter {

    fun formatVersion(versionData: VersionData): String {
        return "${versionData.major}.${versionData.minor}.${versionData.patch}"
    }
}
