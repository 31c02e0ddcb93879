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
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements CameraStateHolder by forwarding each call to a delegate field. Only the open/close
 * semaphore is owned directly by this class.
 */
class CameraSessionHolder : CameraStateHolder {

    /**
     * One permit, so only one holder at a time gets past acquire(). It is not part of the delegate
     * instance, so clear() never replaces it, and a permit held across clear() stays held.
     */
    private val semaphore = Semaphore(1)

    /**
     * Must stay declared above the delegate fields. Property initializers run top to bottom, and
     * otherwise createProperties() would read this reference before it is assigned.
     */
    private val propertiesRef = AtomicReference<CameraStateHolder>(DefaultCameraStateHolder())

    /**
     * Returns the current instance without allocating. Until clear() runs, every call returns the
     * same object, so all the fields below start out sharing one instance.
     */
    private fun createProperties(): CameraStateHolder = propertiesRef.get()

    // Each delegate below is the properties instance current at construction time;
    // clear() only affects the calls that go through createProperties().
    private val cameraOpenCloseLock: CameraStateHolder = createProperties()
    private val canCapture: CameraStateHolder = createProperties()
    private val activeCaptureReader: CameraStateHolder = createProperties()
    private val captureReader: CameraStateHolder = createProperties()
    private val secondaryReader: CameraStateHolder = createProperties()
    private val cameraOutputProperties: CameraStateHolder = createProperties()
    private val activePreviewReader: CameraStateHolder = createProperties()
    private val previewReader: CameraStateHolder = createProperties()
    private val hiResReader: CameraStateHolder = createProperties()
    private val auxReader: CameraStateHolder = createProperties()
    private val pendingCapture: CameraStateHolder = createProperties()
    private val pendingClose: CameraStateHolder = createProperties()
    private val cameraDevice: CameraStateHolder = createProperties()
    private val previewRequestBuilder: CameraStateHolder = createProperties()
    private val captureSession: CameraStateHolder = createProperties()
    private val previewFormat: CameraStateHolder = createProperties()
    private val captureFormat: CameraStateHolder = createProperties()
    private val previewImageListener: CameraStateHolder = createProperties()
    private val previewListener: CameraStateHolder = createProperties()
    private val secondaryImageListener: CameraStateHolder = createProperties()
    private val secondaryListener: CameraStateHolder = createProperties()
    private val surfaceView: CameraStateHolder = createProperties()
    private val cameraConfig: CameraStateHolder = createProperties()
    private val cameraMode: CameraStateHolder = createProperties()
    private val session: CameraStateHolder = createProperties()
    private val transitioning: CameraStateHolder = createProperties()
    private val initialized: CameraStateHolder = createProperties()
    private val frameAvailableListener: CameraStateHolder = createProperties()
    private val processing: CameraStateHolder = createProperties()
    private val renderer: CameraStateHolder = createProperties()
    private val captureImageListener: CameraStateHolder = createProperties()
    private val captureListener: CameraStateHolder = createProperties()
    private val zoom: CameraStateHolder = createProperties()
    private val captureFlag: CameraStateHolder = createProperties()

    override fun setRenderer(viewListener: CameraViewListener?) {
        renderer.setRenderer(viewListener)
    }

    override fun setCaptureReader(reader: ImageReader?) {
        captureReader.setCaptureReader(reader)
    }

    /**
     * Goes through createProperties(), so it acts on whatever instance is current, including one
     * installed by clear().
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

    override fun getCaptureSession(): CameraCaptureSession? {
        return captureSession.getCaptureSession()
    }

    override fun setCaptureSession(captureSession: CameraCaptureSession?) {
        this.captureSession.setCaptureSession(captureSession)
    }

    override fun setPreviewRequestBuilder(builder: CaptureRequest.Builder) {
        previewRequestBuilder.setPreviewRequestBuilder(builder)
    }

    override fun getCameraDevice(): CameraDevice? {
        return cameraDevice.getCameraDevice()
    }

    override fun getCameraOpenCloseLock(): AtomicBoolean {
        return cameraOpenCloseLock.getCameraOpenCloseLock()
    }

    override fun setCameraOutputProperties(properties: CameraOutputProperties?) {
        cameraOutputProperties.setCameraOutputProperties(properties)
    }

    override fun setOnPreviewImageAvailable(listener: ((ImageReader) -> Unit)?) {
        previewImageListener.setOnPreviewImageAvailable(listener)
    }

    override fun getPendingCapture(): AtomicBoolean {
        return pendingCapture.getPendingCapture()
    }

    override fun setZoom(zoomValue: Double?) {
        zoom.setZoom(zoomValue)
    }

    override fun getCanCapture(): AtomicBoolean {
        return canCapture.getCanCapture()
    }

    override fun setHiResReader(reader: ImageReader?) {
        hiResReader.setHiResReader(reader)
    }

    override fun setOnCaptureImageAvailable(listener: ((ImageReader) -> Unit)?) {
        captureImageListener.setOnCaptureImageAvailable(listener)
    }

    override fun getCameraConfig(): CameraType? {
        return cameraConfig.getCameraConfig()
    }

    override fun getFrameAvailableListener(): SurfaceTexture.OnFrameAvailableListener {
        return frameAvailableListener.getFrameAvailableListener()
    }

    override fun getCaptureFlag(): AtomicBoolean {
        return captureFlag.getCaptureFlag()
    }

    override fun setOnSecondaryImageAvailable(listener: ((ImageReader) -> Unit)?) {
        secondaryImageListener.setOnSecondaryImageAvailable(listener)
    }

    /**
     * Returns the field itself, so every caller shares this one semaphore for the lifetime of the
     * holder.
     */
    override fun getOpenCloseSemaphore(): Semaphore {
        return semaphore
    }

