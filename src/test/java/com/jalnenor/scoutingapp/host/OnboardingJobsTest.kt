package com.jalnenor.scoutingapp.host

import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The onboarding after the landing screen: country (J3), consents (J4), profession (J11), crops (J12), up to the home screen, and the check of a detected country (J3). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingJobsTest {
    /** J3: going on without login opens the country selection, with its search. */
    @Test
    fun aCountryAndRegionAreChosen() {
        val shell = landing()
        shell.click("continueWithoutLogin")
        shell.pass(3000)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.selectcountry.view.SelectCountryFragment"))
        assertTrue(screen, screen.contains("#toolbar_title \"Select your country\""))
        assertTrue(screen, screen.contains("#search_field"))
    }

    /** J4: the region's onboarding screen (the onboarding view model, by the route's name) leads to the consents the backend lists for the country. */
    @Test
    fun bConsentsOfTheCountryAreListed() {
        val shell = consents()
        val top = shell.screen()
        assertTrue(top, "ConsentsOnboardingFragment" in top && "#txtToolbarTitle \"Consents\"" in top)
        shell.scrollToEnd("recycler")
        val screen = top + shell.screen()
        for (row in listOf("Crash reports", "Send crash reports.", "Usage analytics", "Personalised ads", "Show ads that fit your interests."))
            assertTrue(row, "\"$row\"" in screen)
        assertTrue(screen, "#btnContinue \"Continue\"" in screen)
    }

    /** J4: terms and privacy accepted, Continue sends the decisions to the backend and the onboarding goes on to the crops. */
    @Test
    fun cAcceptedConsentsReachTheBackend() {
        val shell = accepted()
        val screen = shell.screen()
        assertTrue(Backend.log.joinToString("\n"), Backend.log.any { "POST /accounts/api/v2/account/settings/consents -> 2" in it })
        assertTrue(screen, "SelectCropFragment" in screen && "ConsentsOnboardingFragment" !in screen)
    }

    /** J12: the backend's crops are listed by name; a crop chosen is sent with the country and region, and the onboarding asks for the profession next. */
    @Test
    fun dChosenCropsReachTheBackend() {
        val shell = accepted()
        assertTrue(shell.screen(), "#cropName \"Maize\"" in shell.screen())
        shell.click("Maize")
        // the chosen crop is marked: its check mark shows, with art and a size
        val mark = shell.find("cropCheckmark")
        assertTrue("${mark.width}x${mark.height}", mark.background != null && mark.height > 1)
        shell.click("selectCropsContinueButton")
        shell.until("ProfessionsFragment")
        assertTrue(Backend.log.joinToString("\n"), Backend.log.any { "PUT /accounts/api/v2/account/cropData -> 200" in it })
        assertTrue(shell.screen(), "ProfessionsFragment" in shell.screen())
    }

    /** J11: crops skipped, the profession chosen reaches the backend and the onboarding ends on the start screen (the camera: the account has components). */
    @Test
    fun eProfessionIsSentAndTheOnboardingEndsAtHome() {
        // a phone in Germany (its SIM says so), the country the user picks: no country confirmation follows
        val shell = professions("de")
        shell.click("farmer")
        shell.click("continueButton")
        shell.until("CameraScoutingFragment")
        assertTrue(Backend.log.joinToString("\n"), Backend.log.any { "PUT /accounts/api/v2/account/settings/profession -> 200" in it })
        assertTrue(shell.screen(), "fragment app.scouting.navigation.CameraScoutingFragment" in shell.screen())
        // the onboarding's screens left the stack: back with the component selection open pops the camera, and the app closes (as after a restart) with none of them shown
        shell.display = true
        shell.tapComponent("Weed identification")
        shell.pass(2000)
        shell.tap(shell.find("changeModeButton"))
        shell.pass(2000)
        shell.top().onBackPressed()
        shell.pass(2000)
        val back = shell.screen()
        assertTrue(back, "CameraScoutingFragment" !in back && listOf("AppLanguageOnboarding", "Intro", "Landing", "SelectCountry", "SelectSubdivision", "ConsentsOnboarding", "SelectCrop", "Professions").none { "${it}Fragment" in back })
    }

    /** J11: Continue with no profession chosen answers NOTHING, which the backend takes; the onboarding ends at the start screen all the same. */
    @Test
    fun fNoProfessionChosenStillEndsTheOnboarding() {
        val shell = professions("de")
        shell.click("continueButton")
        shell.until("CameraScoutingFragment")
        assertTrue(Backend.log.joinToString("\n"), Backend.log.any { "PUT /accounts/api/v2/account/settings/profession -> 200" in it })
        assertTrue(shell.screen(), "CameraScoutingFragment" in shell.screen())
    }

    /** J3: the device detects another country (the United States) than the one chosen: the confirmation comes once, and confirming it asks for a state, after which the onboarding ends at home and the check is done. */
    @Test
    fun gTheDetectedCountryIsConfirmedWithItsStateOnce() {
        val shell = confirmation()
        shell.click("Confirm country")
        shell.until("\"Iowa\"")
        shell.click("Iowa")
        shell.click("Continue")
        shell.until("CameraScoutingFragment")
        assertTrue(Backend.log.joinToString("\n"), Backend.log.any { "PUT /accounts/api/v2/account/settings/countryDetection -> 200" in it })
        assertTrue(shell.screen(), "CameraScoutingFragment" in shell.screen())
    }

    /** J3: "Select another country" with the country and state already chosen (Germany, Bavaria) answers the check too and leads home, not back to the confirmation. */
    @Test
    fun hTheSameCountryAndStateChosenAgainLeadHome() {
        val shell = confirmation()
        val sent = Backend.log.size
        shell.click("Select another country")
        shell.until("\"Germany\"")
        shell.type("search_field", "germ")
        shell.pass(1000)
        shell.click("Germany")
        shell.click("continue_button")
        shell.until("\"Bavaria\"")
        shell.click("Bavaria")
        shell.click("Continue")
        shell.until("CameraScoutingFragment")
        assertTrue(Backend.log.drop(sent).joinToString("\n"), Backend.log.drop(sent).any { "PUT /accounts/api/v2/account/settings/countryDetection -> 200" in it })
        shell.pass(3000)
        assertTrue(shell.screen(), "CameraScoutingFragment" in shell.screen() && "Confirm country" !in shell.screen())
    }

    /** The profession screen after the crops are skipped, on a phone whose SIM is of [sim] (none: the country is detected from the locale, the United States). */
    private fun professions(sim: String? = null) = run {
        if (sim != null) {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
            shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso(sim)
        }
        accepted().apply {
            click("selectCropsSkipButton")
            until("ProfessionsFragment")
        }
    }

    /** The onboarding in Bavaria ended with a profession on a phone that detects the United States: the country confirmation. */
    private fun confirmation() = professions().apply {
        click("farmer")
        click("continueButton")
        until("Confirm country")
    }

    /** Starts a first run and goes through language and intro to the landing screen, as StartTest does. */
    private fun landing() = AppShell().launchToLanding()

    /** Without login, Germany and Bavaria: the onboarding consents screen. */
    private fun consents() = landing().toConsentsInBavaria("continueWithoutLogin")

    /** The consents screen with every consent accepted and Continue clicked: the crops screen. */
    private fun accepted() = consents().apply {
        acceptAll()
        click("btnContinue")
        until("SelectCropFragment")
    }

    /** Scrolls the list whose id name is [id] to its last row (a RecyclerView shows only the rows that fit). */
    private fun AppShell.scrollToEnd(id: String) {
        val list = find(id) as RecyclerView
        list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
        pass(500)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
