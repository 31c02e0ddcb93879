/*
 * Renders OpenCV Mat frames onto a SurfaceView. Each frame is copied into one cached ARGB_8888
 * bitmap sized to the preview. The bitmap is then drawn through a matrix that centres it, rotates
 * it by the sensor orientation when the canvas is portrait, and scales it to fit. initialise must
 * run first to set sizes, orientation and the bitmap; before that, or after terminate, canvases
 * are posted without the frame. The matrix is rebuilt only when the locked canvas reports a new
 * size.
 */
package com.jalnenor.scouting.computervision.view.previewrendering

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import app.geometry.Dimensions
import app.support.Logger
import org.opencv.android.Utils
import org.opencv.core.Mat

class CvMatDrawingAgent {

    private var cacheBitmap: Bitmap? = null
    /**
     * These start at 0 because the bitmap is still null at construction; initialise sets the real
     * sizes.
     */
    private var sourceBitmapWidth: Int = cacheBitmap?.width ?: 0
    private var sourceBitmapHeight: Int = cacheBitmap?.height ?: 0
    private var canvasWidth: Int = 0
    private var canvasHeight: Int = 0
    private var sensorOrientation: Int = 0
    private var transformationMatrix: Matrix = Matrix()

    private fun alignTransformationMatrix(canvasWidth: Int, canvasHeight: Int) {
        // Skips the rebuild while the canvas size is unchanged; the source size and orientation
        // used are the ones stored by initialise.
        if (canvasWidth != this.canvasWidth || canvasHeight != this.canvasHeight) {
            this.canvasWidth = canvasWidth
            this.canvasHeight = canvasHeight
            this.transformationMatrix = createTransformationMatrix(
                this.canvasWidth,
                this.canvasHeight,
                sourceBitmapWidth,
                sourceBitmapHeight,
                sensorOrientation
            )
        }
    }

    private fun createTransformationMatrix(
        canvasWidth: Int,
        canvasHeight: Int,
        sourceBitmapWidth: Int,
        sourceBitmapHeight: Int,
        sensorOrientationAngle: Int
    ): Matrix {
        val isPortrait = canvasHeight > canvasWidth
        val xRotationPoint = canvasWidth / 2f
        val yRotationPoint = canvasHeight / 2f

        // Fit-inside scale; in portrait the source height is compared with the canvas width
        // because the rotation swaps the sides. For a 1080x1920 canvas and a 640x480 source:
        // min(1080/480, 1920/640) = min(2.25, 3.0) = 2.25, giving a 1080x1440 image.
        val scalingFactor = Math.min(
            canvasWidth / (if (isPortrait) sourceBitmapHeight else sourceBitmapWidth).toFloat(),
            canvasHeight / (if (isPortrait) sourceBitmapWidth else sourceBitmapHeight).toFloat(),
        )

        val matrix = Matrix()
        // The translate runs first and centres the unscaled bitmap in the canvas (by 220 and 720
        // in the example above), so the rotate and scale about the canvas centre keep it centred.
        matrix.preTranslate((canvasWidth - sourceBitmapWidth) / 2f, (canvasHeight - sourceBitmapHeight) / 2f)
        if (isPortrait) {
            matrix.postRotate(sensorOrientationAngle.toFloat(), xRotationPoint, yRotationPoint)
        }
        matrix.postScale(scalingFactor, scalingFactor, xRotationPoint, yRotationPoint)
        return matrix
    }

    private fun draw(matrix: Mat, canvas: Canvas): Canvas {
        cacheBitmap?.let { bitmap ->
            if (matToBitmap(matrix, bitmap)) {
                // The black fill clears the previous frame and leaves bars where the fitted image
                // does not cover the canvas.
                canvas.drawColor(Color.BLACK)
                canvas.drawBitmap(bitmap, transformationMatrix, null)
            }
        }
        return canvas
    }

    /**
     * Utils.matToBitmap needs the Mat and bitmap sizes to match. Any exception is logged with both
     * descriptions and returned as false, so draw skips painting.
     */
    private fun matToBitmap(mat: Mat, bitmap: Bitmap): Boolean {
        return try {
            Utils.matToBitmap(mat, bitmap)
            true
        } catch (e: Exception) {
            Log.e("[ScoutingCameraTag]", "[OpenCvPreviewRenderer] matToBitmap: Mat type: $mat")
            Log.e(
                "[ScoutingCameraTag]", "[OpenCvPreviewRenderer] matToBitmap: " +
                        "Bitmap type: ${bitmap.width}*${bitmap.height}"
            )
            Log.e(
                "[ScoutingCameraTag]", "[OpenCvPreviewRenderer] matToBitmap: " +
                        "Utils.matToBitmap() throws an exception: ${e.message}"
            )
            false
        }
    }

    /**
     * This method is blocking and can wait for a view to be available for drawing
     */
    @Suppress("UnnecessaryVariable")
    fun drawMatToSurfaceView(matrix: Mat, surfaceView: SurfaceView) {
        val holder: SurfaceHolder = surfaceView.holder
        try {
            val canvas: Canvas? = holder.lockCanvas()
            // lockCanvas returns null while the surface is not available, and the frame is then
            // dropped. When draw skipped the bitmap, the canvas is still posted.
            if (canvas != null) {
                alignTransformationMatrix(canvas.width, canvas.height)
                val preparedCanvas = draw(matrix, canvas)
                holder.unlockCanvasAndPost(preparedCanvas)
            }
        } catch (ex: IllegalStateException) {
            Logger.error(
                "[Camera] [CvMatDrawingAgent] " +
                        "drawMatToSurfaceView() threw IllegalStateException: ${ex.message}"
            )
        }
    }

    fun initialise(
        surfaceView: SurfaceView,
        previewBitmapDimensions: Dimensions,
        sensorOrientation: Int
    ) {
        this.sourceBitmapWidth = previewBitmapDimensions.width
        this.sourceBitmapHeight = previewBitmapDimensions.height
        this.cacheBitmap = Bitmap.createBitmap(
            sourceBitmapWidth,
            sourceBitmapHeight,
            Bitmap.Config.ARGB_8888
        )
        this.sensorOrientation = sensorOrientation
        // Uses the view's current size, which is 0 before layout; the first drawn frame then
        // rebuilds the matrix from the real canvas size.
        this.canvasWidth = surfaceView.width
        this.canvasHeight = surfaceView.height
        this.transformationMatrix = createTransformationMatrix(
            canvasWidth,
            canvasHeight,
            sourceBitmapWidth,
            sourceBitmapHeight,
            sensorOrientation
        )
    }

    /**
     * Recycling frees the pixel memory. With the field null, later draws post empty canvases until
     * initialise runs again.
     */
    fun terminate() {
        cacheBitmap?.recycle()
        cacheBitmap = null
    }
}
