package com.jalnenor.scouting.computervision.utils

/**
 * Provide information about the device and OS.
 */
interface SdkVersionChecker {

    /**
     * @return String representing Android API level of current device.
     */
    val androidApiVersion: String

    /**
     * @return String representing current android OS version.
     */
    val deviceReleaseNumber: String

    /**
     * @return App version code for current build of mobile app.
     */
    val appVersionCode: String

    /**
     * @return App version name for current build of mobile app.
     */
    val appVersionName: String

    /**
     * @return Manufacturer of the device on which the app is running.
     */
    val deviceManufacturer: String

    /**
     * @return Model of the device on which the app is running.
     */
    val deviceModel: String
}
