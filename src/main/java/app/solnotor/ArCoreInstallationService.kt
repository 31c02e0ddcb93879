/*
 * Requests an ARCore install and returns the outcome synchronously as an ArCoreInstallResult.
 */
package app.solnotor

interface ArCoreInstallationService {
    fun requestArCoreInstallation(): ArCoreInstallResult
}
