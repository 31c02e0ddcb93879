/*
 * Keeps camera state as plain fields with null, false or fixed defaults. The three image listeners
 * are created once and look up their callback on each image, so assigning onPreviewImageAvailable
 * and the others later takes effect at once. Reader teardown is split: closeAllReaders releases
 * the preview-side readers, releaseCaptureReaders releases the capture-side ones, and clearReaders
 * only drops references.
 */
package app.camera

import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.util.Log
import app.camera5.CameraViewListener
import camera2.CameraPreviewMode
import camera2.CameraType
import com.google.ar.core.Session
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

class DefaultCameraStateHolder : CameraStateHolder {

    // ── Image reader callbacks ────────────────────────────────────────────────
    override var onPreviewImageAvailable:   ((android.media.ImageReader) -> Unit)? = null
    override var onCaptureImageAvailable:   ((android.media.ImageReader) -> Unit)? = null
    override var onSecondaryImageAvailable: ((android.media.ImageReader) -> Unit)? = null

    // ── Image availability listeners ──────────────────────────────────────────
    override val previewListener = ImageReader.OnImageAvailableListener { reader ->
        onPreviewImageAvailable?.invoke(reader)
    }

    /**
     * Invokes whatever callback is held when each image arrives; with a null callback the event
     * goes no further here.
     */
    override val secondaryListener = ImageReader.OnImageAvailableListener { reader ->
        onSecondaryImageAvailable?.invoke(reader)
    }

    override val captureListener = ImageReader.OnImageAvailableListener { reader ->
        onCaptureImageAvailable?.invoke(reader)
    }

    // ── Camera hardware handles ───────────────────────────────────────────────
    override var captureSession:      CameraCaptureSession? = null
    override lateinit var previewRequestBuilder: CaptureRequest.Builder
    override var cameraDevice:        CameraDevice? = null
    override val cameraOpenCloseLock = AtomicBoolean(false)
    /**
     * Returns the pendingCapture object itself, so setting either flag sets both.
     */
    override val isStartRequested get() = pendingCapture
    /**
     * Any read throws; because a lazy initializer that fails leaves the value unset, every later
     * read runs it and throws again.
     */
    override val openCloseSemaphore: Semaphore by lazy {
        throw RuntimeException(
            "cameraOpenCloseLock MUST BE managed by an outside class that makes sure that the same semaphore is used after clear method"
        )
    }
    override var surfaceView:         android.view.SurfaceView? = null
    override var cameraConfig:        CameraType = CameraType.None
    override var cameraOutputProperties: CameraOutputProperties? = null
    override var session:             Session? = null
    override var renderer:            CameraViewListener? = null

    // ── Camera preview modes ──────────────────────────────────────────────────
    @Volatile
    override var cameraMode: CameraPreviewMode = CameraPreviewMode.Fill
    // ── Reader lifecycle ──────────────────────────────────────────────────────
    override var captureReader:       android.media.ImageReader? = null
    override var previewReader:       android.media.ImageReader? = null
    override var hiResReader:         android.media.ImageReader? = null
    override var auxReader:           android.media.ImageReader? = null
    override var secondaryReader:     android.media.ImageReader? = null

    // ── Format constants ──────────────────────────────────────────────────────
    override val previewFormat  = ImageFormat.YUV_420_888
    override val captureFormat  = ImageFormat.JPEG

    // ── Atomic flags ──────────────────────────────────────────────────────────
    override val canCapture         = AtomicBoolean(true)
    override var isProcessing       = false
    override val isInitialized      = AtomicBoolean(false)

    override val captureFlag    = AtomicBoolean(false)
    override val pendingClose   = AtomicBoolean(false)
    override val pendingCapture = AtomicBoolean(false)
    override val transitioning  = AtomicBoolean(false)
    override var zoom:   Double?     = null
    override val frameAvailableListener = SurfaceTexture.OnFrameAvailableListener { surfaceTexture ->
        logFrameAvailable(surfaceTexture)
    }

    override val activePreviewReader: ImageReader? get() = if (cameraMode == CameraPreviewMode.Fit) previewReader else hiResReader
    override val activeCaptureReader: ImageReader? get() = if (cameraMode == CameraPreviewMode.Fit) captureReader else secondaryReader

    /**
     * Each reader is closed before its field is nulled, so a second call finds nulls and does
     * nothing. captureReader and secondaryReader stay open; releaseCaptureReaders handles those.
     */
    override fun closeAllReaders() {
        previewReader?.close(); previewReader = null
        hiResReader?.close(); hiResReader = null
        auxReader?.close(); auxReader = null
    }

    override fun releaseCaptureReaders() {
        captureReader?.close(); captureReader = null
        secondaryReader?.close(); secondaryReader = null
    }

    /**
     * Unlike closeAllReaders, this only drops the previewReader and hiResReader references without
     * closing them, and leaves auxReader as it is.
     */
    override fun clearReaders() {
        previewReader = null
        hiResReader   = null
    }

    /**
     * Throws on every call, so the holder offers no reset; per-field release goes through the
     * methods above.
     */
    override fun clear() {
        throw RuntimeException("DefaultCameraPropertiesHolder's clear method must not be called")
    }

    /**
     * Ignores surfaceTexture and writes the same info-level message for every frame.
     */
    private fun logFrameAvailable(surfaceTexture: SurfaceTexture) {
        Log.i("FrameAvaiwlable", "Ala ma kota")
    }
}
