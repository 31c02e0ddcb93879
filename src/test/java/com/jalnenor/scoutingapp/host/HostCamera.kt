package com.jalnenor.scoutingapp.host

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.util.SizeF
import android.view.Surface
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowNativeImageReader
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.shadows.TotalCaptureResultBuilder
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The device's camera, host side: a camera is a device, so a test that takes photos puts one back camera into
 * Robolectric's camera service ([install]), as a phone has it. Robolectric opens it and configures its capture
 * sessions, but a session's requests bring no pictures, and its image readers can't be fed. Here they can
 * ([ShadowHostCaptureSession], [ShadowHostImageReader], named in robolectric.properties): while a repeating
 * request runs, each of its target readers gets a preview frame (YUV 4:2:0) ten times a second; a single capture
 * gives each of its target readers a photo (JPEG). Both show one plain picture: a field's green, unless the start
 * command's user points the camera at another colour ([picture]).
 */
object HostCamera {
    const val ID = "0"
    const val FOCAL_LENGTH_MM = 4.3f
    private const val HAL_PIXEL_FORMAT_BLOB = 0x21
    val previewSizes = listOf(Size(640, 480), Size(1280, 720), Size(1920, 1080))
    val photoSizes = listOf(Size(1280, 720), Size(1920, 1080), Size(2560, 1440))
    /** The picture the camera shows until the user points it elsewhere: a field's green. */
    private val FIELD = Color.rgb(70, 140, 60)
    @Volatile var picture = FIELD

    internal val readers: MutableMap<Surface, ImageReader> = Collections.synchronizedMap(WeakHashMap())
    internal val frameClock = Executors.newSingleThreadScheduledExecutor { Thread(it, "HostCameraFrames").apply { isDaemon = true } }
    /** The repeating requests running; a new test's camera ends those of the last one. */
    internal val repeating: MutableSet<ScheduledFuture<*>> = Collections.synchronizedSet(mutableSetOf())

    /** Preview frames and photos delivered so far (what the camera's user would have seen and taken). */
    @Volatile var framesSent = 0
    @Volatile var photosTaken = 0

    fun install() {
        synchronized(repeating) { repeating.forEach { it.cancel(false) }; repeating.clear() }
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, intArrayOf(0, 1, 3, 4))
            set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1)
            set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(FOCAL_LENGTH_MM))
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
            set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, SizeF(6.17f, 4.55f))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                // the camera service's own (HAL) formats: YUV 4:2:0 and BLOB, which a JPEG reader takes
                previewSizes.forEach { addOutputSize(ImageFormat.YUV_420_888, it) }
                photoSizes.forEach { addOutputSize(HAL_PIXEL_FORMAT_BLOB, it) }
            }.build())
        }
        val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        Shadow.extract<ShadowCameraManager>(manager).addCamera(ID, characteristics)
        framesSent = 0
        photosTaken = 0
        picture = FIELD
    }

    @Suppress("UNCHECKED_CAST")
    internal fun targetsOf(request: CaptureRequest): List<Surface> =
        (ReflectionHelpers.callInstanceMethod<Collection<Surface>>(request, "getTargets")).toList()

    /** One preview frame into the reader behind [target], if it is a YUV reader. */
    internal fun frameInto(target: Surface) {
        val reader = readers[target] ?: return
        if (reader.imageFormat != ImageFormat.YUV_420_888) return
        val w = reader.width
        val h = reader.height
        // planar 4:2:0: full-size luma, quarter-size chroma planes
        val (r, g, b) = listOf(Color.red(picture), Color.green(picture), Color.blue(picture))
        val y = ByteBuffer.allocateDirect(w * h).apply { while (hasRemaining()) put((0.299 * r + 0.587 * g + 0.114 * b).toInt().toByte()); flip() }
        val u = ByteBuffer.allocateDirect(w * h / 4).apply { while (hasRemaining()) put((128 - 0.169 * r - 0.331 * g + 0.5 * b).toInt().toByte()); flip() }
        val v = ByteBuffer.allocateDirect(w * h / 4).apply { while (hasRemaining()) put((128 + 0.5 * r - 0.419 * g - 0.081 * b).toInt().toByte()); flip() }
        framesSent++
        shadowOf(reader).deliver(HostImage(ImageFormat.YUV_420_888, w, h,
            arrayOf(HostPlane(y, w, 1), HostPlane(u, w / 2, 1), HostPlane(v, w / 2, 1))))
    }

    /** One photo into the reader behind [target], if it is a JPEG reader. */
    internal fun photoInto(target: Surface) {
        val reader = readers[target] ?: return
        if (reader.imageFormat != ImageFormat.JPEG) return
        val bitmap = Bitmap.createBitmap(reader.width, reader.height, Bitmap.Config.ARGB_8888).apply { eraseColor(picture) }
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        bitmap.recycle()
        photosTaken++
        shadowOf(reader).deliver(HostImage(ImageFormat.JPEG, reader.width, reader.height,
            arrayOf(HostPlane(ByteBuffer.wrap(jpeg), 0, 0))))
    }

    private fun shadowOf(reader: ImageReader): ShadowHostImageReader = Shadow.extract(reader)
}

