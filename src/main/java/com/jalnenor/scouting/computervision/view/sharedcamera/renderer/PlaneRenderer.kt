/*
 * Draws the session's planes as white, partly transparent grids. createOnGlThread loads a grid
 * bitmap into a 2D texture and builds a program. drawPlanes then draws one triangle fan per plane
 * from its boundary polygon, placed by the plane's center pose and viewed through the inverse of
 * the camera pose.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera.renderer

import android.content.Context
import android.graphics.BitmapFactory
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import com.google.ar.core.Plane
import com.google.ar.core.Pose
import com.google.ar.core.TrackingState

/**
 * Draws the tracked planes as translucent polygons covered with a grid texture.
 */
class PlaneRenderer {

    private var program = 0
    private var textureId = 0

    /**
     * Loads the grid texture from the app's assets; throws IOException when it is missing.
     */
    fun createOnGlThread(context: Context, gridDistanceTextureName: String) {
        // The stream is closed by use even when decoding throws.
        val bitmap = context.assets.open(gridDistanceTextureName).use { BitmapFactory.decodeStream(it) }
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        textureId = textures[0]
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        // The pixels are already uploaded to GL, so the bitmap's memory can be freed here.
        bitmap.recycle()
        // The vertex shader scales plane-local x and z by 4, so fract repeats the texture every
        // 0.25 m. The fragment alpha is 0.6 times the texture's alpha, which relies on the
        // blending that drawPlanes enables.
        program = createGlProgram(
            "uniform mat4 u_ModelViewProjection; attribute vec2 a_XZ; varying vec2 v_TexCoord;" +
                "void main() { v_TexCoord = a_XZ * 4.0; gl_Position = u_ModelViewProjection * vec4(a_XZ.x, 0.0, a_XZ.y, 1.0); }",
            "precision mediump float; uniform sampler2D u_Texture; varying vec2 v_TexCoord;" +
                "void main() { gl_FragColor = vec4(1.0, 1.0, 1.0, 0.6 * texture2D(u_Texture, fract(v_TexCoord)).a); }"
        )
    }

    /**
     * Draws every tracked plane that is not subsumed by another one; [cameraPose] is the camera's
     * display-oriented pose and [cameraPerspective] its projection matrix.
     */
    fun drawPlanes(allPlanes: Collection<Plane>, cameraPose: Pose, cameraPerspective: FloatArray) {
        val cameraView = FloatArray(16)
        // The view matrix is the inverse of the camera pose, turning world coordinates into camera
        // coordinates.
        cameraPose.inverse().toMatrix(cameraView, 0)
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        GLES20.glUseProgram(program)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        val position = GLES20.glGetAttribLocation(program, "a_XZ")
        for (plane in allPlanes) {
            // Planes that are not currently tracked, or that have been merged into another plane,
            // are skipped.
            if (plane.trackingState != TrackingState.TRACKING || plane.subsumedBy != null) continue
            // Reads from a duplicate so that get does not move the plane's own buffer position.
            val polygon = plane.polygon.duplicate()
            val model = FloatArray(16)
            plane.centerPose.toMatrix(model, 0)
            val modelView = FloatArray(16)
            val modelViewProjection = FloatArray(16)
            Matrix.multiplyMM(modelView, 0, cameraView, 0, model, 0)
            // Projection times view times model gives the plane's full model-view-projection
            // matrix.
            Matrix.multiplyMM(modelViewProjection, 0, cameraPerspective, 0, modelView, 0)
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "u_ModelViewProjection"), 1, false, modelViewProjection, 0)
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, floatBufferOf(*FloatArray(polygon.remaining()).also { polygon.get(it) }))
            GLES20.glEnableVertexAttribArray(position)
            // The polygon holds x, z pairs, so 8 floats give 4 vertices.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, polygon.limit() / 2)
            GLES20.glDisableVertexAttribArray(position)
        }
        GLES20.glDisable(GLES20.GL_BLEND)
    }
}
