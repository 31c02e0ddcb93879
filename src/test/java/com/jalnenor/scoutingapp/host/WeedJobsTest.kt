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
 * The multi-weed identification result (J17), opened the way the radar opens a shared result that another
 * user's device has sent to the replacement backend: the app fetches the public POI from the backend and
 * shows its weed groups.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeedJobsTest {
    /**
     * J17: a shared multi-weed result opens on the identification screen with the weed groups the backend
     * found, each with its common and Latin name; on another user's result a tap on a group selects nothing.
     */
    @Test
    fun aSharedMultiWeedResultShowsItsWeedGroups() {
        // 64 zero bytes: the backend's stand-in recognition finds three groups, led by these three weeds
        val uuid = sharePoi("MULTI_WEED_IDENTIFICATION", ByteArray(64))
        val shell = AppShell().apply { launch(); pass(2000) }
        open(shell, RadarDestination.ToPoiDetails(Component.MULTI_WEED_IDENTIFICATION, uuid))
        assertTrue(Backend.log.any { "GET /trips-middleware/api/v2/points-of-interest/public/$uuid -> 200" in it })
        var screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.view.SyteLixIdentificationFragment"))
        assertTrue(screen, screen.contains("#poidetailsTextviewTitle \"Weed identification\""))
        // the photo with its markers comes first; the groups follow below it
        scrollTo(shell, "poidetails_containerlist", 4)
        screen = shell.screen()
        assertTrue(screen, screen.contains("#suggestionHeaderTitle \"Suggested weeds\""))
        for ((name, latin) in listOf("Cleavers" to "Galium aparine", "Creeping thistle" to "Cirsium arvense", "Wild mustard" to "Sinapis arvensis")) {
            assertTrue(screen, screen.contains("#title \"$name\"\n  AppCompatTextView #description \"$latin\""))
        }
        // the details of a group open only on the owner's own result
        shell.click("bucketResultItemContent")
        shell.pass(1000)
        assertEquals(screen, shell.screen())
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
        fun sharePoi(component: String, photo: ByteArray): String {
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
