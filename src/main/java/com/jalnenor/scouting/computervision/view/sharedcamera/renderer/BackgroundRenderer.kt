/*
 * Draws the full-screen camera background for the AR view. createOnGlThread makes the external
 * texture and the shader program, and draw is then called once per frame with the session's frame.
 * The quad's texture coordinates are shared state: draw rewrites them in place whenever the
 * display geometry changes, so later frames reuse the last transformed values.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera.renderer

import android.content.Context
import android.opengl.GLES11Ext
import android.opengl.GLES20
import com.google.ar.core.Coordinates2d
import com.google.ar.core.Frame

/**
 * Draws the ARCore camera image, which ARCore writes into [textureId], as the screen background.
 */
class BackgroundRenderer {

    /** The external (OES) texture that the session writes the camera image into; -1 until created. */
    var textureId: Int = -1
        private set

    private var program = 0
    /**
     * True by default, so nothing is drawn until the camera has delivered a frame with a nonzero
     * timestamp.
     */
    private var suppressTimestampZeroRendering = true
    /**
     * The four corners of the whole screen in normalized device coordinates, in triangle-strip
     * order.
     */
    private val quadCoords = floatBufferOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
    /**
     * Starting texture coordinates with v flipped (v = 1 at the bottom edge); draw replaces them
     * once a frame reports a geometry change.
     */
    private val quadTexCoords = floatBufferOf(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f)

    /**
     * Must run on the thread holding the GL context and before draw, because draw binds textureId
     * and uses program.
     */
    fun createOnGlThread(context: Context) {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        textureId = textures[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        program = createGlProgram(
            "attribute vec4 a_Position; attribute vec2 a_TexCoord; varying vec2 v_TexCoord;" +
                "void main() { gl_Position = a_Position; v_TexCoord = a_TexCoord; }",
            "#extension GL_OES_EGL_image_external : require\nprecision mediump float; varying vec2 v_TexCoord;" +
                "uniform samplerExternalOES sTexture; void main() { gl_FragColor = texture2D(sTexture, v_TexCoord); }"
        )
    }

    /**
     * While suppressed, frames with timestamp 0 (no camera image yet) are not drawn.
     */
    fun suppressTimestampZeroRendering(suppressTimestampZeroRendering: Boolean) {
        this.suppressTimestampZeroRendering = suppressTimestampZeroRendering
    }

    fun draw(frame: Frame) {
        // The transform runs before the timestamp check, so the coordinates follow a rotation or
        // resize even on a frame that is not drawn.
        if (frame.hasDisplayGeometryChanged()) {
            frame.transformCoordinates2d(
                Coordinates2d.OPENGL_NORMALIZED_DEVICE_COORDINATES, quadCoords,
                Coordinates2d.TEXTURE_NORMALIZED, quadTexCoords
            )
        }
        if (frame.timestamp == 0L && suppressTimestampZeroRendering) return
        // Depth test and depth writes are off so the background never hides what is drawn after
        // it; both are turned back on at the end.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST)
        GLES20.glDepthMask(false)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "a_Position")
        val texCoord = GLES20.glGetAttribLocation(program, "a_TexCoord")
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quadCoords)
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, quadTexCoords)
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glEnableVertexAttribArray(texCoord)
        // Four vertices as a triangle strip make two triangles that cover the screen.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(texCoord)
        GLES20.glDepthMask(true)
        GLES20.glEnable(GLES20.GL_DEPTH_TEST)
    }
}
