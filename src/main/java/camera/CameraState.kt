package camera

/**
 * What the camera device is doing, as the camera open/close managers report it.
 */
sealed class CameraState {
    class CameraStateUnspecified : CameraState()
    class CameraStarted : CameraState()
    class CameraStopped : CameraState()
}
