package com.jalnenor.scouting.computervision.view.sharedcamera

import android.opengl.GLSurfaceView

/**
 * Interface for classes that offer services relating to GL Surface configuration.
 */
interface GlSurfaceConfigurator {
    /**
     * There is no return value, so implementations must handle or throw their own failures.
     */
    fun configureSurface(surfaceView: GLSurfaceView)
}
