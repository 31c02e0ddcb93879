package com.jalnenor.scoutingapp.host

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The program starts as the start command starts it and reaches the first screen of a first run. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun firstRunReachesTheLanguageScreen() {
        val shell = AppShell()
        shell.launch()
        shell.pass(2000)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.screen.language.view.AppLanguageOnboardingFragment"))
    }
}
