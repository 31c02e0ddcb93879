package com.jalnenor.scoutingapp.host

import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.enums.Profession
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The camera's jobs, from the home screen of a returning user: J13 start a trip (the camera screen, its
 * components) and J14 take a photo.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraJobsTest {

    /** J13: the home screen's shutter opens the camera screen with its photo tutorial. */
    @Test
    fun theHomeShutterOpensTheCamera() {
        val shell = returningUser()
        shell.click("shutterButton")
        shell.pass(3000)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment app.scouting.navigation.CameraScoutingFragment"))
        assertTrue(screen, screen.contains("\"How to take a good photo\""))
        assertTrue(screen, screen.contains("#cameraPreview"))
    }

    /** Stores what a finished onboarding leaves (as the app's UserSettings writes it), then starts the launcher. */
    private fun returningUser(): AppShell {
        val settings = (RuntimeEnvironment.getApplication() as ScoutingApplication).userSettingsRepository
        settings.isAutoUpload = true
        settings.cropsSelected = true
        settings.profession = Profession.FARMER
        settings.isAdsEnabled = false
        settings.selectedComponents = listOf(Component.DISEASE_IDENTIFICATION, Component.LEAF_DAMAGE)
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
