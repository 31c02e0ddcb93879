/*
 * Defines a closed set of two singleton preview modes, Fit and Fill.
 */
package camera2

sealed class CameraPreviewMode {

    object Fit : CameraPreviewMode()

    object Fill : CameraPreviewMode()
}
