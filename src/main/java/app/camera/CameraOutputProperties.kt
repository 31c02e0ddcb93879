/*
 * Holds the sizes chosen for one camera and its preview surface, and derives the preview and
 * picture sizes to use from the preview mode fixed at construction. The mode picks between the fit
 * and cropped size pairs. It also picks between a PassThroughSizer and a PreviewSizeScaler as the
 * SizeResolver that maps a camera size against previewSurfaceSize. previewSize returns the raw
 * camera size, while previewOutputSize and pictureSize run it through the chosen resolver on every
 * read.
 */
package app.camera

import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import camera.size.PreviewSizeScaler
import camera2.CameraPreviewMode
import app.support.SizeResolver
import java.util.concurrent.atomic.AtomicReference
import preview.PassThroughSizer

/**
 * Data class for storing camera properties acquired from characteristics and capture
 * dimensions.
 */
data class CameraOutputProperties(
    val cameraCharacteristics: CameraCharacteristics,
    val sensorOrientation: Int,
    private val cameraPreviewSizeCropped: Size,
    private val cameraPreviewSizeFit: Size,
    val previewSurfaceSize: Size,
    private val cameraHiResPictureSizeFit: Size,
    private val cameraHiResPictureSizeCropped: Size,
    private val arCoreDesiredImageSize: Size?,
    private val cameraMode: CameraPreviewMode,
) {

    private val cropSizeCalculator = PreviewSizeScaler()

    private val fitSizeCalculator = PassThroughSizer()

    private val cropOutputSizes: OutputSizes = OutputSizes(
        cropSizeCalculator.resize(
            cameraPreviewSizeCropped,
            previewSurfaceSize
        ),
        cropSizeCalculator.resize(cameraHiResPictureSizeCropped, previewSurfaceSize)
    )

    private val fitOutputSizes: OutputSizes = OutputSizes(
        fitSizeCalculator.resize(
            cameraPreviewSizeFit,
            previewSurfaceSize
        ),
        fitSizeCalculator.resize(cameraHiResPictureSizeFit, previewSurfaceSize)
    )

    /**
     * Only CameraPreviewMode.Fit selects the fit sizes; every other mode, Fill included, falls
     * back to the cropped ones, and the same rule picks the resolver on the next line.
     */
    private val hiResPictureSize: Size get() = if (cameraMode == CameraPreviewMode.Fit) cameraHiResPictureSizeFit else cameraHiResPictureSizeCropped
    private val sizeCalculator: SizeResolver get() = if (cameraMode == CameraPreviewMode.Fit) fitSizeCalculator else cropSizeCalculator

    private val cameraModeRef = AtomicReference<CameraPreviewMode>(CameraPreviewMode.Fit)

    /**
     * Unresized camera size; previewOutputSize is this value mapped against previewSurfaceSize.
     */
    val previewSize: Size
        get() = if (cameraMode == CameraPreviewMode.Fit)
            cameraPreviewSizeFit
        else
            cameraPreviewSizeCropped

    val pictureSize: Size
        get() = sizeCalculator.resize(hiResPictureSize, previewSurfaceSize)

    val previewOutputSize: Size
        get() = sizeCalculator.resize(previewSize, previewSurfaceSize)


    data class OutputSizes(private val cameraPreviewSize: Size, private val previewSurfaceSize: Size)
}
