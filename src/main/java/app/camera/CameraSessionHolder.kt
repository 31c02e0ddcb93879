package app.camera

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.view.SurfaceView
import app.camera5.CameraViewListener
import camera2.CameraPreviewMode
import camera2.CameraType
import com.google.ar.core.Session
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements CameraStateHolder by delegating each member to the properties instance current at
 * construction time. Only the open/close semaphore is owned directly by this class.
 */
class CameraSessionHolder private constructor(
    private val delegate: CameraStateHolder
) : CameraStateHolder by delegate {

    constructor() : this(DefaultCameraStateHolder())

    /**
     * One permit, so only one holder at a time gets past acquire(). It is not part of the delegate
     * instance, so clear() never replaces it, and a permit held across clear() stays held.
     */
    private val semaphore = Semaphore(1)

    /**
     * Returns the current instance without allocating. This is the same object that the delegated
     * members use.
     */
    private fun createProperties(): CameraStateHolder = delegate

    // The delegated members keep the properties instance current at construction time, and
    // clear() keeps it too, so createProperties() stays in step with them.

    /**
     * Goes through createProperties(), so it acts on whatever instance is current.
     */
    override fun closeAllReaders() {
        createProperties().closeAllReaders()
    }

    /**
     * Like closeAllReaders(), this reaches the instance that is current at call time rather than a
     * captured field.
     */
    override fun clearReaders() {
        createProperties().clearReaders()
    }

    /**
     * Returns the field itself, so every caller shares this one semaphore for the lifetime of the
     * holder.
     */
    override val openCloseSemaphore: Semaphore
        get() = semaphore

    /**
     * Keeps the current instance, so the delegated members and createProperties() go on sharing
     * it (DefaultCameraStateHolder.clear() throws). It does not call closeAllReaders() or
     * releaseCaptureReaders().
     */
    override fun clear() {
    }

    /**
     * Resolved at call time through createProperties(), the same way as the other reader-wide
     * operations.
     */
    override fun releaseCaptureReaders() {
        createProperties().releaseCaptureReaders()
    }
}
