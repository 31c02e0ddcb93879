package app.config

/**
 * Facts of this build that the code reads at run time.
 */
object BuildInfo {
    /**
     * The release part of the app's version code (DeviceVersionInfo.appVersionCode "1000066");
     * MigrationRunner stores it after the data migrations have run.
     */
    const val RELEASE_VERSION_CODE = 66
}
