package com.jalnenor.scoutingapp.host

import android.Manifest
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.media.Image
import android.media.ImageReader
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.util.SizeF
import android.view.Surface
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.factory.session.Country
import app.scouting.navigation.CameraScoutingFragment
import app.sync2.DeviceTokenSyncTask
import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResultWithComponent
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.enums.Profession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.shadows.TotalCaptureResultBuilder
import org.robolectric.util.ReflectionHelpers
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * J15, the AR camera, from the home screen of a returning user on a device that runs ARCore (the ARCore stand-in in
 * stubs/): the shared AR and OpenCV camera measures the ground in view and takes the photo.
 *
 * The host stands in for the phone's hardware: a back camera ("0") whose capture session, once a repeating request is
 * set, reports itself active and delivers a frame every [FRAME_MS] (a plain picture of soil with rows of seedlings, as
 * YUV into each ImageReader the request targets), and the GL thread that a GLSurfaceView runs on a device (Robolectric
 * never calls the renderer): it calls the AR surface's renderer as GLSurfaceView's GLThread does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ArCameraJobsTest.CameraSession::class, ArCameraJobsTest.CameraImageReader::class])
class ArCameraJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val settings get() = (app as ScoutingApplication).userSettingsRepository

    /**
     * J15: the user picks emergence analysis (an AR component): the shared camera opens through ARCore, the AR frames
     * measure the ground inside the measuring frame (shown on the camera screen), and the shutter takes the photo through
     * the AR capture, with that measured area, as the analysis's photo.
     */
    @Test
    fun anArPhotoCarriesTheMeasuredArea() {
        backCamera()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val shell = returningUser()
        shell.click("shutterButton")
        shell.pass(1000)
        val gl = GlThread(shell.find("glsurfaceview") as GLSurfaceView).apply { start() }
        val photos = mutableListOf<HiResProcessingResultWithComponent>()
        try {
            show(shell, 2000)
            shell.click("OK")
            cameraScreen(shell).cameraAssistanceService.photoStream.subscribe { photos += it }
            component(shell, "Emergence analysis")
            show(shell, 4000)
            // 1 m above the floor (the ARCore stand-in's device), the measuring frame covers a little under half a square metre
            val area = Regex("""(\d+\.\d\d) m²""").find((shell.find("areaLabel") as TextView).text)?.groupValues?.get(1)?.toFloat()
            assertTrue("area shown: ${(shell.find("areaLabel") as TextView).text}", area != null && area > 0.2f && area < 1f)
            shell.click("shutterButton")
            show(shell, 5000)
            val photo = photos.single { it.component == Component.EMERGENCE_ANALYSIS }.result!!.cameraCaptureFeed
            assertEquals(area!!, photo.surfaceMeasurementInfo!!.measuredAreaValue, 0.005f)
            assertEquals(4, photo.surfaceMeasurementInfo!!.measurementAreaScreenCoords.size)
            assertTrue(photo.image.isNotEmpty())
        } finally {
            gl.quit()
        }
    }

    private fun cameraScreen(shell: AppShell): CameraScoutingFragment {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((shell.top() as FragmentActivity).supportFragmentManager).filterIsInstance<CameraScoutingFragment>().single()
    }

    /** Passes [ms] while the display draws the app's window at about 60 frames a second, as a device's screen does (animations advance on drawing). */
    private fun show(shell: AppShell, ms: Long) {
        val root = shell.top().window.decorView
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888))
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            root.draw(canvas)
            shell.pass(16)
        }
    }

    /** Taps the icon of the component named [name] on the camera's component selection (the name under it takes no taps). */
    private fun component(shell: AppShell, name: String) {
        val item = shell.find(name).parent as android.view.ViewGroup
        item.findViewById<android.view.View>(com.jalnenor.cs.scouting.R.id.componentIcon)!!.performClick()
        shell.pass(300)
    }

    /** The device's back camera, as camera2 describes it: the sizes it streams in YUV and JPEG (HAL's blob), its lens and sensor. */
    private fun backCamera() {
        val sizes = listOf(Size(640, 480), Size(1280, 720), Size(1600, 1200), Size(1920, 1080))
        val map = StreamConfigurationMapBuilder.newBuilder().apply {
            for (size in sizes) {
                addOutputSize(ImageFormat.YUV_420_888, size)
                addOutputSize(HAL_PIXEL_FORMAT_BLOB, size)
            }
        }.build()
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, SizeF(6.4f, 4.8f))
            set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(FOCAL_LENGTH_MM))
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    /** Stores what a finished onboarding leaves (as the app's UserSettings writes it), then starts the launcher. */
    private fun returningUser(): AppShell {
        settings.isAutoUpload = true
        settings.cropsSelected = true
        settings.profession = Profession.FARMER
        settings.isAdsEnabled = false
        return AppShell().apply {
            online()
            launch()
            pass(3000)
            offMain { DeviceTokenSyncTask().authRepository.createAccountIfNeeded(country = Country.fromCode("DE")).blockingAwait() }
            @Suppress("UNCHECKED_CAST")
            val stack = AppShell::class.java.getDeclaredField("stack").apply { isAccessible = true }.get(this) as ArrayDeque<ActivityController<*>>
            stack.last().pause().stop().restart().resume()
            pass(3000)
        }
    }

    /** The thread a GLSurfaceView renders on: surface created, its size, then a frame every [FRAME_MS] until [quit]. */
    private class GlThread(private val view: GLSurfaceView) : Thread("GLThread (host)") {
        @Volatile private var running = true
        private val renderer = ReflectionHelpers.getField<GLSurfaceView.Renderer>(view, "mRenderer")
        private val gl = java.lang.reflect.Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10

        override fun run() {
            renderer.onSurfaceCreated(gl, object : EGLConfig() {})
            renderer.onSurfaceChanged(gl, view.width, view.height)
            while (running) {
                renderer.onDrawFrame(gl)
                sleep(FRAME_MS)
            }
        }

        fun quit() {
            running = false
            join(2000)
        }
    }

    /**
     * The camera's capture session: a repeating request makes the session active (the state callback's onActive) and
     * then gives a frame every [FRAME_MS] to the request's targets, with the capture callbacks a device sends.
     */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    class CameraSession : ShadowCameraCaptureSessionImpl() {
        @RealObject private lateinit var session: CameraCaptureSession
        @Volatile private var repeating: Runnable? = null
        private var frameNumber = 0L

        @Implementation
        override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
            val target = handler ?: Handler(Looper.getMainLooper())
            val wasActive = repeating != null
            val frame = object : Runnable {
                override fun run() {
                    if (repeating !== this) return
                    val timestamp = System.nanoTime()
                    val number = frameNumber++
                    callback?.onCaptureStarted(session, request, timestamp, number)
                    for (surface in ReflectionHelpers.callInstanceMethod<Collection<Surface>>(request, "getTargets")) {
                        deliver(surface, timestamp)
                    }
                    callback?.onCaptureCompleted(session, request, TotalCaptureResultBuilder.newBuilder()
                        .set(CaptureResult.LENS_FOCAL_LENGTH, FOCAL_LENGTH_MM)
                        .set(CaptureResult.SENSOR_TIMESTAMP, timestamp)
                        .build())
                    target.postDelayed(this, FRAME_MS)
                }
            }
            repeating = frame
            if (!wasActive) {
                val state = ReflectionHelpers.getField<CameraCaptureSession.StateCallback>(session, "mStateCallback")
                target.post { state.onActive(session) }
            }
            target.postDelayed(frame, FRAME_MS)
            return 1
        }

        @Implementation
        protected fun stopRepeating() {
            repeating = null
        }

        @Implementation
        override fun close() {
            repeating = null
            super.close()
        }

        /** Writes the frame into the ImageReader whose surface this is (ARCore's own texture surface takes it unseen). */
        private fun deliver(surface: Surface, timestamp: Long) {
            val reader = CameraImageReader.readers[surface] ?: return
            if (reader.imageFormat != ImageFormat.YUV_420_888) return
            Shadow.extract<CameraImageReader>(reader).deliver(YuvFrame(reader.width, reader.height, timestamp))
        }
    }

    /**
     * ImageReader as a device's buffer queue has it: the camera's frames in arrival order, the latest dropping older
     * ones. Its surface is Robolectric's stand-in one, known to the camera by [readers].
     */
    @Implements(value = ImageReader::class, isInAndroidSdk = false)
    class CameraImageReader : ShadowImageReader() {
        private val reader: ImageReader get() = ReflectionHelpers.getField(this, "imageReader")
        private val frames = ConcurrentLinkedQueue<Image>()

        @Implementation
        override fun nativeGetSurface(): Surface = super.nativeGetSurface().also { readers[it] = reader }

        @Implementation
        protected fun acquireLatestImage(): Image? {
            var latest: Image? = null
            while (true) latest = frames.poll() ?: return latest
        }

        @Implementation
        protected fun acquireNextImage(): Image? = frames.poll()

        fun deliver(frame: Image) {
            frames.add(frame)
            while (frames.size > reader.maxImages) frames.poll()
            ReflectionHelpers.callStaticMethod<Unit>(ImageReader::class.java, "postEventFromNative",
                ReflectionHelpers.ClassParameter.from(Any::class.java, java.lang.ref.WeakReference(reader)))
        }

        companion object {
            val readers: MutableMap<Surface, ImageReader> = java.util.Collections.synchronizedMap(java.util.WeakHashMap())
        }
    }

    /** One camera frame in YUV 4:2:0 (planes Y, U, V; chroma interleaved as most cameras give it): soil with rows of green seedlings. */
    private class YuvFrame(private val w: Int, private val h: Int, private val time: Long) : Image() {
        private val planes: Array<Plane>

        init {
            val (y, chroma) = pictures.getOrPut(Size(w, h)) { picture(w, h) }
            // U starts at byte 0 and V at byte 1 of the interleaved chroma, each with a pixel stride of 2
            val u = chroma.duplicate().apply { position(0); limit(chroma.capacity() - 1) }.slice()
            val v = chroma.duplicate().apply { position(1); limit(chroma.capacity()) }.slice()
            planes = arrayOf(YuvPlane(y, w, 1), YuvPlane(u, w, 2), YuvPlane(v, w, 2))
        }

        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = time
        override fun getPlanes(): Array<Plane> = planes
        override fun close() = Unit
        override fun getTransform() = 0
        override fun getScalingMode() = 0

        companion object {
            private val pictures = ConcurrentHashMap<Size, Pair<ByteBuffer, ByteBuffer>>()

            private fun picture(w: Int, h: Int): Pair<ByteBuffer, ByteBuffer> {
                val y = ByteBuffer.allocateDirect(w * h)
                val uv = ByteBuffer.allocateDirect(w * h / 2)
                for (row in 0 until h) {
                    for (col in 0 until w) {
                        val seedling = (row % (h / 6)) < h / 40 && (col % (w / 10)) < w / 40
                        val (r, g, b) = if (seedling) Triple(60, 170, 50) else Triple(110, 80, 55)
                        y.put(row * w + col, (0.299 * r + 0.587 * g + 0.114 * b).toInt().toByte())
                        if (row % 2 == 0 && col % 2 == 0) {
                            val i = (row / 2) * w + col
                            uv.put(i, (128 - 0.169 * r - 0.331 * g + 0.5 * b).toInt().toByte())
                            uv.put(i + 1, (128 + 0.5 * r - 0.419 * g - 0.081 * b).toInt().toByte())
                        }
                    }
                }
                return y.asReadOnlyBuffer() to uv.asReadOnlyBuffer()
            }
        }

        private class YuvPlane(private val data: ByteBuffer, private val rowStride: Int, private val pixelStride: Int) : Plane() {
            override fun getRowStride() = rowStride
            override fun getPixelStride() = pixelStride
            override fun getBuffer(): ByteBuffer = data.duplicate()
        }
    }

    companion object {
        const val FRAME_MS = 100L
        const val HAL_PIXEL_FORMAT_BLOB = 0x21
        const val FOCAL_LENGTH_MM = 4.4f

        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
