/*
 * Outcomes of an ARCore install request, one branch each in the view models.
 */
package app.solnotor

sealed class ArCoreInstallResult {
    object Installed : ArCoreInstallResult()
    object Skipped : ArCoreInstallResult()
    object Unavailable : ArCoreInstallResult()
}
