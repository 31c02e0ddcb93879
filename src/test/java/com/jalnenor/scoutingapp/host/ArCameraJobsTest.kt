package com.jalnenor.scoutingapp.host

import android.Manifest
import android.database.sqlite.SQLiteDatabase
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.scouting.navigation.CameraScoutingFragment
import camera2.CameraType
import com.google.ar.core.ArCoreApk
import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResultWithComponent
import com.jalnenor.scouting.computervision.view.ArAndOpenCvCameraFragment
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
 * stubs/): the shared AR and OpenCV camera measures the ground in view and takes the photo, which J24's emergence
 * analysis stores, uploads and shows as its result.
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
     * the AR capture, with that measured area, as the analysis's photo. J24: that photo becomes the analysis's result.
     */
    @Test
    fun anArPhotoCarriesTheMeasuredArea() {
        HostCamera.install()
        // the user allows the camera; the device has its airplane-mode setting, here off
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
        val shell = AppShell().apply { display = true }.launchReturningUser(syncedIn = "DE")
        // the user chose maize for the emergence analysis before (stored as the crop selection stores it)
        SQLiteDatabase.openDatabase(app.getDatabasePath("bsa_android").path, null, 0).use {
            it.execSQL("UPDATE crop_component SET last_selected = ? WHERE crop == 'ZEAMX' AND component == 'EMERGENCE_ANALYSIS'", arrayOf(System.currentTimeMillis()))
        }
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
            // J24: the photo is the emergence analysis's (maize, the crop chosen for it); its hint starts the analysis,
            // the photo reaches the backend, and the result's popup, tapped while it shows, opens the plant count the backend computed
            shell.click("Tap to start the analysis")
            shell.until("#txtResult \"", 60000)
            val log = Backend.log.joinToString("\n")
            assertTrue(log, "POST /trips-middleware/api/v2/points-of-interest -> 200" in log && "POST /trips-middleware/api/v2/images -> 200" in log)
            val brightness = Regex("brightness ([0-9.]+)\\): RESULTS_READY").findAll(log).last().groupValues[1].toDouble()
            shell.tap(shell.find("txtResult"))
            shell.pass(2000)
            // the photo fills the screen, the analysis's header follows, then the plants per square metre
            shell.scrollTo("poiDetailsContainerList", 2)
            val screen = shell.screen()
            assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.emergenceanalysis.view.EmergenceAnalysisPoiDetailsFragment"))
            assertTrue(screen, screen.contains("#title \"Average crops per m²\""))
            // the backend's stand-in recognition: (5 + 40 × brightness) × 12.5 plants/m² (its log gives the brightness to 3 places)
            val plants = Regex("#value \"([0-9.]+)\"").find(screen)!!.groupValues[1].toDouble()
            assertEquals((5 + 40 * brightness) * 12.5, plants, 0.3)
        } finally {
            // the user leaves the app: the camera stops and its session closes, so no frames outlive the test
            shell.top().finish()
            shell.pass(2000)
        }
    }

    /**
     * J16: on a device whose AR services (Google Play Services for AR) are not installed, choosing emergence analysis (an
     * AR component) asks to install them; "Update" opens their store page, which installs them, and back from the store
     * the AR camera runs and measures.
     */
    @Test
    fun theArCameraAsksToInstallTheArServices() {
        // the device as the start command is with ARCORE=not-installed (Play services and the store there)
        val shell = AppShell().apply { display = true; device("not-installed") }
        shell.withPlayServicesAndStore {
            try {
                chosenAfterTheShutter(shell, "Emergence analysis")
                shell.until("installation_prompt_label")
                val screen = shell.screen()
                assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.updatearcore.view.UpdateArCoreFragment"))
                assertTrue(screen, screen.contains("#installation_prompt_label \"Update AR services\""))
                shell.click("Update")
                assertEquals(ArCoreApk.Availability.SUPPORTED_INSTALLED, ArCoreApk.getInstance().checkAvailability(app))
                shell.toTheFront()
                shell.until(" m²\"")
                assertTrue(shell.screen(), Regex("""#areaLabel "\d+\.\d\d m²"""").containsMatchIn(shell.screen()))
                // J24 after the install: the AR photo (its crop asked for) becomes the analysis's result, which lists its plant counts
                shell.click("shutterButton")
                shell.until("Which crop is in the photo?")
                shell.click("Maize")
                shell.until("Tap to start the analysis")
                shell.click("Tap to start the analysis")
                shell.until("#txtResult \"", 60000)
                // the result opens while a write holds the database (as the sync's do): its list is built before its status comes
                SQLiteDatabase.openDatabase(app.getDatabasePath("bsa_android").path, null, 0).use {
                    it.beginTransaction()
                    it.execSQL("UPDATE crop_component SET last_selected = last_selected")
                    shell.tap(shell.find("txtResult"))
                    it.endTransaction()
                }
                shell.pass(3000)
                shell.scrollTo("poiDetailsContainerList", 2)
                assertTrue(shell.screen(), shell.screen().contains("#title \"Average crops per m²\""))
            } finally {
                ArCoreApk.setDeviceAvailability(ArCoreApk.Availability.SUPPORTED_INSTALLED)
                shell.top().finish()
                shell.pass(2000)
            }
        }
    }

    /**
     * Two camera starts in a row (a component's start while the camera screen's own start is still to open its camera, as
     * when a component is chosen just as the camera screen starts): the camera ends in the last one's mode. The last start's
     * own mode check came before the first one's camera opened.
     */
    @Test
    fun twoCameraStartsInARowEndInTheLastOnesMode() {
        val shell = AppShell().apply { display = true; device("installed") }
        shell.withPlayServicesAndStore {
            try {
                chosenAfterTheShutter(shell, "Emergence analysis")
                shell.until(" m²\"")
                val camera = all(shell).filterIsInstance<ArAndOpenCvCameraFragment>().single().cameraPropertiesHolder
                // leaf damage's photos are the OpenCV camera's (the back camera); emergence analysis's the AR camera's
                cameraScreen(shell).viewModel.startCamera(Component.LEAF_DAMAGE)
                cameraScreen(shell).viewModel.startCamera(Component.EMERGENCE_ANALYSIS)
                shell.pass(4000)
                assertEquals(CameraType.Front, camera.cameraConfig)
                assertTrue(camera.pendingCapture.get() && camera.session != null)
            } finally {
                shell.top().finish()
                shell.pass(2000)
            }
        }
    }

    private fun all(shell: AppShell): List<Fragment> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((shell.top() as FragmentActivity).supportFragmentManager)
    }

    private fun cameraScreen(shell: AppShell) = all(shell).filterIsInstance<CameraScoutingFragment>().single()

    /**
     * A returning user (the account synced in Germany, its consents given) presses the shutter without a component, which
     * shows the component selection, once the camera home shows (slower on a busy machine), and chooses [name].
     */
    private fun chosenAfterTheShutter(shell: AppShell, name: String) {
        shell.launchReturningUser(syncedIn = "DE")
        shell.until("#shutterButton", 60000)
        shell.click("shutterButton")
        shell.until(name)
        component(shell, name)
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
