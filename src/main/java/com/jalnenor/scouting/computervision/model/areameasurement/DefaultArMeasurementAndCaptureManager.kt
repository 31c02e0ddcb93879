/*
 * Measures the real-world area of a screen region from an ARCore frame and publishes it, and
 * assembles JPEG capture results with camera geometry. publishNewAreaMeasurement switches the
 * camera, asks getMeasuredArea for a value and pushes a copy of the current state into the
 * BehaviorSubject, which holds the state that subscribers read. getMeasuredArea hit-tests the four
 * corners of an inset measurement rectangle against detected planes and sums two triangles between
 * the 3D hit points. produceCameraCaptureResult turns a camera Image into JPEG bytes and pairs
 * them with field of view, focal length and orientation, taken from both ARCore intrinsics and
 * Camera2 characteristics.
 */
package com.jalnenor.scouting.computervision.model.areameasurement

import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.media.Image
import android.util.Size
import android.util.SizeF
import app.camera.CameraStateHolder
import app.core.resources.mapAllNonNull3
import app.core.resources.mapAllNonNull4
import camera2.CameraPreviewMode
import camera2.CameraSwitchController
import camera2.CameraType
import com.jalnenor.scouting.computervision.imageprocessing.hires.CameraCaptureError
import com.jalnenor.scouting.computervision.imageprocessing.hires.CameraCaptureFeed
import com.jalnenor.scouting.computervision.imageprocessing.hires.CameraCaptureResult
import com.jalnenor.scouting.computervision.imageprocessing.hires.SurfaceMeasurementInfo
import com.jalnenor.scoutingapp.camera.model.CameraCaptureInfo
import com.google.ar.core.Frame
import com.google.ar.core.Plane
import com.google.ar.core.exceptions.CameraNotAvailableException
import io.reactivex.subjects.BehaviorSubject
import java.io.ByteArrayOutputStream
import kotlin.math.atan
import kotlin.math.tan