    override fun getTransitioning(): AtomicBoolean {
        return transitioning.getTransitioning()
    }

    override fun getCameraOutputProperties(): CameraOutputProperties? {
        return cameraOutputProperties.getCameraOutputProperties()
    }

    override fun getRenderer(): CameraViewListener? {
        return renderer.getRenderer()
    }

    override fun getCaptureFormat(): Int {
        return captureFormat.getCaptureFormat()
    }

    override fun getPreviewFormat(): Int {
        return previewFormat.getPreviewFormat()
    }

    override fun setAuxReader(reader: ImageReader?) {
        auxReader.setAuxReader(reader)
    }

    override fun getSession(): Session? {
        return session.getSession()
    }

    override fun getCaptureReader(): ImageReader? {
        return captureReader.getCaptureReader()
    }

    override fun getPreviewRequestBuilder(): CaptureRequest.Builder? {
        return previewRequestBuilder.getPreviewRequestBuilder()
    }

    /**
     * Installs a fresh DefaultCameraStateHolder for later createProperties() calls. It does not
     * call closeAllReaders() or releaseCaptureReaders() on the instance it replaces.
     */
    override fun clear() {
        propertiesRef.set(DefaultCameraStateHolder())
    }

    override fun setCameraDevice(device: CameraDevice?) {
        cameraDevice.setCameraDevice(device)
    }

    override fun isProcessing(): Boolean {
        return processing.isProcessing()
    }

    override fun getSurfaceView(): SurfaceView? {
        return surfaceView.getSurfaceView()
    }

    override fun getSecondaryListener(): ImageReader.OnImageAvailableListener? {
        return secondaryListener.getSecondaryListener()
    }

    override fun getCaptureListener(): ImageReader.OnImageAvailableListener? {
        return captureListener.getCaptureListener()
    }

    override fun setCameraMode(mode: CameraPreviewMode) {
        cameraMode.setCameraMode(mode)
    }

    override fun getSecondaryReader(): ImageReader? {
        return secondaryReader.getSecondaryReader()
    }

    override fun setSecondaryReader(reader: ImageReader?) {
        secondaryReader.setSecondaryReader(reader)
    }

    override fun setProcessing(value: Boolean) {
        processing.setProcessing(value)
    }

    override fun getActivePreviewReader(): ImageReader? {
        return activePreviewReader.getActivePreviewReader()
    }

    override fun setPreviewReader(reader: ImageReader?) {
        previewReader.setPreviewReader(reader)
    }

    override fun isInitialized(): AtomicBoolean {
        return initialized.isInitialized()
    }

    /**
     * Resolved at call time through createProperties(), the same way as the other reader-wide
     * operations.
     */
    override fun releaseCaptureReaders() {
        createProperties().releaseCaptureReaders()
    }

    override fun getAuxReader(): ImageReader? {
        return auxReader.getAuxReader()
    }

    override fun getActiveCaptureReader(): ImageReader? {
        return activeCaptureReader.getActiveCaptureReader()
    }

    override fun getPreviewListener(): ImageReader.OnImageAvailableListener? {
        return previewListener.getPreviewListener()
    }

    override fun setSession(newSession: Session?) {
        session.setSession(newSession)
    }

    override fun getCameraMode(): CameraPreviewMode? {
        return cameraMode.getCameraMode()
    }

    override fun getPendingClose(): AtomicBoolean {
        return pendingClose.getPendingClose()
    }

    override fun setCameraConfig(config: CameraType) {
        cameraConfig.setCameraConfig(config)
    }

    override fun setSurfaceView(view: SurfaceView?) {
        surfaceView.setSurfaceView(view)
    }

    override fun getHiResReader(): ImageReader? {
        return hiResReader.getHiResReader()
    }

    override fun getZoom(): Double? {
        return zoom.getZoom()
    }

    override fun getPreviewReader(): ImageReader? {
        return previewReader.getPreviewReader()
    }
}
