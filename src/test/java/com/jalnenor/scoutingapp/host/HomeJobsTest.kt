package com.jalnenor.scoutingapp.host

import android.view.View
import android.view.ViewGroup
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.models.enums.Profession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The home node's jobs: my results (J27) and the ads that report no fill (J40). Each starts as a returning user
 * who finished onboarding (the onboarding path itself is h3's, OnboardingJobsTest): the settings that
 * StartFragment's resolver reads are stored through the app's own UserSettings before the launcher starts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {

    /** J27: the launcher leads a returning user to the home screen, my results; with none yet it asks for a first photo. */
    @Test
    fun aReturningUserLandsOnMyResults() {
        val shell = returningUser()
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.results.view.JalveFenFragment"))
        assertTrue(screen, screen.contains("#notificationsButton"))
        assertTrue(screen, screen.contains("\"Take a photo to get your first result\""))
    }

    /** J40: with ads allowed, the results banner is requested; the ad service reports no fill, so its container stays shut. */
    @Test
    fun aBannerWithoutFillStaysHidden() {
        val shell = returningUser(ads = true)
        shell.pass(2000)
        val container = shell.top().findViewById<ViewGroup>(com.jalnenor.cs.scouting.R.id.adContainer)!!
        assertTrue("the banner was requested", container.childCount == 1 && container.getChildAt(0) is com.google.android.gms.ads.AdView)
        assertEquals(View.GONE, container.visibility)
    }

    /** Stores what a finished onboarding leaves (as the app's UserSettings writes it), then starts the launcher. */
    private fun returningUser(ads: Boolean = false): AppShell {
        val settings = (RuntimeEnvironment.getApplication() as ScoutingApplication).userSettingsRepository
        settings.isAutoUpload = true
        settings.cropsSelected = true
        settings.profession = Profession.FARMER
        settings.isAdsEnabled = ads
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
