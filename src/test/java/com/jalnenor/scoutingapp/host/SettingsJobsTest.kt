package com.jalnenor.scoutingapp.host

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.tasks.KeyStoreManager
import app.scouting.AuthSessionStore
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.widgets.checkbox.ScoutingCheckBox
import consentsstate.ConsentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/**
 * The menu's location and crops settings of a returning user (J12, J3/J4 from the settings): the crops chosen there and a
 * new country with its consents reach the backend's account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest {
    private val logStart = Backend.log.size

    /** J12: the settings list the country's crops; a crop switched on is sent with the country. */
    @Test
    fun aCropSwitchedOnInTheSettingsReachesTheBackend() {
        val shell = locationAndCrops()
        assertTrue(shell.screen(), "#selectedCountry \"Germany\"" in shell.screen())
        shell.click("showMoreCrops")
        shell.pass(1000)
        assertTrue(shell.screen(), "#cropName \"Maize\"" in shell.screen())
        shell.click("Maize")
        for (i in 1..20) { if ("ZEAMX" in settings()) break else shell.pass(500) }

        assertTrue(log(), logged("PUT /accounts/api/v2/account/cropData -> 200"))
        val settings = settings()
        assertTrue(settings, "\"cropTypes\":[\"ZEAMX\"]" in settings && "\"countryCode\":\"DE\"" in settings)
    }

    /** J3/J4: another country chosen in the settings asks for its consents; saved, the decisions and the country reach the backend and the app. */
    @Test
    fun aCountryChangedInTheSettingsAsksForItsConsents() {
        val shell = locationAndCrops()
        shell.click("selectCountryFrame")
        shell.until("\"France\"")
        shell.type("search_field", "fra")
        shell.pass(1000)
        shell.click("France")
        shell.click("continue_button")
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

    /** A returning user with the account the onboarding set up in Germany: menu, app settings, location and crops. */
    private fun locationAndCrops() = AppShell().launchReturningUser(syncedIn = "DE").apply {
        until("#imgProfile")
        click("imgProfile")
        pass(2000)
        click("App settings")
        pass(2000)
        click("menuLocationAndCropsButton")
        until("LocationAndCropsSettingsFragment")
        pass(1000)
    }

    /** Ticks every unticked checkbox of the consents list, row by row, as a user does. */
    private fun AppShell.acceptAll() {
        val list = find("recycler") as RecyclerView
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            pass(300)
            val row = list.findViewHolderForAdapterPosition(i)?.itemView as? ViewGroup ?: continue
            row.findViewById<ScoutingCheckBox>(R.id.checkbox)?.takeIf { it.state != ConsentState.CHECKED }?.performClick()
        }
        pass(500)
    }

    private fun logged(text: String) = Backend.log.drop(logStart).any { text in it }

    private fun log() = Backend.log.drop(logStart).joinToString("\n")

    /** The app's account's settings as the backend holds them. */
    private fun settings() = get("accounts/api/v2/account/settings")

    private fun get(path: String): String = (URL(Backend.start() + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("x-authorization", AuthSessionStore(KeyStoreManager()).accessToken)
        inputStream.bufferedReader().readText()
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
