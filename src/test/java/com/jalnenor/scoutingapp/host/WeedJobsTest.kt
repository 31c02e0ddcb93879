package com.jalnenor.scoutingapp.host

import app.navigation4.RadarDestination
import com.jalnenor.scoutingapp.core.model.Component
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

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
        val uuid = Backend.sharePoi("MULTI_WEED_IDENTIFICATION", ByteArray(64))
        val shell = AppShell().apply { launch(); pass(2000) }
        shell.open(RadarDestination.ToPoiDetails(Component.MULTI_WEED_IDENTIFICATION, uuid))
        assertTrue(Backend.log.any { "GET /trips-middleware/api/v2/points-of-interest/public/$uuid -> 200" in it })
        var screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.view.SyteLixIdentificationFragment"))
        assertTrue(screen, screen.contains("#poidetailsTextviewTitle \"Weed identification\""))
        // the photo with its markers comes first; the groups follow below it
        shell.scrollTo("poidetails_containerlist", 4)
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

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
