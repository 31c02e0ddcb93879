package com.jalnenor.scoutingapp.host

import app.navigation4.DorlaLorDestination
import app.navigation4.RadarDestination
import com.jalnenor.scoutingapp.core.model.Component
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * J19, the single weed identification: a weed photo that another user's device has sent to the replacement backend
 * opens through the radar's POI-details action (the app fetches the public POI and shows the recognised weeds), and
 * the custom weed search, opened by the single-weed screen's own "search other weed" action, lists the weeds of the
 * backend's EPPO-code search for what the user types.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeedSearchJobsTest {

    /** J19: a shared weed result opens on the single-weed screen and lists the weeds that the recognition suggests. */
    @Test
    fun aSharedWeedResultShowsTheSuggestedWeeds() {
        val uuid = Backend.sharePoi("WEED_IDENTIFICATION", ByteArray(64))
        val shell = AppShell().apply { launch(); pass(2000) }
        shell.open(RadarDestination.ToPoiDetails(Component.WEED_IDENTIFICATION, uuid).wrappedAction)
        // the photo fills the screen; the suggestions follow below it
        shell.scrollTo("poidetails_containerlist", 2)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.dorlalor.view.DorlaLorFragment"))
        assertTrue(Backend.log.any { "GET /trips-middleware/api/v2/points-of-interest/public/$uuid -> 200" in it })
        assertTrue(screen, WEEDS.any { screen.contains("#title \"$it\"") })
    }

    /**
     * J19: the custom weed search asks the backend's SearchApi and lists the matching weed by its local name (the
     * search matches the start of a word of the local or latin name); picking it closes the search.
     */
    @Test
    fun theCustomWeedSearchListsTheBackendsMatches() {
        val shell = AppShell().apply { launch(); pass(2000) }
        shell.open(DorlaLorDestination.SearchCustomWeedDestination(null))
        shell.type("editTextSearch", "creep")
        shell.pass(2000)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.searchthreat.view.SearchCustomWeedFragment"))
        assertTrue(screen, screen.contains("#titleText \"Search weed\""))
        assertTrue(Backend.log.toString(), Backend.log.any { "GET /content-server/api/v1/eppo-code/WEED_IDENTIFICATION/search -> 200" in it })
        assertTrue(screen, screen.contains("#resultTitle \"Creeping thistle\""))
        shell.click("Creeping thistle")
        shell.pass(1000)
        assertFalse(shell.screen(), shell.screen().contains("SearchCustomWeedFragment"))
    }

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
