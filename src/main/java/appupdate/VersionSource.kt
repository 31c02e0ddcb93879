/*
 * Exposes a current and a minimum version as integers.
 */
package appupdate

interface VersionSource {

    val currentVersion: Int
    val minimumVersion: Int
}
