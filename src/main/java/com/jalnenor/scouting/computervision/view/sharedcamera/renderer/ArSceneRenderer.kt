package com.jalnenor.scouting.computervision.view.sharedcamera.renderer

import android.opengl.GLSurfaceView
import androidx.lifecycle.r_2
import com.jalnenor.scouting.computervision.view.sharedcamera.GlSurfaceConfigurator

/**
 * Renders the ARCore scene into a GL surface and controls ARCore resume and pause.
 */
interface ArSceneRenderer : GLSurfaceView.Renderer, GlSurfaceConfigurator, r_2 {
    fun getTextureId(): Int
    fun getBackgroundRenderer(): BackgroundRenderer
    fun resumeArCore()
    fun pauseArCore()
}
