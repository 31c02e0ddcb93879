package app.camera.components

/**
 * Camera hint ui state
 * @param title the hint text
 */
data class CameraHintState(
    val title: String,
    val isTailVisible: Boolean = false,
    val isClickable: Boolean = false,
    val fadeInAnimation: CameraHintAnimation = CameraHintAnimation.FadeInThenOutAnimation,
    val fadeOutAnimation: CameraHintAnimation = CameraHintAnimation.FadeOutAnimation,
    val nextCameraHintState: CameraHintState? = null,
    val recurring: Boolean = false
)
