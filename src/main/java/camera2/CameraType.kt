/*
 * Defines a closed set of camera choices: front, back or none.
 */
package camera2

sealed class CameraType {
    object Front : CameraType()
    object Back : CameraType()
    object None : CameraType()
}
