package com.jalnenor.scoutingapp.host

import android.widget.ImageView
import app.config.BuildInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The program starts as the start command starts it (replacement backend on loopback) and reaches the first screen of a first run. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun firstRunReachesTheLanguageScreen() {
        val shell = firstRun()
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.screen.language.view.AppLanguageOnboardingFragment"))
        // J44: the start ran its migrations whole, so it stored the release's version as the last one migrated
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("scoutingSignOutPreferences", 0)
        assertEquals(BuildInfo.RELEASE_VERSION_CODE, preferences.getInt("appVersionKey", 0))
    }

    /** J2: the language chosen on the first screen is kept, and continue goes on to the intro. */
    @Test
    fun aChosenLanguageIsKeptAndTheIntroFollows() {
        val shell = firstRun()
        shell.click(LANGUAGE)
        assertTrue("the chosen language's check mark shows", (shell.find("checkBox") as ImageView).drawable != null)
        shell.click("continueButton")
        shell.pass(2000)
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("scoutingSignOutPreferences", 0)
        assertEquals(TAG, preferences.getString("selectedLanguage", null))
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.screen.intro.view.IntroFragment"))
    }

    /** J1: the language chosen is kept over a restart (a new launch with the preferences the app stored): the app starts again at the intro, not at the language list. */
    @Test
    fun aRestartAfterTheLanguageOpensTheIntro() {
        val shell = firstRun()
        shell.click(LANGUAGE)
        shell.click("continueButton")
        shell.pass(2000)
        shell.top().finish()
        shell.pass(1000)
        shell.launch()
        shell.pass(2000)
        val screen = shell.screen()
        assertTrue(screen, "IntroFragment" in screen && "AppLanguageOnboardingFragment" !in screen)
    }

    /** J1: the intro of a first run can be skipped, which leads to the landing screen (sign up, log in, go on without). */
    @Test
    fun theIntroLeadsOnToTheLandingScreen() {
        val shell = firstRun()
        shell.click("continueButton")
        shell.pass(2000)
        // a finger's tap where "Skip" shows reaches it (over the pager)
        val (x, y) = IntArray(2).also(shell.find("skipIntroButton")::getLocationOnScreen).map { it + 5f }
        shell.swipe(x, y, x, y, 0)
        shell.pass(2000)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.screen.onboarding.landing.view.LandingFragment"))
        assertTrue(screen, screen.contains("#continueWithoutLogin"))
    }

    /** Starts the launcher as the home screen does, and waits for the first screen. */
    private fun firstRun() = AppShell().apply {
        launch()
        pass(2000)
    }

    companion object {
        /** Danish, as the list names it in its own language. */
        private const val TAG = "da"
        private const val LANGUAGE = "Dansk"

        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
