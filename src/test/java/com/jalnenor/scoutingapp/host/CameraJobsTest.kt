package com.jalnenor.scoutingapp.host

import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.models.enums.Profession
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The camera's jobs, from the home screen of a returning user: J13 start a trip (the camera screen) and the
 * start of J14 (the camera placed in the preview).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraJobsTest {

    /** J13: the home screen's shutter opens the camera screen with its photo tutorial and the camera in its preview. */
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
    }

    /** Stores what a finished onboarding leaves (as the app's UserSettings writes it), then starts the launcher. */
    private fun returningUser(): AppShell {
        val settings = (RuntimeEnvironment.getApplication() as ScoutingApplication).userSettingsRepository
        settings.isAutoUpload = true
        settings.cropsSelected = true
        settings.profession = Profession.FARMER
        settings.isAdsEnabled = false
        return AppShell().apply {
            launch()
            pass(3000)
        }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
