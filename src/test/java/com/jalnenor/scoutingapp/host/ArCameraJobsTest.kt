package com.jalnenor.scoutingapp.host

import android.Manifest
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.scouting.navigation.CameraScoutingFragment
import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResultWithComponent
import com.jalnenor.scoutingapp.core.model.Component
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * J15, the AR camera, from the home screen of a returning user on a device that runs ARCore (the ARCore stand-in in
 * stubs/): the shared AR and OpenCV camera measures the ground in view and takes the photo.
 *
 * The host stands in for the phone's hardware: the back camera (HostCamera), and the display (AppShell.display), which draws
 * the window each frame (MotionLayout's transitions advance only when drawn) and runs the AR surface's renderer on a GL
 * thread as GLSurfaceView's GLThread does (Robolectric never calls the renderer).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArCameraJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * J15: the user picks emergence analysis (an AR component): the shared camera opens through ARCore, the AR frames
     * measure the ground inside the measuring frame (shown on the camera screen), and the shutter takes the photo through
     * the AR capture, with that measured area, as the analysis's photo.
     */
    @Test
    fun anArPhotoCarriesTheMeasuredArea() {
        HostCamera.install()
        // the user allows the camera; the device has its airplane-mode setting, here off
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
        val shell = AppShell().apply { display = true }.launchReturningUser(syncedIn = "DE")
        shell.click("shutterButton")
        shell.pass(1000)
        val photos = mutableListOf<HiResProcessingResultWithComponent>()
        try {
            shell.pass(2000)
            shell.click("OK")
            cameraScreen(shell).cameraAssistanceService.photoStream.subscribe { photos += it }
            component(shell, "Emergence analysis")
            shell.pass(4000)
            // 1 m above the floor (the ARCore stand-in's device), the measuring frame covers a little under half a square metre
            val area = Regex("""(\d+\.\d\d) m²""").find((shell.find("areaLabel") as TextView).text)?.groupValues?.get(1)?.toFloat()
            assertTrue("area shown: ${(shell.find("areaLabel") as TextView).text}", area != null && area > 0.2f && area < 1f)
            shell.click("shutterButton")
            shell.pass(5000)
            val photo = photos.single { it.component == Component.EMERGENCE_ANALYSIS }.result!!.cameraCaptureFeed
            assertEquals(area!!, photo.surfaceMeasurementInfo!!.measuredAreaValue, 0.005f)
            assertEquals(4, photo.surfaceMeasurementInfo!!.measurementAreaScreenCoords.size)
            assertTrue(photo.image.isNotEmpty())
        } finally {
            // the user leaves the app: the camera stops and its session closes, so no frames outlive the test
            shell.top().finish()
            shell.pass(2000)
        }
    }

    private fun cameraScreen(shell: AppShell): CameraScoutingFragment {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((shell.top() as FragmentActivity).supportFragmentManager).filterIsInstance<CameraScoutingFragment>().single()
    }

    /** Taps the icon of the component named [name] on the camera's component selection (the name under it takes no taps). */
    private fun component(shell: AppShell, name: String) {
        val item = shell.find(name).parent as android.view.ViewGroup
        item.findViewById<android.view.View>(com.jalnenor.cs.scouting.R.id.componentIcon)!!.performClick()
        shell.pass(300)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