/** An image of the host camera: its planes hold the bytes a device's camera would put there. */
class HostImage(private val format: Int, private val width: Int, private val height: Int, private val planes: Array<Plane>) : Image() {
    private val timestamp = System.nanoTime()

    init {
        mIsImageValid = true
    }

    override fun getFormat() = format
    override fun getWidth() = width
    override fun getHeight() = height
    override fun getTimestamp() = timestamp
    override fun getTransform() = 0
    override fun getScalingMode() = 0
    override fun getPlanes() = planes
    override fun close() {
        mIsImageValid = false
    }
}

class HostPlane(private val buffer: ByteBuffer, private val rowStride: Int, private val pixelStride: Int) : Image.Plane() {
    override fun getRowStride() = rowStride
    override fun getPixelStride() = pixelStride
    override fun getBuffer(): ByteBuffer = buffer
}

/**
 * An image reader that the host camera can feed (a preview reader, YUV, or a photo reader, JPEG): images delivered
 * to it are what acquire* returns (the newest first for acquireLatestImage, as a reader drops older ones), and each
 * delivery calls the reader's listener as the native side does, and its input surface is one that the host camera
 * knows it by. Every other reader (such as the one a hardware bitmap is drawn through) and everything else stays
 * Robolectric's native reader.
 */
@Implements(ImageReader::class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
class ShadowHostImageReader : ShadowNativeImageReader() {
    @RealObject
    private lateinit var reader: ImageReader
    private val images = ConcurrentLinkedDeque<Image>()
    private val fed get() = reader.imageFormat == ImageFormat.YUV_420_888 || reader.imageFormat == ImageFormat.JPEG

    /** The reader's input, as the camera sees it: the host camera finds the reader by it. */
    private val input by lazy { Surface().also { HostCamera.readers[it] = reader } }

    @Implementation
    override fun getSurface(): Surface = if (fed) input else super.getSurface()

    @Implementation
    protected fun acquireLatestImage(): Image? {
        if (!fed) return Shadow.directlyOn(reader, ImageReader::class.java, "acquireLatestImage")
        val latest = images.pollLast()
        images.clear()
        return latest
    }

    @Implementation
    protected fun acquireNextImage(): Image? =
        if (fed) images.pollFirst() else Shadow.directlyOn(reader, ImageReader::class.java, "acquireNextImage")

    fun deliver(image: Image) {
        images.addLast(image)
        while (images.size > reader.maxImages) images.pollFirst()
        ReflectionHelpers.callStaticMethod<Unit>(ImageReader::class.java, "postEventFromNative",
            ReflectionHelpers.ClassParameter.from(Any::class.java, WeakReference(reader)))
    }
}

/**
 * A capture session of the host camera: a repeating request sends preview frames to its targets until it is
 * stopped, replaced or the session closes; a single capture sends one photo to its targets.
 */
@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
class ShadowHostCaptureSession : ShadowCameraCaptureSessionImpl() {
    @RealObject
    private lateinit var session: CameraCaptureSession
    private var repeating: ScheduledFuture<*>? = null
    private var active = false
    private var frameNumber = 0L

    /**
     * The first repeating request makes the session active (its state callback's onActive); each frame is reported to
     * the request's capture callback as started and completed, with the lens's focal length, on the request's handler.
     */
    @Implementation
    override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
        stopRepeating()
        val targets = HostCamera.targetsOf(request)
        val callbacks = handler ?: Handler(Looper.getMainLooper())
        repeating = HostCamera.frameClock.scheduleAtFixedRate({
            val timestamp = System.nanoTime()
            val number = frameNumber++
            callback?.let { callbacks.post { it.onCaptureStarted(session, request, timestamp, number) } }
            targets.forEach(HostCamera::frameInto)
            callback?.let {
                callbacks.post {
                    it.onCaptureCompleted(session, request, TotalCaptureResultBuilder.newBuilder()
                        .set(CaptureResult.LENS_FOCAL_LENGTH, HostCamera.FOCAL_LENGTH_MM)
                        .set(CaptureResult.SENSOR_TIMESTAMP, timestamp)
                        .build())
                }
            }
        }, 0, 100, TimeUnit.MILLISECONDS).also { HostCamera.repeating += it }
        if (!active) {
            active = true
            val state = ReflectionHelpers.getField<CameraCaptureSession.StateCallback>(session, "mStateCallback")
            callbacks.post { state.onActive(session) }
        }
        return super.setRepeatingRequest(request, callback, handler)
    }

    @Implementation
    protected fun stopRepeating() {
        repeating?.let { it.cancel(false); HostCamera.repeating -= it }
        repeating = null
    }

    @Implementation
    override fun capture(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
        val targets = HostCamera.targetsOf(request)
        HostCamera.frameClock.execute { targets.forEach(HostCamera::photoInto) }
        return super.capture(request, callback, handler)
    }

    @Implementation
    override fun close() {
        stopRepeating()
        super.close()
    }
}
