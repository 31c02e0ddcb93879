/*
 * Builds a read-only record of device model, OS version and app version from an SdkVersionChecker.
 * make is the entry point; it calls three private formatters, and each reads properties of the
 * checker and returns a display string. There is no shared state, so calls can happen in any
 * order.
 */
package com.jalnenor.scouting.computervision.model.metadata

import com.jalnenor.scouting.computervision.utils.SdkVersionChecker

import java.util.Locale

data class DeviceVersionMetadata(
    val deviceModel: String,
    val osVersion: String,
    val appVersion: String
) {

    companion object {

        /**
         * Upper-cases only the first character and leaves the rest as given; an empty string comes
         * back unchanged.
         */
        private fun String.capitalize() =
            replaceFirstChar { if (it.isUpperCase()) it else it.uppercaseChar() }

        private fun getDeviceName(sdkVersionChecker: SdkVersionChecker): String {
            val name = sdkVersionChecker.deviceModel
            val manufacturer = sdkVersionChecker.deviceManufacturer
            // Both strings are compared in lower case, so for manufacturer "google" and model
            // "Pixel 7" the result is "Google Pixel 7", while model "samsung SM-X" already
            // contains "samsung" and gives "Samsung SM-X". An empty manufacturer is always
            // contained, so the result is then the model alone.
            return if (name.lowercase(Locale.getDefault()).contains(manufacturer.lowercase(Locale.getDefault()))) {
                name.capitalize()
            } else {
                manufacturer.capitalize() + " " + name
            }
        }

        private fun getAppVersion(sdkVersionChecker: SdkVersionChecker): String {
            // Joins the version name and code with a space, so name 2.1 and code 45 give "2.1 45".
            return sdkVersionChecker.appVersionName + " " + sdkVersionChecker.appVersionCode
        }

        private fun getOsVersion(sdkVersionChecker: SdkVersionChecker): String =
            "" + sdkVersionChecker.androidApiVersion + "." + sdkVersionChecker.deviceReleaseNumber

        fun make(sdkVersionChecker: SdkVersionChecker): DeviceVersionMetadata {
            return DeviceVersionMetadata(
                deviceModel = getDeviceName(sdkVersionChecker),
                osVersion = getOsVersion(sdkVersionChecker),
                appVersion = getAppVersion(sdkVersionChecker)
            )
        }
    }
}
