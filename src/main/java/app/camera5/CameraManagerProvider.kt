package app.camera5

import android.content.Context
import android.hardware.camera2.CameraManager

class CameraManagerProvider(
    private val context: Context
) {

    /**
     * Null here makes openCamera2 return false instead of throwing.
     */
    fun getCameraManager(): CameraManager? {
        //if cameraManager return is not CameraManager we propagate error upstream
        return context.getSystemService(Context.CAMERA_SERVICE) as? CameraManager
    }
}
