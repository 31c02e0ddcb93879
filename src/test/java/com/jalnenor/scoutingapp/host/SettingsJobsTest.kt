package com.jalnenor.scoutingapp.host

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.core.tasks.KeyStoreManager
import app.scouting.AuthSessionStore
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.ScoutingApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The menu's location and crops settings of a returning user (J12, J3/J4 from the settings): the crops chosen there and a
 * new country with its consents reach the backend's account; a move to California shows the CCPA notice.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest {
    private val logStart = Backend.log.size

    /** J12: the settings list the country's crops; a crop's switch tapped on is sent with the country. */
    @Test
    fun aCropSwitchedOnInTheSettingsReachesTheBackend() {
        val shell = locationAndCrops()
        assertTrue(shell.screen(), "#selectedCountry \"Germany\"" in shell.screen())
        // drawn as on a device, so the list's show-more scroll comes to rest before the finger lands
        shell.display = true
        shell.click("showMoreCrops")
        shell.pass(1000)
        assertTrue(shell.screen(), "#cropName \"Maize\"" in shell.screen())
        // a finger's tap on Maize's switch, as a device delivers it
        shell.tap((shell.find("Maize").parent as View).findViewById<View>(R.id.cropSwitch)!!)
        shell.waitFor { "ZEAMX" in settings() }

        assertTrue(log(), logged("PUT /accounts/api/v2/account/cropData -> 200"))
        val settings = settings()
        assertTrue(settings, "\"cropTypes\":[\"ZEAMX\"]" in settings && "\"countryCode\":\"DE\"" in settings)
    }

    /** J3/J4: another country chosen in the settings asks for its consents; saved, the decisions and the country reach the backend and the app. */
    @Test
    fun aCountryChangedInTheSettingsAsksForItsConsents() {
        val shell = locationAndCrops()
        shell.chooseCountry("fra", "France")
        shell.until("ConsentsMenuCountryUpdateFragment")
        val screen = shell.screen()
        assertTrue(screen, "\"Save location\"" in screen && "\"Terms and conditions\"" in screen && "\"Usage analytics\"" in screen)
        assertTrue(log(), logged("GET /accounts/api/v2/account/settings/consents -> 200"))

        shell.acceptAll()
        shell.click("btnSaveLocation")
        for (i in 1..20) { if ("\"countryCode\":\"FR\"" in settings()) break else shell.pass(500) }

        assertTrue(log(), logged("POST /accounts/api/v2/account/settings/consents -> 200"))
        assertTrue(settings(), "\"countryCode\":\"FR\"" in settings())
        val terms = Regex("\\{[^{}]*\"name\":\"terms\"[^{}]*\\}").find(get("accounts/api/v2/account/settings/consents?country=FR"))!!.value
        assertTrue(terms, "\"userAccepted\":true" in terms && "\"serverDecisionDate\":0," !in terms)
        assertEquals("FR", (RuntimeEnvironment.getApplication() as ScoutingApplication).userSettingsRepository.userProfile.code)
    }

    /** J4: a user who moves to California in the settings is shown the CCPA notice with the consents; its link opens the CCPA screen. */
    @Test
    fun aUserMovingToCaliforniaSeesTheCcpaNotice() {
        val shell = locationAndCrops()
        shell.chooseCountry("united s", "United States")
        shell.until("\"California\"")
        shell.click("California")
        shell.click("Continue")
        shell.until("ConsentsMenuCountryUpdateFragment")
        var screen = shell.screen()
        assertTrue(screen, "#txtCaliforniaPolicyAct \"Your rights under the California Consumer Privacy Act\"" in screen)

        val notice = shell.find("txtCaliforniaPolicyAct") as TextView
        (notice.text as Spanned).getSpans(0, notice.text.length, ClickableSpan::class.java).single().onClick(notice)
        shell.until("CaliforniaConsentFragment")
        screen = shell.screen()
        assertTrue(screen, "fragment com.jalnenor.scoutingapp.usecase.consents.view.CaliforniaConsentFragment" in screen)
        assertTrue(screen, "\"California Consumer Privacy Act\"" in screen && "#txtConsentDescription \"Under the California Consumer Privacy Act you can opt out of the sale of your personal data.\"" in screen)
    }

    /**
     * J36: on a device whose location is off, the camera's permission request checks the location settings with Play
     * services: their location dialog opens, the user turns location on, and the request ends, so the camera starts.
     */
    @Test
    fun theLocationDialogOpensOnADeviceWhoseLocationIsOff() {
        val shell = AppShell().apply { device("unsupported"); display = true }
        shell.withPlayServicesAndStore {
            ShadowHostLocationServices.on = false
            shell.launchReturningUser(syncedIn = "DE")
            shell.click("shutterButton")
            shell.pass(3000)
            assertTrue("the location dialog is answered", ShadowHostLocationServices.on)
            assertTrue("the camera gets frames", HostCamera.framesSent > 0)
        }
    }

    /** A returning user with the account the onboarding set up in Germany: menu, app settings, location and crops. */
    private fun locationAndCrops() = AppShell().launchReturningUser(syncedIn = "DE", consented = false).apply {
        until("#imgProfile")
        // the home screen's profile button opens the menu; where the start led elsewhere (the camera), the menu's place in the graph
        if (runCatching { find("imgProfile") }.isSuccess) click("imgProfile")
        else (top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.navigate(R.id.dashboardFragment)
        pass(2000)
        click("App settings")
        pass(2000)
        click("menuLocationAndCropsButton")
        until("LocationAndCropsSettingsFragment")
        pass(1000)
    }

    /** From the location and crops settings: the country selection, searched for [search], [name] picked. */
    private fun AppShell.chooseCountry(search: String, name: String) {
        click("selectCountryFrame")
        until("\"$name\"")
        type("search_field", search)
        pass(1000)
        click(name)
        click("continue_button")
    }

    private fun logged(text: String) = Backend.log.drop(logStart).any { text in it }

    private fun log() = Backend.log.drop(logStart).joinToString("\n")

    /** The app's account's settings as the backend holds them. */
    private fun settings() = get("accounts/api/v2/account/settings")

    private fun get(path: String) = Backend.get(path, AuthSessionStore(KeyStoreManager()).accessToken)

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