class DefaultArMeasurementAndCaptureManager(
    private val cameraPropertiesHolder: CameraStateHolder,
    private val arViewDimensionsProvider: ArViewDimensionsProvider,
    private val areaMeasurementStatePublisher: BehaviorSubject<AreaMeasurementCameraState>,
    private val coordinatesComputer: CoordinatesComputer,
    private val outputSizeCalculator: ImageOutputSizeCalculator,
    private val areaMeasurementFeedToBitmapConverter: AreaMeasurementFeedToBitmapConverter,
    private val cameraModeSwitchOrchestrator: CameraSwitchController,
    private val resolutionMaximizer: ArResolutionMaximizer
) {

    /**
     * Pixel position in AR view coordinates, in the form passed to Frame.hitTest.
     */
    private data class PointInFrame(val x: Float, val y: Float)

    /**
     * Encodes at JPEG quality 100 into an in-memory buffer; the caller still owns bmp and recycles
     * it afterwards.
     */
    private fun bitmapToByteArray(bmp: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * Builds the four corners of the measurement rectangle by insetting the view edges: the
     * horizontal offset on both sides, the top offset from the top and the bottom offset from the
     * bottom. Example: width 1080, height 1920, horizontal 100, top 200, bottom 300 give corners
     * (100,200), (980,200), (980,1620) and (100,1620). When the outer mapping yields null,
     * MEASURED_SURFACE_VALUE_UNKNOWN is returned instead.
     */
    private fun getMeasuredArea(frame: Frame): Float? {
        val arViewDimensions = arViewDimensionsProvider.getArViewDimensions()
        return mapAllNonNull3(
            frame,
            arViewDimensions.width,
            arViewDimensions.height
        ) { camFrame, dimW, dimH ->
            PointInFrame(
                arViewDimensions.measurementAreaHorizontalOffset,
                arViewDimensions.measurementAreaTopOffset
            ).run top@{
                // The nested run blocks only give each corner a label (top, topRight, bottomRight,
                // bottomLeft), so the innermost block can reach all four through this@label.
                PointInFrame(
                    dimW.toFloat() - arViewDimensions.measurementAreaHorizontalOffset,
                    arViewDimensions.measurementAreaTopOffset
                ).run topRight@{
                    PointInFrame(
                        dimW.toFloat() - arViewDimensions.measurementAreaHorizontalOffset,
                        dimH.toFloat() - arViewDimensions.measurementAreaBottomOffset
                    ).run bottomRight@{
                        PointInFrame(
                            arViewDimensions.measurementAreaHorizontalOffset,
                            dimH.toFloat() - arViewDimensions.measurementAreaBottomOffset
                        ).run bottomLeft@{
                            // Corners are hit-tested in top-left, top-right, bottom-left,
                            // bottom-right order, but they are reordered for computeArea so that
                            // they run around the rectangle. The two-triangle split needs that
                            // order; passing them in hit-test order would split along the wrong
                            // diagonal.
                            mapAllNonNull4(
                                testHit(this@top, camFrame),
                                testHit(this@topRight, camFrame),
                                testHit(this@bottomLeft, camFrame),
                                testHit(this@bottomRight, camFrame)
                            ) { topLeftHitResult, topRightHitResult, bottomLeftHitResult, bottomRightHitResult ->
                                computeArea(
                                    cornerPosition0 = topLeftHitResult,
                                    cornerPosition1 = topRightHitResult,
                                    cornerPosition2 = bottomRightHitResult,
                                    cornerPosition3 = bottomLeftHitResult
                                )
                            }
                        }
                    }
                }
            }
        } ?: AreaMeasurementCameraState.MEASURED_SURFACE_VALUE_UNKNOWN
    }

    /**
     * Combines the ARCore CPU-image field of view with Camera2 data (physical sensor size and
     * orientation) into one CameraCaptureInfo.
     */
    private fun getCameraCaptureInfo(
        cameraImage: Image,
        cameraCharacteristics: CameraCharacteristics,
        arFrame: Frame,
        surfaceSize: Size
    ): CameraCaptureInfo {
        val cameraIntrinsics = getFov(arFrame)
        // Null when the device reports no physical sensor size.
        val focalLength = getFocalLength(cameraCharacteristics, cameraIntrinsics)
        // Falls back to 0 degrees when SENSOR_ORIENTATION is absent.
        val sensorRotationDegrees =
            cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        val imageSize = Size(cameraImage.width, cameraImage.height)
        val outputSize = outputSizeCalculator.calculateOutputSize(
            imageSize = imageSize,
            expectedSize = surfaceSize
        )
        return CameraCaptureInfo(
            focalLength = focalLength,
            horizontalViewAngle = cameraIntrinsics.fovH.toDouble(),
            verticalViewAngle = cameraIntrinsics.fovV.toDouble(),
            sensorOrientation = sensorRotationDegrees,
            pictureSize = imageSize,
            outputSize = outputSize
        )
    }

    private fun produceCameraCaptureResult(
        cameraImage: Image,
        arFrame: Frame,
        cameraCharacteristics: CameraCharacteristics,
        arSurfaceSize: Size,
        measuredArea: Float?
    ): CameraCaptureResult {
        // An empty coordinate list returns an error result at once, before any bitmap conversion
        // or encoding work.
        val measuringAreaScreenCoordinates = coordinatesComputer.getMeasuringAreaScreenCoordinates()
        return if (measuringAreaScreenCoordinates.isEmpty()) {
            CameraCaptureResult(
                cameraCaptureError = CameraCaptureError.CouldNotComputeAreaMeasurementCoords()
            )
        } else {
            val cameraCaptureInfo = getCameraCaptureInfo(
                cameraImage,
                cameraCharacteristics,
                arFrame,
                arSurfaceSize
            )
            val cameraBitmapConverted = areaMeasurementFeedToBitmapConverter.convert(cameraImage)
            val cameraByteArrayImage = bitmapToByteArray(cameraBitmapConverted)
            // Recycled only after the JPEG bytes are taken; recycling earlier would hand compress
            // a released bitmap.
            cameraBitmapConverted.recycle()
            CameraCaptureResult(
                CameraCaptureFeed(
                    image = cameraByteArrayImage,
                    cameraCaptureInfo = cameraCaptureInfo,
                    surfaceMeasurementInfo = measuredArea?.let {
                        SurfaceMeasurementInfo(
                            measurementAreaScreenCoords = measuringAreaScreenCoordinates,
                            measuredAreaValue = it
                        )
                    },
                )
            )
        }
    }

    /**
     * Gives the pinhole-model field of view in radians per axis as 2·atan(size / (2·focal)).
     * Example: width 640 px and focal length 500 px give 2·atan(0.64) ≈ 1.139 rad, about 65°.
     * Index 0 is the horizontal axis and index 1 the vertical.
     */
    private fun getFov(frame: Frame): FieldOfView {
        val focalLength = frame.camera.imageIntrinsics.focalLength
        val imageDimensions = frame.camera.imageIntrinsics.imageDimensions
        val cameraIntrinsics = FieldOfView(
            (2.0 * atan(imageDimensions[0] / (2.0 * focalLength[0]))).toFloat(),
            (2.0 * atan(imageDimensions[1] / (2.0 * focalLength[1]))).toFloat()
        )
        return cameraIntrinsics
    }

    /**
     * Returns the 3D position of the first hit in the list that lies on a Plane and inside that
     * plane's polygon. Hits on other trackables, or on a plane outside its polygon, are skipped.
     * Returns null when no hit qualifies.
     */
    private fun testHit(
        inputCoordinates: PointInFrame,
        frame: Frame
    ): Vector3? {
        val hitResultList = frame.hitTest(inputCoordinates.x, inputCoordinates.y) ?: return null
        for (hit in hitResultList) {
            val trackable = hit.trackable
            if (trackable is Plane && trackable.isPoseInPolygon(hit.hitPose)) {
                return Vector3(
                    x = hit.hitPose.tx(),
                    y = hit.hitPose.ty(),
                    z = hit.hitPose.tz()
                )
            }
        }
        return null
    }

    // Quadrilateral area as the sum of two triangles sharing the first corner.
    private fun computeArea(
        cornerPosition0: Vector3,
        cornerPosition1: Vector3,
        cornerPosition2: Vector3,
        cornerPosition3: Vector3
    ): Float {
        // Edges from corner 0 to the other three corners; corner 0 is the shared vertex of
        // triangles (0,1,2) and (0,2,3).
        val vectorDiff1 = Vector3(
            x = cornerPosition1.x - cornerPosition0.x,
            y = cornerPosition1.y - cornerPosition0.y,
            z = cornerPosition1.z - cornerPosition0.z
        )
        val vectorDiff2 = Vector3(
            x = cornerPosition2.x - cornerPosition0.x,
            y = cornerPosition2.y - cornerPosition0.y,
            z = cornerPosition2.z - cornerPosition0.z
        )
        val vectorDiff3 = Vector3(
            x = cornerPosition3.x - cornerPosition0.x,
            y = cornerPosition3.y - cornerPosition0.y,
            z = cornerPosition3.z - cornerPosition0.z
        )
        // Half the length of each cross product is one triangle's area. Example: corners (0,0,0),
        // (1,0,0), (1,0,1) and (0,0,1) give diffs (1,0,0), (1,0,1) and (0,0,1); both cross
        // products have length 1, so the area is 0.5 + 0.5 = 1. Units follow the ARCore hit poses,
        // which are in meters.
        with(Vector3) {
            return cross(v1 = vectorDiff1, v2 = vectorDiff2).length() / 2.0f +
                    cross(v1 = vectorDiff2, v2 = vectorDiff3).length() / 2.0f
        }
    }

    /**
     * Camera selection runs before the try, so its exceptions are not caught here.
     */
    fun publishNewAreaMeasurement(frame: Frame) {
        cameraModeSwitchOrchestrator.selectCamera(
            cameraType = CameraType.Front,
            cameraPreviewMode = CameraPreviewMode.Fill
        )

        try {
            val value = getMeasuredArea(frame)

            // Starts from the latest emitted state, or INITIAL_STATE if nothing has been emitted
            // yet, so the state's other fields are kept.
            val initialState = areaMeasurementStatePublisher.value
                ?: AreaMeasurementCameraState.INITIAL_STATE
            areaMeasurementStatePublisher.onNext(
                initialState.copy(
                    allArPhotoRequirementsAreMet = true,
                    measuredSurfaceArea = value
                )
            )
        } catch (e: CameraNotAvailableException) {
            // On either kind of exception the failure is logged and no new state is emitted.
            timber.log.Timber.tag("ArFrame").e("Could not get Frame with update method (CameraNotAvailableException): ${e.message}")
        } catch (e: Exception) {
            timber.log.Timber.tag("ArFrame").e("Could not get Frame with update method (Exception): ${e.message}")
        }
    }

    private fun getFocalLength(
        cameraCharacteristics: CameraCharacteristics,
        cameraIntrinsics: FieldOfView
    ): Double? {
        val sensorSize = getSensorSize(cameraCharacteristics) ?: return null
        // Inverts the field-of-view formula using the physical sensor width, which gives the focal
        // length in the sensor's millimeter units. Example: sensor width 6.4 mm and fovH ≈ 1.139
        // rad give 6.4 / (2·0.64) = 5.0 mm.
        return sensorSize.width / (2 * tan((cameraIntrinsics.fovH / 2.0)))
    }

    private fun getSensorSize(cameraCharacteristics: CameraCharacteristics): SizeF? {
        return cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
    }

    /**
     * Horizontal and vertical angles of view, in radians.
     */
    private data class FieldOfView(val fovH: Float, val fovV: Float)
}
