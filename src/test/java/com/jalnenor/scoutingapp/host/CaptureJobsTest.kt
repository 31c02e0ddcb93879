package com.jalnenor.scoutingapp.host

import android.Manifest
import android.provider.Settings
import app.core.tasks.KeyStoreManager
import app.scouting.AuthSessionStore
import com.google.ar.core.ArCoreApk
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The capture jobs past the shutter, on the OpenCV camera (a device without AR services) of a returning user whose account
 * the onboarding set up in Germany: J13 a component that needs a crop asks for the photo's crop, J21 a pest-monitoring
 * photo asks for its trap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureJobsTest {

    @After
    fun deviceHasArServices() {
        ArCoreApk.setDeviceAvailability(ArCoreApk.Availability.SUPPORTED_INSTALLED)
    }

    /**
     * J13: nitrogen status needs a crop and none was chosen for it yet, so the camera shows none (not the first crop
     * the country has for it) and its first photo opens the crop selection, a bottom sheet over the photo.
     */
    @Test
    fun aPhotoWithoutItsCropAsksForTheCrop() {
        val shell = cameraWith("Nitrogen status")
        assertTrue(shell.screen(), "#selectedCrop \"" !in shell.screen())
        shell.click("shutterButton")
        display(shell, 5000)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.views.SelectCropPerComponentDialogFragment"))
        assertTrue(screen, screen.contains("#txtCropPhotoTitle \"Which crop is in the photo?\""))
    }

    /**
     * J21: a pest-monitoring photo goes through the trap recognition (the TensorFlow Lite model) and opens the trap
     * selection with what it recognised: this plain green picture shows no trap.
     */
    @Test
    fun aPestMonitoringPhotoAsksForItsTrap() {
        val shell = cameraWith("Pest monitoring")
        shell.click("shutterButton")
        display(shell, 5000)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.selecttrap.view.SelectTrapDialogFragment"))
        assertTrue(screen, screen.contains("#txtTrapPhotoTitle \"No trap recognized\""))
        assertTrue(screen, screen.contains("\"Supported traps\""))
    }

    /** The camera screen on the OpenCV camera, the camera allowed and the component [name] chosen (on its icon). */
    private fun cameraWith(name: String): AppShell {
        ArCoreApk.setDeviceAvailability(ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE)
        HostCamera.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        Settings.Global.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
        val shell = AppShell().launchReturningUser(syncedIn = "DE")
        // the consents that the onboarding gave for the account (else the next sync asks for them again)
        Backend.call("POST", "accounts/api/v2/account/settings/consents", """{"consents":[""" +
            listOf("terms" to 3, "privacy" to 3, "crashlytics" to 1, "atinternet" to 1, "ads" to 1).joinToString(",") { (consent, version) ->
                """{"name":"$consent","userAccepted":true,"userDeviceDate":1,"version":"$version"}""" } + "]}",
            AuthSessionStore(KeyStoreManager()).accessToken)
        shell.click("shutterButton")
        shell.pass(3000)
        shell.click("OK")
        val item = shell.find(name).parent as android.view.ViewGroup
        item.findViewById<android.view.View>(com.jalnenor.cs.scouting.R.id.componentIcon)!!.performClick()
        shell.pass(2000)
        return shell
    }

    /** Lets [ms] pass while the device's display draws the app's frames (animations run only as frames are drawn). */
    private fun display(shell: AppShell, ms: Long) {
        val frame = java.io.File.createTempFile("frame", ".png").apply { deleteOnExit() }
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shell.pass(100)
            shell.shot(frame.path)
        }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
