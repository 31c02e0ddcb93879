package com.jalnenor.scoutingapp.host

import android.app.AlarmManager
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.factory.session.Country
import app.navigation4.DorlaLorDestination
import app.navigation4.ScoutingDestination
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.core.model.Component
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * J19, the single weed identification: a weed photo that another user's device has sent to the replacement backend
 * opens through the radar's POI-details action (the app fetches the public POI and shows the recognised weeds), and
 * the custom weed search, opened by the single-weed screen's own "search other weed" action, lists the weeds of the
 * backend's EPPO-code search for what the user types. On the user's own single-weed result a weed picked on that
 * search becomes the user's suggestion (J19), and the result shows the backend's product recommendations (J26).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeedSearchJobsTest {

    /** J19: a shared weed result opens on the single-weed screen and lists the weeds that the recognition suggests. */
    @Test
    fun aSharedWeedResultShowsTheSuggestedWeeds() {
        val (shell, uuid) = sharedResultOpened(Component.WEED_IDENTIFICATION, ByteArray(64))
        // the photo fills the screen; the suggestions follow below it
        shell.scrollTo("poidetails_containerlist", 2)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.dorlalor.view.DorlaLorFragment"))
        assertTrue(Backend.log.any { "GET /trips-middleware/api/v2/points-of-interest/public/$uuid -> 200" in it })
        assertTrue(screen, WEEDS.any { screen.contains("#title \"$it\"") })
    }

    /**
     * J19: the custom weed search asks the backend's SearchApi: a name that no weed has finds none, and a matching weed
     * is listed by its local name (the search matches the start of a word of the local or latin name); picking it closes the search.
     */
    @Test
    fun theCustomWeedSearchListsTheBackendsMatches() {
        val shell = AppShell().apply { launch(); pass(2000) }
        shell.open(DorlaLorDestination.SearchCustomWeedDestination(null))
        // a name that no weed has finds none: only "Other weed" is offered
        shell.type("editTextSearch", "xyz")
        shell.pass(2000)
        assertEquals(shell.screen(), listOf("Other weed"), Regex("#resultTitle \"([^\"]+)\"").findAll(shell.screen()).map { it.groupValues[1] }.toList())
        shell.type("editTextSearch", "creep")
        shell.until("#resultTitle \"Creeping thistle\"", 60000)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.searchthreat.view.SearchCustomWeedFragment"))
        assertTrue(screen, screen.contains("#titleText \"Search weed\""))
        assertTrue(Backend.log.toString(), Backend.log.any { "GET /content-server/api/v1/eppo-code/WEED_IDENTIFICATION/search -> 200" in it })
        assertTrue(screen, screen.contains("#resultTitle \"Creeping thistle\""))
        shell.click("Creeping thistle")
        shell.pass(1000)
        assertFalse(shell.screen(), shell.screen().contains("SearchCustomWeedFragment"))
    }

    /**
     * J19: on the user's own single-weed result (made with the account on another device and downloaded by the sync),
     * a weed picked on the custom weed search (opened by the result's "Search personalized results") becomes the user's suggestion: the screen shows it as the personalised
     * result and the app sends it to the backend, which stores it as the POI's selected suggestion.
     */
    @Test
    fun aWeedPickedOnTheSearchBecomesTheUsersSuggestion() {
        val (shell, uuid) = openOwnWeedResult()
        // the result offers the custom weed search below its suggestions, whose button opens it
        assertTrue(shell.screen(), shows(shell, "#poiSearchOtherButton \"Search personalized results\""))
        shell.click("poiSearchOtherButton")
        shell.pass(2000)
        shell.type("editTextSearch", "fat")
        shell.until("#resultTitle \"Fat hen\"", 60000)
        // a finger's tap on its tick box (the row takes it)
        shell.tap((shell.find("Fat hen").parent as View).findViewById<View>(R.id.checkBox)!!)
        shell.pass(5000)
        shell.waitFor { Backend.log.any { "PUT /trips-middleware/api/v2/point-of-interest/$uuid/suggestions -> 200" in it } }
        assertTrue(shell.screen(), shell.screen().contains("DorlaLorFragment"))
        assertTrue(shell.screen(), shows(shell, "#title \"Fat hen\""))
        // it takes the place of the suggested weeds in the result's group: the products shown are against it alone
        assertTrue(shell.screen(), shows(shell, "#headline \"Products against Fat hen\""))
        assertTrue(Backend.log.toString(), Backend.log.any { "PUT /trips-middleware/api/v2/point-of-interest/$uuid/suggestions -> 200" in it })
        val stored = Backend.get("trips-middleware/api/v2/points-of-interest/$uuid", account())
        assertTrue(stored, Regex("\"eppoCode\":\"CHEAL\"[^}]*\"selected\":true").containsMatchIn(stored))
    }

    /**
     * J26: the user's own single-weed result asks the backend for the product recommendations of its weed in the user's
     * country, lists them below the suggestions, and arms the reminder to look at them; a recommendation's link opens the
     * vendor's page, and the opened recommendation is seen, which cancels the reminder. (The reminder's notification goes out through WorkManager, whose one instance outlives each test's
     * Application under Robolectric, so it is not checked here.)
     */
    @Test
    fun theUsersOwnWeedResultShowsItsProductRecommendations() {
        val (shell, _) = openOwnWeedResult()
        assertTrue(Backend.log.toString(), Backend.log.any { "POST /product-proposals/api/v1/recommendations/url -> 200" in it })
        assertTrue(shell.screen(), shows(shell, "#headline \"Products against Wild mustard\""))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(alarms.toString(), 1, alarms.size)
        // the recommendation's link opens the vendor's page outside the app
        var view = shell.find("Products against Wild mustard")
        while (!view.hasOnClickListeners() && view.parent is android.view.View) view = view.parent as android.view.View
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(started.toString(), Intent.ACTION_VIEW, started?.action)
        assertTrue(started.toString(), started?.dataString?.startsWith("http") == true)
        // the opened recommendation is seen: its reminder is cancelled
        shell.pass(2000)
        assertEquals(alarms.toString(), 0, shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
    }

    /**
     * J19/J26: a suggestion picked on the user's own single-weed result is sent to the backend, and the screen shows the
     * products against the picked weed (fetched anew for it).
     */
    @Test
    fun theProductsShownFollowThePickedSuggestion() {
        val (shell, uuid) = openOwnWeedResult()
        assertTrue(shell.screen(), shows(shell, "#headline \"Products against Wild mustard\""))
        // the second suggestion of the backend's recognition (wild mustard 57 %, creeping thistle 28 %, common chickweed 11 %)
        shows(shell, "#title \"Creeping thistle\"")
        // a finger's tap on its tick box (the row takes it)
        val box = (shell.find("Creeping thistle").parent as View).findViewById<View>(R.id.checkBox)!!
        (shell.find("poidetails_containerlist") as RecyclerView).scrollBy(0, IntArray(2).also(box::getLocationOnScreen)[1] - 100)
        shell.pass(500)
        val at = IntArray(2).also(box::getLocationOnScreen).let { (x, y) -> floatArrayOf(x + box.width / 2f, y + box.height / 2f) }
        shell.swipe(at[0], at[1], at[0], at[1], 0)
        shell.pass(5000)
        shell.waitFor { Backend.log.any { "PUT /trips-middleware/api/v2/point-of-interest/$uuid/suggestions -> 200" in it } }
        assertTrue(Backend.log.toString(), Backend.log.any { "PUT /trips-middleware/api/v2/point-of-interest/$uuid/suggestions -> 200" in it })
        assertTrue(shell.screen(), shows(shell, "#headline \"Products against Creeping thistle\""))
        // the list built anew offers the search for another weed
        assertTrue(shell.screen(), shows(shell, "#title \"Not what you were looking for?\""))
    }

    /**
     * J25 on the user's own single-weed result: "Add note" opens the note editor, and the note written there (kept by the
     * editor's back arrow) shows on the result, and the sync sends it to the backend with the POI's update.
     */
    @Test
    fun theUsersOwnWeedResultTakesANote() {
        val (shell, uuid) = openOwnWeedResult()
        assertTrue(shell.screen(), shows(shell, "#addNoteButtonText \"Add note\""))
        shell.tap(shell.find("poiAddNoteButton"))
        shell.type("noteEditText", "Spray the headland first")
        assertTrue(shell.screen(), shell.screen().contains("#toolbarBack"))
        (shell.find("toolbarBack") as Toolbar).children.first { it is ImageButton }.performClick()
        shell.pass(1000)
        shell.waitFor { "headland" in Backend.get("trips-middleware/api/v2/points-of-interest/$uuid", account()) }
        assertTrue(Backend.log.toString(), Backend.log.any { "PUT /trips-middleware/api/v2/points-of-interest/$uuid -> 200" in it })
        val stored = Backend.get("trips-middleware/api/v2/points-of-interest/$uuid", account())
        assertTrue(stored, stored.contains("\"note\":\"Spray the headland first\""))
        assertTrue(shell.screen(), shows(shell, "#note \"Spray the headland first\""))
    }

    /**
     * A returning user in France whose account made a single-weed result on another device: the sync downloads it,
     * and the user opens it from the stored results; the shell and the result's backend uuid.
     */
    private fun openOwnWeedResult(): Pair<AppShell, String> {
        app.userSettingsRepository.userProfile = Country.fromCode("FR")
        val shell = AppShell().launchReturningUserOffline()
        // what the onboarding left on the account: its country and crops, the consents (else the app asks for them again)
        Backend.call("PUT", "accounts/api/v2/account/cropData", """{"countryCode":"FR","cropTypes":["TRZAW"]}""", account())
        Backend.consentsGiven(account())
        val (uuid, stored) = shell.ownResultSynced("WEED_IDENTIFICATION", ByteArray(64))
        val asked = Backend.log.count { "POST /product-proposals/api/v1/recommendations/url -> 200" in it }
        shell.open(ScoutingDestination.ToPoiDetails(Component.WEED_IDENTIFICATION, stored!!.id!!).wrappedAction)
        shell.pass(3000)
        // the backend's recommendations come with the result: wait for them too, as long as they take
        shell.waitFor { Backend.log.count { "POST /product-proposals/api/v1/recommendations/url -> 200" in it } > asked }
        return shell to uuid
    }

    /** Scrolls the result's list row by row until the screen shows [text]; whether it did. */
    private fun shows(shell: AppShell, text: String): Boolean {
        val list = shell.find("poidetails_containerlist") as RecyclerView
        return (0 until (list.adapter?.itemCount ?: 0)).any { shell.scrollTo("poidetails_containerlist", it); text in shell.screen() }
    }

    private val app get() = RuntimeEnvironment.getApplication() as ScoutingApplication

    companion object {
        /** The local names of the backend's weeds (stubs/backend/data.txt). */
        private val WEEDS = listOf("Redroot pigweed", "Fat hen", "Black-grass", "Cleavers", "Barnyard grass", "Wild mustard",
            "Creeping thistle", "Common chickweed", "Scented mayweed", "Common poppy")

        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
