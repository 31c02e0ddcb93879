package com.jalnenor.scoutingapp.host

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.navigation4.DorlaLorDestination
import navigation.NavAction
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * J19, the single weed identification's custom weed search, opened by the single-weed result screen's own "search
 * other weed" action (DorlaLorDestination.SearchCustomWeedDestination, the route its view model navigates), against
 * the replacement backend's EPPO-code search. The result screen itself doesn't open yet: the generated graph hands
 * DorlaLorFragment another screen's adapter provider (note to h7).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeedSearchJobsTest {

    /**
     * J19: the custom weed search asks the backend's SearchApi and lists the matching weed by its local name (the
     * search matches the start of a word of the local or latin name); picking it closes the search.
     */
    @Test
    fun theCustomWeedSearchListsTheBackendsMatches() {
        val shell = AppShell().apply { launch(); pass(2000) }
        open(shell, DorlaLorDestination.SearchCustomWeedDestination(null))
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

    /** Opens [action] as the app's navigator does: the action's route, on the main navigation host. */
    private fun open(shell: AppShell, action: NavAction<*>) {
        val route = action as NavAction.BaseNavAction<*, *>
        val host = (shell.top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        host.navController.navigate(route.destination.id, route.route.arguments)
        shell.pass(4000)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
