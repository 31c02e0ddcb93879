package com.jalnenor.scoutingapp.host

import app.navigation4.ScoutingDestination
import com.google.ar.core.ArCoreApk
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.widgets.popup.ThumbnailPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The camera's jobs, from the home screen of a returning user: J13 start a trip (the camera screen) and the
 * start of J14 (the camera placed in the preview), J16 install the AR services the AR camera needs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraJobsTest {

    private val settings get() = (RuntimeEnvironment.getApplication() as ScoutingApplication).userSettingsRepository

    @After
    fun deviceHasArServices() {
        ArCoreApk.setDeviceAvailability(ArCoreApk.Availability.SUPPORTED_INSTALLED)
    }

    /**
     * J13: the home screen's shutter opens the camera screen with its photo tutorial, the camera in its preview and the
     * account's components to choose from (those that need a crop, with the crops of the user's country).
     */
    @Test
    fun theHomeShutterOpensTheCamera() {
        val shell = returningUser()
        shell.click("shutterButton")
        shell.pass(3000)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment app.scouting.navigation.CameraScoutingFragment"))
        assertTrue(screen, screen.contains("\"How to take a good photo\""))
        // J14's start: the camera itself sits in the preview area (the ARCore stand-in reports it installed, so the
        // shared AR and OpenCV camera)
        assertTrue(screen, screen.contains("#cameraPreview"))
        assertTrue(screen, screen.contains("fragment com.jalnenor.scouting.computervision.view.ArAndOpenCvCameraFragment"))
        for (component in listOf("Disease recognition", "Leaf damage", "Pest monitoring", "Emergence analysis", "Nitrogen status")) {
            assertTrue(component, screen.contains("\"$component\""))
        }
        // the account's settings keep the components that need a crop apart from the rest
        assertEquals(listOf(Component.DISEASE_IDENTIFICATION, Component.EMERGENCE_ANALYSIS, Component.MULTI_WEED_IDENTIFICATION,
            Component.NITROGEN_STATUS), settings.recentComponents.orEmpty().sortedBy { it.value })
    }

    /**
     * J13: while the camera shows, the account's components change (as its settings' sync brings them) and no longer hold
     * the one chosen: the camera says so and falls back to the first one still offered.
     */
    @Test
    fun aComponentNoLongerOfferedIsDroppedFromTheCamera() {
        val shell = AppShell().apply { display = true }
        shell.withPlayServicesAndStore {
            returningUser(shell)
            shell.click("shutterButton")
            shell.pass(3000)
            shell.tapComponent("Leaf damage")
            shell.until("#selectedComponentName \"Leaf damage\"")
            settings.selectedComponents = listOf(Component.DISEASE_IDENTIFICATION, Component.NITROGEN_STATUS)
            shell.until("#selectedComponentName \"Disease recognition\"")
            // the camera's popup (a toast) says so
            assertTrue(ShadowToast.showedCustomToast("Camera component not supported", R.id.toastMessage))
            val screen = shell.screen()
            assertTrue(screen, screen.contains("#selectedComponentName \"Disease recognition\""))
        }
    }

    /**
     * J16: on a device whose AR services are missing, the camera asks to install them (ArCoreUpdateServiceImpl opens the
     * install screen once the AR camera's check finds them missing); the user accepts, the store installs them, and back
     * from the store the camera screen is shown again.
     */
    @Test
    fun theCameraAsksToInstallTheArServices() {
        ArCoreApk.setDeviceAvailability(ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED)
        val shell = returningUser()
        shell.click("shutterButton")
        shell.pass(3000)
        shell.open(ScoutingDestination.ObservationDestination)
        var screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.updatearcore.view.UpdateArCoreFragment"))
        assertTrue(screen, screen.contains("#install_button"))
        shell.click("install_button")
        shell.pass(1000)
        // the store's page covered the app and installed the services
        assertEquals(ArCoreApk.Availability.SUPPORTED_INSTALLED, ArCoreApk.getInstance().checkAvailability(shell.top()))
        shell.toTheFront()
        screen = shell.screen()
        assertFalse(screen, screen.contains("UpdateArCoreFragment"))
        assertTrue(screen, screen.contains("fragment app.scouting.navigation.CameraScoutingFragment"))
        assertTrue(settings.solnoTorAllowed)
        assertFalse(settings.solnoTorTemporarilyUnavailable)
    }

    /**
     * J14: on a device without AR services the camera screen runs the OpenCV camera. The device is the start command's
     * (camera and location allowed, Play services there: the camera's permission request waits on their location
     * settings check); the user chooses what to look at with a tap on its icon (and changes it with the change-mode button); the camera opens in that component's
     * mode and its preview gets the device camera's frames (HostCamera). A tap on the shutter takes a photo, which is
     * saved into the trip and uploaded; once the backend's analysis is in, it pops up, and the popup, tapped while it
     * shows, opens it. Back on the camera, a photo of another picture is analysed too: its popup opens it, and the result
     * thumbnail opens the results list with it on top.
     */
    @Test
    fun aPhotoTakenWithTheCameraBecomesAResult() {
        val shell = AppShell().apply { device("unsupported"); display = true }
        shell.withPlayServicesAndStore {
            returningUser(shell)
            shell.click("shutterButton")
            shell.pass(3000)
            var screen = shell.screen()
            assertTrue(screen, screen.contains("fragment com.jalnenor.scouting.computervision.view.OpenCVFragment"))
            // a first choice, changed: the change-mode button opens the component selection again
            shell.tapComponent("Weed identification")
            display(shell, 2000) { false }
            shell.tap(shell.find("changeModeButton"))
            display(shell, 2000) { false }
            shell.tapComponent("Leaf damage")
            shell.pass(2000)
            assertTrue(HostCamera.framesSent > 0)
            // the idle camera shows no progress, and nothing lies over its screen (the scene keeps the binding's visibilities)
            screen = shell.screen()
            assertFalse(screen, "#progressBar [" in screen || "#blockInteraction [" in screen)

            shell.tap(shell.find("shutterButton"))
            // the analysis pops up over the result thumbnail; tapped while it shows, it opens the result
            display(shell, 60000) { "#txtResult \"" in shell.screen() }
            shell.tap(shell.find("txtResult"))
            assertEquals(1, HostCamera.photosTaken)
            val log = Backend.log.joinToString("\n")
            assertTrue(log, "POST /trips-middleware/api/v2/points-of-interest -> 200" in log && "POST /trips-middleware/api/v2/images -> 200" in log)
            display(shell, 3000) { false }
            screen = shell.screen()
            assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.belteno.view.BelteNoFragment"))
            // J22: the damaged share that the backend's stand-in recognition computed from the photo (100 × (1 - brightness) %)
            val brightness = Regex("brightness ([0-9.]+)\\): RESULTS_READY").findAll(log).last().groupValues[1].toDouble()
            assertTrue(screen, screen.contains("#poiCellResultTitle \"Leaf damage\"") &&
                screen.contains("#poiCellResultValue \"${Math.round(100 * (1 - brightness))}%\""))

            // back on the camera (a new camera view), a photo of another picture becomes another result
            val results = Backend.log.count { "RESULTS_READY" in it }
            shell.top().onBackPressed()
            display(shell, 3000) { false }
            HostCamera.picture = android.graphics.Color.rgb(139, 90, 43)
            shell.tap(shell.find("shutterButton"))
            display(shell, 60000) { Backend.log.count { "RESULTS_READY" in it } > results }
            assertEquals(2, HostCamera.photosTaken)
            val second = Regex("brightness ([0-9.]+)\\): RESULTS_READY").findAll(Backend.log.joinToString("\n")).last().groupValues[1].toDouble()
            assertTrue("$brightness $second", second < brightness)
            // the new result's popup (not the one before) opens it; back on the camera, the thumbnail opens the results list, it on top
            val newest = Math.round(100 * (1 - second))
            display(shell, 60000) { Regex("#txtResult \"[^\"]*\\b$newest\\b").containsMatchIn(shell.screen()) }
            shell.tap(shell.find("txtResult"))
            display(shell, 3000) { false }
            screen = shell.screen()
            assertTrue(screen, screen.contains("BelteNoFragment") && screen.contains("#poiCellResultValue \"$newest%\""))
            shell.top().onBackPressed()
            display(shell, 3000) { false }
            shell.click("resultThumbnail")
            shell.until("#results_card_title", 30000)
            screen = shell.screen()
            assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.results.view.JalveFenFragment"))
            val top = Regex("#results_card_title \"([^\"]*)\"").find(screen)!!.groupValues[1]
            assertTrue(screen, Regex("\\b$newest\\b") in top)
        }
    }

    /**
     * J14: the same picture taken twice in a row; each result pops up with its text and leaves, and no emptied popup (a
     * thumbnail with no text) stays on the camera.
     */
    @Test
    fun theSamePictureTwiceShowsEachResult() {
        val shell = AppShell().apply { device("unsupported"); display = true }
        shell.withPlayServicesAndStore {
            returningUser(shell)
            shell.click("shutterButton")
            shell.pass(3000)
            shell.tapComponent("Leaf damage")
            shell.pass(2000)
            HostCamera.picture = android.graphics.Color.rgb(0xf2, 0xe2, 0x05)
            val popup = shell.find("resultThumbnailPopup") as ThumbnailPopup
            repeat(2) {
                val before = popup.recognitionResult
                shell.tap(shell.find("shutterButton"))
                // the photo's result has popped up and left again
                display(shell, 60000) { popup.recognitionResult != before && "#txtResult" !in shell.screen() }
                val screen = shell.screen()
                assertTrue(screen, popup.recognitionResult != before && "#txtResult" !in screen)
                assertTrue("leaf damage" in popup.recognitionResult!!.description)
            }
        }
    }

    /** A returning user whose account the onboarding set up in Germany, its consents given; the app synced its settings on coming to the front. */
    private fun returningUser(shell: AppShell = AppShell()) = shell.launchReturningUser(syncedIn = "DE")

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
