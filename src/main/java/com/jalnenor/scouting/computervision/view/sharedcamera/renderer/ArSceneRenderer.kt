/*
 * Combines a GL renderer, surface configuration and lifecycle observation for the AR scene,
 * exposing its texture id, background renderer and ARCore pause and resume.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera.renderer

import android.opengl.GLSurfaceView
import androidx.lifecycle.LifecycleObserver
import com.jalnenor.scouting.computervision.view.sharedcamera.GlSurfaceConfigurator

interface ArSceneRenderer : GLSurfaceView.Renderer, GlSurfaceConfigurator, LifecycleObserver {
    val textureId: Int
    val backgroundRenderer: BackgroundRenderer
    fun resumeArCore()
    fun pauseArCore()
}
