package app.camera4

import android.view.SurfaceView

/**
 * [CameraSurfaceProvider] is an interface that should be implemented in your view
 */
interface CameraSurfaceProvider {
    /**
     * Returns a surface view where the camera hardware will display captured pictures
     */
    fun provideCameraSurfaceView(): SurfaceView?
}
