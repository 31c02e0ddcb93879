package app.camera.preview

import android.media.ImageReader

interface PreviewRenderer {
    /**
     * Unlike stopRenderer, this returns a Boolean whose meaning is left to implementations.
     */
    fun startRenderer(): Boolean

    /**
     * Renders the preview.
     */
    fun renderPreview(imageReader: ImageReader)

    /**
     * Stops the renderer.
     */
    fun stopRenderer()
}
