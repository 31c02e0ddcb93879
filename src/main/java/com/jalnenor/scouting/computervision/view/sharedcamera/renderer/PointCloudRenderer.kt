/*
 * Keeps a copy of the latest point cloud and draws it. update copies the points when the cloud's
 * timestamp is new, and draw projects the held copy with the given view and projection matrices.
 * draw does nothing until update has run once.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera.renderer

import android.content.Context
import android.opengl.GLES20
import android.opengl.Matrix
import com.google.ar.core.PointCloud
import java.nio.FloatBuffer

/**
 * Draws ARCore's tracked feature points (x, y, z, confidence per point) as cyan dots.
 */
class PointCloudRenderer {

    private var program = 0
    private var points: FloatBuffer? = null
    private var lastTimestamp = 0L

    fun createOnGlThread(context: Context) {
        program = createGlProgram(
            "uniform mat4 u_ModelViewProjection; attribute vec4 a_Position;" +
                "void main() { gl_Position = u_ModelViewProjection * vec4(a_Position.xyz, 1.0); gl_PointSize = 5.0; }",
            "precision mediump float; void main() { gl_FragColor = vec4(0.12, 0.74, 0.82, 1.0); }"
        )
    }

    /**
     * Takes the cloud's points unless they are the ones already held (same timestamp).
     */
    fun update(cloud: PointCloud) {
        // A null buffer forces the first copy, even when the first cloud has timestamp 0.
        if (cloud.timestamp == lastTimestamp && points != null) return
        lastTimestamp = cloud.timestamp
        val source = cloud.points.duplicate()
        // A direct buffer at position 0 holding x, y, z and confidence for each point.
        points = floatBufferOf(*FloatArray(source.remaining()).also { source.get(it) })
    }

    fun draw(cameraView: FloatArray, cameraPerspective: FloatArray) {
        val cloud = points ?: return
        val modelViewProjection = FloatArray(16)
        Matrix.multiplyMM(modelViewProjection, 0, cameraPerspective, 0, cameraView, 0)
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "a_Position")
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "u_ModelViewProjection"), 1, false, modelViewProjection, 0)
        GLES20.glVertexAttribPointer(position, 4, GLES20.GL_FLOAT, false, 0, cloud)
        GLES20.glEnableVertexAttribArray(position)
        // Four floats per point, so 400 floats give 100 points.
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, cloud.remaining() / 4)
        GLES20.glDisableVertexAttribArray(position)
    }
}
