package app.update.api

import com.jalnenor.scoutingapp.core.model.appupdate.VersionData

/**
 * Provider interface for fetching version data.
 */
interface VersionDataProvider {
    /**
     * Retrieves the current version data.
     *
     * @return The [VersionData] object containing version information.
     */
    val versionData: VersionData
}
