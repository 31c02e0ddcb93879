package com.jalnenor.scoutingapp.host

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.navigation4.RadarDestination
import com.jalnenor.scoutingapp.core.model.Component
import navigation.NavAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/**
 * The POI result screens (J20, J22, J23) and their menu (J25), opened the way the radar opens a
 * shared result that another user's device has sent to the replacement backend: the app fetches the
 * public POI from the backend and shows its result.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PoiJobsTest {
    /** J23: a shared nitrogen status result opens with its nitrogen uptake and fresh matter. */
    @Test
    fun aSharedNitrogenStatusResultShowsItsValues() {
        // an all-black photo: the backend's stand-in recognition gives 20 kg/ha uptake and 0.5 t/ha fresh matter
        val uuid = sharePoi("NITROGEN_STATUS", ByteArray(64))
        val shell = AppShell().apply { launch(); pass(2000) }
        open(shell, RadarDestination.ToPoiDetails(Component.NITROGEN_STATUS, uuid))
        assertTrue(shell.screen(), shell.screen().contains("\"Nitrogen status\""))
        assertTrue(Backend.log.any { "GET /trips-middleware/api/v2/points-of-interest/public/$uuid -> 200" in it })
        // the photo fills the screen; the values follow below it, uptake first
        scrollTo(shell, "poidetails_containerlist", 1)
        var screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.NitrogenStatusPoiFragment"))
        assertTrue(screen, screen.contains("#title \"Nitrogen uptake\""))
        assertTrue(screen, screen.contains("#value \"20 kg/ha\""))
        scrollTo(shell, "poidetails_containerlist", 2)
        screen = shell.screen()
        assertTrue(screen, screen.contains("#title \"Fresh matter\""))
    }

    /** J20: a shared disease result lists the recognised diseases, the top match first; "Identify disease" opens the disease search. */
    @Test
    fun aSharedDiseaseResultListsItsMatches() {
        // a photo of mean byte value 40: the backend's stand-in recognition ranks powdery mildew (62 %),
        // net blotch (25 %) and northern corn leaf blight (10 %)
        val uuid = sharePoi("DISEASE_IDENTIFICATION", ByteArray(64) { 40 })
        val shell = AppShell().apply { launch(); pass(2000) }
        open(shell, RadarDestination.ToPoiDetails(Component.DISEASE_IDENTIFICATION, uuid))
        var screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationFragment"))
        assertTrue(screen, screen.contains("#suggestionHeaderTitle \"Top match\""))
        // the list scrolls through the matches as a user's swipe does
        val shown = (1..6).joinToString("\n") { scrollTo(shell, "poidetails_containerlist", it); shell.screen() }
        val names = Regex("#localName \"([^\"]+)\"").findAll(shown).map { it.groupValues[1] }.distinct().toList()
        assertEquals(shown, listOf("Powdery mildew", "Net blotch", "Northern corn leaf blight"), names)
        assertTrue(shown, shown.contains("#latinName \"Blumeria graminis\""))
        assertTrue(shown, shown.contains("#suggestionHeaderTitle \"Other results\""))
        assertTrue(shown, shown.contains("#poiSearchOtherButton \"Identify disease\""))
        // the button opens the custom disease search
        shell.click("Identify disease")
        shell.pass(2000)
        screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.searchthreat.view.SearchCustomDiseaseFragment"))
        assertTrue(screen, screen.contains("#emptyQuery \"Type the name of a disease\""))
    }

    /** J22: a shared leaf damage result opens with the damaged share of its leaf. */
    @Test
    fun aSharedLeafDamageResultShowsTheDamagedShare() {
        // a photo of mean byte value 90 (brightness 0.353): the backend's stand-in recognition gives 64.7 % leaf damage
        val uuid = sharePoi("LEAF_DAMAGE", ByteArray(64) { 90 })
        val shell = AppShell().apply { launch(); pass(2000) }
        open(shell, RadarDestination.ToPoiDetails(Component.LEAF_DAMAGE, uuid))
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.belteno.view.BelteNoFragment"))
        assertTrue(screen, screen.contains("#poiTitle \"Leaf damage\""))
        assertTrue(screen, screen.contains("#poiCellResultTitle \"Leaf damage\""))
        assertTrue(screen, screen.contains("#poiCellResultValue \"65%\""))
    }

    /**
     * J25: a shared result's menu offers notes, delete and cancel (a share link only for a result
     * stored on this device); delete asks first, and notes opens the note editor.
     */
    @Test
    fun aSharedResultsMenuOffersItsActions() {
        val uuid = sharePoi("LEAF_DAMAGE", ByteArray(64) { 90 })
        val shell = AppShell().apply { launch(); pass(2000) }
        open(shell, RadarDestination.ToPoiDetails(Component.LEAF_DAMAGE, uuid))
        shell.click("contextMenuButton")
        shell.pass(1500)
        var screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.belteno.contextmenu.BelteNoContextMenuFragment"))
        assertEquals(screen, listOf("Notes", "Delete", "Cancel"),
            Regex("#txtContextMenuItem \"([^\"]+)\"").findAll(screen).map { it.groupValues[1] }.toList())
        shell.click("Delete")
        shell.pass(1500)
        screen = shell.screen()
        assertTrue(screen, screen.contains("#confirmationDialogMessage \"Do you want to delete this result?\""))
        shell.click("confirmationDialogCancelButton")
        shell.pass(1000)
        shell.click("contextMenuButton")
        shell.pass(1500)
        shell.click("Notes")
        shell.pass(1500)
        screen = shell.screen()
        assertTrue(screen, screen.contains("#noteEditText"))
    }

    /** Opens [action] as the app's navigator does: the action's route, on the main navigation host. */
    private fun open(shell: AppShell, action: RadarDestination.ToPoiDetails) {
        val route = (action.wrappedAction as NavAction.BaseNavAction<*, *>)
        val host = (shell.top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        host.navController.navigate(route.destination.id, route.route.arguments)
        shell.pass(4000)
    }

    /** Scrolls the list [id] until its item [position] shows, as a user's swipe up does. */
    private fun scrollTo(shell: AppShell, id: String, position: Int) {
        (shell.find(id) as RecyclerView).scrollToPosition(position)
        shell.pass(500)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }

        /** Another user's device: an anonymous account, a trip, a POI of [component] with one uploaded photo; its public uuid. */
        private fun sharePoi(component: String, photo: ByteArray): String {
            val account = uuidOf(call("PUT", "accounts/api/v2/account", "{}", null))
            val trip = uuidOf(call("POST", "trips-middleware/api/v2/trips", """{"name":"Field 7","startTimestamp":1}""", account))
            val poi = uuidOf(call("POST", "trips-middleware/api/v2/points-of-interest",
                """{"tripUuid":"$trip","algorithmType":"$component","expectedImageCount":1,"gpsLatitude":50.1,"gpsLongitude":8.6}""", account))
            val image = call("POST", "trips-middleware/api/v2/images", """{"poiUuid":"$poi","mimeType":"image/jpeg","favourite":true}""", account)
            val upload = Regex("\"imageUploadUrl\":\"([^\"]+)\"").find(image)!!.groupValues[1]
            (URL(upload).openConnection() as HttpURLConnection).run {
                requestMethod = "PUT"
                doOutput = true
                outputStream.use { it.write(photo) }
                check(responseCode < 300) { "upload: $responseCode" }
            }
            return poi
        }

        private fun call(method: String, path: String, body: String, account: String?): String =
            (URL(Backend.start() + path).openConnection() as HttpURLConnection).run {
                requestMethod = method
                setRequestProperty("Content-Type", "application/json")
                account?.let { setRequestProperty("x-authorization", it) }
                doOutput = true
                outputStream.use { it.write(body.toByteArray()) }
                check(responseCode < 300) { "$method $path: $responseCode" }
                inputStream.bufferedReader().readText()
            }

        private fun uuidOf(json: String) = Regex("\"uuid\":\"([^\"]+)\"").find(json)!!.groupValues[1]
    }
}
