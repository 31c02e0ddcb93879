/*
 * Declares the mutable camera state shared across threads: the camera2 device, session and request
 * builder, the ImageReaders for preview and capture, an ARCore Session, and a set of atomic flags.
 * In DefaultCameraStateHolder each image listener forwards reader events to the matching nullable
 * callback, so callbacks can be swapped without registering the listeners again.
 * activePreviewReader and activeCaptureReader are read-only views that cameraMode picks from the
 * reader fields.
 */
package app.camera

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import app.camera5.CameraViewListener
import camera2.CameraPreviewMode
import camera2.CameraType
import com.google.ar.core.Session
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

interface CameraStateHolder {

    // ── Image reader callbacks ────────────────────────────────────────────────
    var onPreviewImageAvailable:   ((android.media.ImageReader) -> Unit)?
    var onSecondaryImageAvailable: ((android.media.ImageReader) -> Unit)?
    var onCaptureImageAvailable:   ((android.media.ImageReader) -> Unit)?

    // ── Image availability listeners ──────────────────────────────────────────
    val previewListener:   android.media.ImageReader.OnImageAvailableListener
    val secondaryListener: android.media.ImageReader.OnImageAvailableListener
    val captureListener:   android.media.ImageReader.OnImageAvailableListener

    // ── Camera hardware handles ───────────────────────────────────────────────
    var captureSession:      CameraCaptureSession?
    var previewRequestBuilder: CaptureRequest.Builder
    var cameraDevice:        CameraDevice?
    val cameraOpenCloseLock: AtomicBoolean
    /**
     * Declared apart from the flags below, though DefaultCameraStateHolder returns the
     * pendingCapture instance here, so the two share one value.
     */
    val isStartRequested: AtomicBoolean
    val openCloseSemaphore: Semaphore
    var surfaceView:         android.view.SurfaceView?
    var cameraConfig:        CameraType
    var cameraOutputProperties: CameraOutputProperties?
    var session:             Session?
    var renderer:            CameraViewListener?

    // ── Camera preview modes ──────────────────────────────────────────────────
    var cameraMode: CameraPreviewMode
    /**
     * Derived from cameraMode rather than assigned; in DefaultCameraStateHolder, Fit yields
     * previewReader and any other mode yields hiResReader.
     */
    val activePreviewReader: ImageReader?
    val activeCaptureReader: ImageReader?

    // ── Reader lifecycle ──────────────────────────────────────────────────────
    var captureReader:       android.media.ImageReader?
    var previewReader:       android.media.ImageReader?
    var hiResReader:         android.media.ImageReader?
    var auxReader:           android.media.ImageReader?
    var secondaryReader:     android.media.ImageReader?

    // ── Format constants ──────────────────────────────────────────────────────
    val previewFormat:  Int
    val captureFormat:  Int

    // ── Atomic flags ──────────────────────────────────────────────────────────
    val canCapture:     AtomicBoolean
    var isProcessing:   Boolean
    val isInitialized:  AtomicBoolean

    val captureFlag:    AtomicBoolean
    val pendingClose:   AtomicBoolean
    val pendingCapture: AtomicBoolean
    val transitioning:  AtomicBoolean
    var zoom:           Double?
    val frameAvailableListener: SurfaceTexture.OnFrameAvailableListener

    /**
     * The three release methods differ in reach; DefaultCameraStateHolder shows which readers each
     * one closes or only drops.
     */
    fun closeAllReaders()

    fun releaseCaptureReaders()
    fun clearReaders()
    fun clear()
}
