package com.jalnenor.scoutingapp.host

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import app.navigation4.GlobalNode
import app.navigation4.ScoutingDestination
import com.jalnenor.scoutingapp.core.model.Component
import app.sync4.DownloadTripAndPhotobucketsHandler
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The user's own results (J20, J25): made by the user's account on another device, downloaded by the sync and
 * opened the way the app opens a stored result; what the user changes there goes back to the backend.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OwnResultJobsTest {
    /**
     * J20: on the user's own disease result, the user compares the top match with the photo and confirms it, then
     * finds another disease by name on the custom disease search, which becomes the user's own result; the sync
     * sends both choices to the backend.
     */
    @Test
    fun theUserComparesAndSearchesDiseasesOnTheirOwnResult() {
        val (shell, bucket) = ownResult("DISEASE_IDENTIFICATION", png(0x28641e))
        shell.open(GlobalNode.ToDiseaseRecognitionPoiDetails(bucket.id!!))
        // the photo (160x120 px) shows at the top as the result opens, or once the sync's photo download brings it
        within(shell, 60) { (shell.find("drawerSpace").parent as ViewGroup).children.firstOrNull { it is ImageView && it.drawable?.intrinsicWidth == 160 } }
        showRow(shell, "Powdery mildew")
        shell.click("imageView")
        shell.pass(3000)
        var screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.comparerecognition.disease.view.LandaViaRecognitionFragment"))
        assertTrue(screen, screen.contains("#compareRecognitionHeaderTitle \"Powdery mildew\""))
        // confirming on the compare screen returns to the result, and the sync sends the choice
        shell.click("confirmButton")
        shell.pass(2000)
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationPoiDetailsFragment"))
        // the open result shows the choice made on the screen that was on top of it
        showRow(shell, "Powdery mildew")
        assertTrue(shell.screen(), shell.screen().contains("#confirmButton \"Confirmed\""))
        var poi = within(shell) { get("trips-middleware/api/v2/points-of-interest/${bucket.uuid}").takeIf { Regex("\"eppoCode\":\"ERYSGR\"[^}]*\"selected\":true").containsMatchIn(it) } }
        // a name typed on the search finds the backend's diseases that start with it
        showRow(shell, "Identify disease")
        shell.click("Identify disease")
        shell.pass(2000)
        shell.type("editTextSearch", "yellow")
        shell.until("#resultTitle \"Yellow rust\"", 60000)
        assertTrue(shell.screen(), shell.screen().contains("#resultTitle \"Yellow rust\"\n  MaterialTextView #resultDescription \"Puccinia striiformis\""))
        shell.click("Yellow rust")
        shell.pass(3000)
        showRow(shell, "personalizedLocalName")
        screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationPoiDetailsFragment"))
        assertTrue(screen, screen.contains("#personalizedLocalName \"Yellow rust\""))
        poi = within(shell) { get("trips-middleware/api/v2/points-of-interest/${bucket.uuid}").takeIf { "PUCCST" in it } }
        assertTrue(poi, Regex("\"eppoCode\":\"PUCCST\"[^}]*\"selected\":true,\"type\":\"PERSONALIZED\"").containsMatchIn(poi))
    }

    /**
     * J25: on the user's own result, a note written in the note editor reaches the backend, "Share result" opens the
     * share sheet with the result's public link, and "Delete" removes the result on the device and on the backend.
     */
    @Test
    fun theUsersOwnResultTakesANoteIsSharedAndDeleted() {
        val (shell, bucket) = ownResult("DISEASE_IDENTIFICATION", ByteArray(64) { 40 })
        shell.open(GlobalNode.ToDiseaseRecognitionPoiDetails(bucket.id!!))
        shell.click("contextMenuButton")
        shell.pass(1500)
        assertEquals(shell.screen(), listOf("Identify disease species", "Share result", "Notes", "Delete", "Cancel"),
            Regex("#txtContextMenuItem \"([^\"]+)\"").findAll(shell.screen()).map { it.groupValues[1] }.toList())
        shell.click("Notes")
        shell.pass(1500)
        shell.type("noteEditText", "Check again on Monday")
        // the editor's back arrow keeps the note
        (shell.find("toolbarBack") as Toolbar).children.first { it is ImageButton }.performClick()
        shell.pass(1000)
        val poi = within(shell) { get("trips-middleware/api/v2/points-of-interest/${bucket.uuid}").takeIf { "Monday" in it } }
        assertTrue(poi, poi.contains("\"note\":\"Check again on Monday\""))

        shell.click("contextMenuButton")
        shell.pass(1500)
        val share = startedOutside(shell) { generateSequence(shell.find("Share result")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("points-of-interest/public/${bucket.uuid}"))

        shell.click("contextMenuButton")
        shell.pass(1500)
        shell.click("Delete")
        shell.pass(1500)
        shell.click("confirmationDialogOkButton")
        // the sync deletes it on the backend (with its trip, which it was the last result of)
        val answer = within(shell) { get("trips-middleware/api/v2/points-of-interest/${bucket.uuid}").takeIf { "POI_DELETED" in it } }
        assertTrue(answer, answer.contains("\"errorCode\":\"POI_DELETED\""))
        assertFalse(shell.screen(), shell.screen().contains("DiseaseIdentificationPoiDetailsFragment"))
        var stored: PhotoBucket? = null
        shell.offMain { stored = DownloadTripAndPhotobucketsHandler().photoBucketDao.getBucketByUuid(bucket.uuid!!) }
        assertNull(stored)
    }

    /**
     * J25 retake: a disease photo with no plant in it (a grey sheet) is recognised as nothing by the backend; the
     * user's result says so and offers a retake, which opens the camera.
     */
    @Test
    fun aResultWithNothingRecognisedOffersARetake() {
        val (shell, bucket) = ownResult("DISEASE_IDENTIFICATION", png(0x808080))
        shell.open(GlobalNode.ToDiseaseRecognitionPoiDetails(bucket.id!!))
        shell.pass(2000)
        assertTrue(shell.screen(), shell.screen().contains("#RetakePhotoTitle \"No disease detected\""))
        shell.click("RetakePhotoButton")
        shell.pass(3000)
        assertTrue(shell.screen(), shell.screen().contains("fragment app.scouting.navigation.CameraScoutingFragment"))
    }

    /** J23, J24: the user's own nitrogen result, then the user's own emergence analysis: each reads its own header. */
    @Test
    fun eachOwnResultReadsItsOwnHeader() {
        val (shell, nitrogen) = ownResult("NITROGEN_STATUS", ByteArray(64))
        shell.offline()
        val emergence = shell.ownResultSynced("EMERGENCE_ANALYSIS", ByteArray(64), away = false).second!!
        shell.open(ScoutingDestination.ToPoiDetails(Component.NITROGEN_STATUS, nitrogen.id!!).wrappedAction)
        val shown = within(shell) { (0..2).joinToString("\n") { shell.scrollTo("poidetails_containerlist", it); shell.screen() }.takeIf { "#staticHeaderText" in it } }
        assertTrue(shown, shown.contains("#staticHeaderText \"Nitrogen status\""))
        shell.open(ScoutingDestination.ToPoiDetails(Component.EMERGENCE_ANALYSIS, emergence.id!!).wrappedAction)
        val header = within(shell) { shell.screen().takeIf { "#staticHeaderText" in it } }
        assertTrue(header, header.contains("#staticHeaderText \"Emergence analysis\""))
    }

    /** A 160x120 PNG of one [rgb] colour: the backend's stand-in recognition picks its results from the photo's bytes. */
    private fun png(rgb: Int): ByteArray {
        val image = java.awt.image.BufferedImage(160, 120, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 120) for (x in 0 until 160) image.setRGB(x, y, rgb)
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** A result of [component] that the user's account made on another device, downloaded by the sync; the shell and the stored result. */
    private fun ownResult(component: String, photo: ByteArray): Pair<AppShell, PhotoBucket> {
        // the image loader is one per process; under Robolectric it would outlive an earlier test's app
        coil.Coil.reset()
        val shell = AppShell().launchReturningUserOffline()
        return shell to shell.ownResultSynced(component, photo).second!!
    }

    /** Runs the app until [value] gives an answer (at most [seconds], as a user waits for the sync), and gives it. */
    private fun <T : Any> within(shell: AppShell, seconds: Int = 60, value: () -> T?): T {
        repeat(seconds * 2) { value()?.let { return it }; shell.pass(500) }
        return value() ?: error("nothing came within $seconds s")
    }

    /** Does [action] and runs the main looper until the app starts an activity outside itself (as the share sheet is); its intent. */
    private fun startedOutside(shell: AppShell, action: () -> Unit): Intent {
        action()
        val app = RuntimeEnvironment.getApplication()
        repeat(250) {
            shadowOf(app).peekNextStartedActivity()?.let { shell.pass(100); return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        error("no activity was started")
    }

    /** Scrolls the result's list until its row with [key] shows, as a user's swipe does. */
    private fun showRow(shell: AppShell, key: String) {
        for (position in 0..10) {
            shell.scrollTo("poiDetailsContainerList", position)
            if ("#$key" in shell.screen() || "\"$key\"" in shell.screen()) return
        }
        error("no row with '$key' in the list:\n" + shell.screen())
    }

    /** The backend's answer (or error answer) to a GET of the user's own [path]. */
    private fun get(path: String) = Backend.get(path, account())

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
