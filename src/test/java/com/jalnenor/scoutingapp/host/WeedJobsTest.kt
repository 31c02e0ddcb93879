package com.jalnenor.scoutingapp.host

import android.net.ConnectivityManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithMarkers
import app.navigation4.GlobalNode
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.models.enums.Profession
import com.jalnenor.scoutingapp.core.model.Component
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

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
        val (shell, uuid) = sharedResultOpened(Component.MULTI_WEED_IDENTIFICATION, ByteArray(64))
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

    /**
     * J18: on a multi-weed result of the user's own (made on another device and downloaded by the sync), the
     * context menu's "Add new weed" searches a weed by name, the user places it on the photo and saves it,
     * and the details of the new personalised group open; the sync sends the new group to the backend. A second
     * weed is added in the same run as the first.
     */
    @Test
    fun aMissedWeedIsAddedToTheUsersOwnResult() {
        // its recognition finds three groups, led by three different weeds
        val (shell, uuid) = openOwnResult(photo(13))
        for ((n, weed) in listOf(Triple("Fat hen", "Chenopodium album", "CHEAL"), Triple("Redroot pigweed", "Amaranthus retroflexus", "AMARE")).withIndex()) {
            val (name, latin, code) = weed
            assertTrue(shell.screen(), shell.screen().contains("#clusterHeaderText \"${3 + n} weeds found\""))
            shell.click("contextMenuButton")
            shell.pass(1000)
            shell.click("Add new weed")
            shell.pass(2000)
            assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.usecase.poi.newplant.view.NewPlantSearchWeedFragment"))
            shell.type("editTextSearch", name.take(3).lowercase())
            shell.until("#resultTitle \"$name\"", 60000)
            assertTrue(shell.screen(), shell.screen().contains("#resultTitle \"$name\"\n  MaterialTextView #resultDescription \"$latin\""))
            shell.click(name)
            shell.pass(2000)
            assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.usecase.poi.newplant.view.NewPlantPositionFragment"))
            tapPhoto(shell)
            shell.pass(500)
            shell.click("addNewPlantButton")
            shell.pass(3000)
            val screen = shell.screen()
            assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.sytelix.view.SyteLixDetailsFragment"))
            assertTrue(screen, screen.contains("#suggestionHeaderTitle \"Your personalized result\""))
            assertTrue(screen, !screen.contains("Data deleted"))
            // the sync sends the new group, placed where the user tapped, and the backend keeps it
            val sent = "POST /trips-middleware/api/v2/points-of-interest/$uuid/suggestions/MULTI_WEED_IDENTIFICATION -> 200"
            shell.waitFor { Backend.log.count { sent in it } == n + 1 }
            assertEquals(n + 1, Backend.log.count { sent in it })
            val stored = publicPoi(uuid)
            assertTrue(stored, Regex(""""eppoCode":"$code"[^}]*"selected":true,"type":"PERSONALIZED"[^}]*"groupId":${4 + n}}""").containsMatchIn(stored))
            assertTrue(stored, stored.contains(""""groupId":${4 + n},"height":0.1,"width":0.1,"x":0.5,"y":0.5"""))
            shell.top().onBackPressed()
            shell.pass(2000)
        }
        assertTrue(shell.screen(), shell.screen().contains("#clusterHeaderText \"5 weeds found\""))
    }

    /**
     * J17: on the user's own multi-weed result where two groups hold the same weed, a tap on that weed opens its
     * EPPO cluster screen, which lists the weed's groups.
     */
    @Test
    fun aClusterOfOneWeedListsItsGroups() {
        // its recognition finds three groups: two led by Cleavers, one by Common poppy
        val (shell, _) = openOwnResult(photo(14))
        var screen = shell.screen()
        assertTrue(screen, screen.contains("#clusterHeaderText \"2 weeds found\""))
        assertEquals(160, photoWidth(shell, "sytelixImage"))
        assertTrue(screen, screen.contains("#title \"Cleavers\"\n  MaterialTextView #description \"Galium aparine\""))
        // J25: a tap on the photo beside its markers opens it full screen, with the markers
        tap(shell.find("sytelixImage"), 1f, 1f)
        shell.pass(2000)
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.views.ImageFullscreenWithMarkersFragment"))
        shell.top().onBackPressed()
        shell.pass(2000)
        shell.click("Cleavers")
        shell.pass(2000)
        screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.sytelix.eppocodecluster.view.EppoCodeClusterFragment"))
        assertTrue(screen, screen.contains("#clusterLocalName \"Cleavers\"\n  MaterialTextView #clusterLatinName \"Galium aparine\"\n  MaterialTextView #clusterCounter \"2\""))
        // the photo marks the cluster's two groups (it comes with the sync's photo download and is decoded off the main thread)
        shell.waitFor { (views(shell.find("clusterLocalName").rootView).first { it is ImageWithMarkers } as ImageWithMarkers).drawable != null }
        val image = views(shell.find("clusterLocalName").rootView).first { it is ImageWithMarkers } as ImageWithMarkers
        assertEquals(2, image.markers.orEmpty().size)
        assertEquals(160, image.drawable?.intrinsicWidth)
    }

    /**
     * J17: the user's own multi-weed result, opened from my results, lists its groups; a group's details compare another
     * suggested weed with the photo, and confirming that weed corrects the group, which the sync sends to the backend; the
     * result then names the group by that weed; after its Edit picks another weed, back from its details leads to the
     * overview, where the group's row opens its details again, then the list.
     */
    @Test
    fun aGroupsSuggestionIsComparedAndCorrected() {
        val shell = AppShell().launchReturningUserOffline()
        // its recognition finds three groups, led by Barnyard grass, Common chickweed and Creeping thistle
        val uuid = Backend.sharePoi("MULTI_WEED_IDENTIFICATION", photo(13), account())
        shell.online()
        // in a full run the download and the list's first page take longer than alone: wait for the row, not a fixed time
        shell.until("RecyclerView #jalveFen", 60000)
        val end = System.currentTimeMillis() + 60000
        while ((1..4).none { shell.scrollTo("jalveFen", it); "#resultsCardTime" in shell.screen() } && System.currentTimeMillis() < end) shell.pass(1000)
        shell.click("results_card_title")
        // the groups and the photo (it comes with the sync's photo download, which a full run may hold up): wait for both, not a fixed time
        shell.waitFor { "#clusterHeaderText \"3 weeds found\"" in shell.screen() && runCatching { photoWidth(shell, "sytelixImage") }.getOrNull() != null }
        assertTrue(shell.screen(), shell.screen().contains("#clusterHeaderText \"3 weeds found\""))
        assertEquals(160, photoWidth(shell, "sytelixImage"))
        shell.click("Barnyard grass")
        shell.pass(3000)
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.usecase.poi.sytelix.view.SyteLixDetailsFragment"))
        shell.waitFor { photoWidth(shell, "sytelixImage") != null }
        assertEquals(160, photoWidth(shell, "sytelixImage"))
        // the group's other results follow its top match; the photo of one compares it
        shell.scrollTo("poiDetailsContainerList", 3)
        assertTrue(shell.screen(), shell.screen().contains("#localName \"Wild mustard\""))
        shell.click("imageView")
        shell.pass(3000)
        assertTrue(shell.screen(), shell.screen().contains("CompareSytelixRecognitionFragment"))
        shell.top().onBackPressed()
        shell.pass(2000)
        shell.scrollTo("poiDetailsContainerList", 3)
        // the confirm button of Wild mustard's row: the top match's row, with its own button, may be shown above it
        generateSequence(shell.find("Wild mustard")) { it.parent as? View }
            .firstNotNullOf { it.findViewById<View>(com.jalnenor.cs.scouting.R.id.confirmButton) }.performClick()
        repeat(60) { if (!Regex(""""eppoCode":"SINAR"[^}]*"selected":true""").containsMatchIn(publicPoi(uuid))) shell.pass(1000) }
        assertTrue(publicPoi(uuid), Regex(""""eppoCode":"SINAR"[^}]*"selected":true""").containsMatchIn(publicPoi(uuid)))
        // back on the result, the corrected group shows its confirmed weed, whose tap opens the group again
        shell.click("poiDetailsBackButton")
        shell.pass(3000)
        assertTrue(shell.screen(), shell.screen().contains("#title \"Wild mustard\"\n  MaterialTextView #description \"Sinapis arvensis\""))
        shell.click("Wild mustard")
        shell.pass(3000)
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.usecase.poi.sytelix.view.SyteLixDetailsFragment"))
        // its Edit picks another weed; back from the edited group's details: the overview, then the results list
        shell.click("contextMenuButton")
        shell.pass(1000)
        shell.click("Identify weed species")
        shell.pass(2000)
        shell.type("editTextSearch", "fat")
        shell.until("#resultTitle \"Fat hen\"", 60000)
        shell.click("Fat hen")
        shell.waitFor { Regex(""""eppoCode":"CHEAL"[^}]*"selected":true""").containsMatchIn(publicPoi(uuid)) }
        shell.click("poiDetailsBackButton")
        shell.pass(3000)
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.view.SyteLixOverviewPoiDetailsFragment"))
        // the edited group's row (its name keeps the selector's rule) opens the group's details again
        shell.click("Barnyard grass")
        shell.pass(3000)
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.usecase.poi.sytelix.view.SyteLixDetailsFragment"))
        shell.click("poiDetailsBackButton")
        shell.pass(3000)
        shell.top().onBackPressed()
        shell.pass(3000)
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.usecase.results.view.JalveFenFragment"))
    }

    /** The width of the photo that the result's image view [id] shows (the 160 px photo; null while it shows none). */
    private fun photoWidth(shell: AppShell, id: String) = (shell.find(id) as ImageView).drawable?.intrinsicWidth

    private fun publicPoi(uuid: String) = Backend.get("trips-middleware/api/v2/points-of-interest/public/$uuid")

    /**
     * The user's own multi-weed result, made on another device and downloaded by the sync, opened by the route
     * by which the app opens a stored multi-weed result (ExternalLinkHandler); the shell and the result's uuid.
     */
    private fun openOwnResult(photo: ByteArray): Pair<AppShell, String> {
        val shell = AppShell().launchReturningUserOffline()
        val (uuid, stored) = shell.ownResultSynced("MULTI_WEED_IDENTIFICATION", photo)
        shell.open(GlobalNode.ToSyteLixOverviewPoiDetails(stored!!.id!!))
        shell.pass(2000)
        // the photo comes with the sync's photo download and is decoded off the main thread: wait for it too, as long as that takes
        shell.waitFor { photoWidth(shell, "sytelixImage") != null }
        return shell to uuid
    }

    /** The user taps the middle of the photo on the position screen, where the missed weed stands. */
    private fun tapPhoto(shell: AppShell) {
        // the photo shows once the screen's state has come (later on a loaded machine): before it the image is 0 px wide, a tap gives x = 0/0
        // (NaN, stored as none) and the sync cancels the new group, so wait for it as a user sees it before tapping
        shell.waitFor { views(shell.find("addNewPlantButton").rootView).first { it is ImageWithMarkers }.width > 0 }
        val image = views(shell.find("addNewPlantButton").rootView).first { it is ImageWithMarkers }
        tap(image, image.width / 2f, image.height / 2f)
    }

    private fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    private fun tap(view: View, x: Float, y: Float) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    /** A 160x120 PNG of one green [shade]: the backend's stand-in recognition picks its weed groups from the photo's bytes. */
    private fun photo(shade: Int): ByteArray {
        val image = java.awt.image.BufferedImage(160, 120, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 120) for (x in 0 until 160) image.setRGB(x, y, (40 shl 16) or ((80 + shade) shl 8) or 30)
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    private val app get() = RuntimeEnvironment.getApplication() as ScoutingApplication

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
