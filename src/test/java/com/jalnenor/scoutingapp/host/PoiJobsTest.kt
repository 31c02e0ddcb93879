package com.jalnenor.scoutingapp.host

import android.app.Notification
import android.app.NotificationManager
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.factory.session.Country
import app.navigation4.GlobalNode
import app.navigation4.RadarDestination
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * The POI result screens (J20-J24) and their menu (J25), opened the way the radar opens a
 * shared result that another user's device has sent to the replacement backend: the app fetches the
 * public POI from the backend and shows its result; and the reminder of a result's recommendations.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PoiJobsTest {
    /** J23: a shared nitrogen status result opens with its nitrogen uptake and fresh matter. */
    @Test
    fun aSharedNitrogenStatusResultShowsItsValues() {
        // an all-black photo: the backend's stand-in recognition gives 20 kg/ha uptake and 0.5 t/ha fresh matter
        val (shell, uuid) = sharedResultOpened(Component.NITROGEN_STATUS, ByteArray(64))
        assertTrue(shell.screen(), shell.screen().contains("\"Nitrogen status\""))
        assertTrue(Backend.log.any { "GET /trips-middleware/api/v2/points-of-interest/public/$uuid -> 200" in it })
        // the photo fills the screen; the values follow below it, uptake first
        shell.scrollTo("poidetails_containerlist", 1)
        var screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.NitrogenStatusPoiFragment"))
        assertTrue(screen, screen.contains("#title \"Nitrogen uptake\""))
        assertTrue(screen, screen.contains("#value \"20 kg/ha\""))
        shell.scrollTo("poidetails_containerlist", 2)
        screen = shell.screen()
        assertTrue(screen, screen.contains("#title \"Fresh matter\""))
    }

    /** J20: a shared disease result lists the recognised diseases, the top match first; "Identify disease" opens the disease search. */
    @Test
    fun aSharedDiseaseResultListsItsMatches() {
        // a photo of mean byte value 40: the backend's stand-in recognition ranks powdery mildew (62 %),
        // net blotch (25 %) and northern corn leaf blight (10 %)
        val shell = sharedResultOpened(Component.DISEASE_IDENTIFICATION, ByteArray(64) { 40 }).first
        var screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationFragment"))
        assertTrue(screen, screen.contains("#suggestionHeaderTitle \"Top match\""))
        // the list scrolls through the matches as a user's swipe does
        val shown = (1..6).joinToString("\n") { shell.scrollTo("poidetails_containerlist", it); shell.screen() }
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
        val shell = sharedResultOpened(Component.LEAF_DAMAGE, ByteArray(64) { 90 }).first
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.belteno.view.BelteNoFragment"))
        assertTrue(screen, screen.contains("#poiTitle \"Leaf damage\""))
        assertTrue(screen, screen.contains("#poiCellResultTitle \"Leaf damage\""))
        assertTrue(screen, screen.contains("#poiCellResultValue \"65%\""))
        // swiped up, the details sheet stops below the top bar; its rows end above the screen's last 50 dp, where the ad shows
        shell.swipe(160f, 300f, 160f, 20f)
        shell.pass(1000)
        val list = shell.find("poiDetailsContainerList")
        val top = IntArray(2).also { list.getLocationOnScreen(it) }[1]
        assertTrue("rows from $top to ${top + list.height - list.paddingBottom}", top + list.height - list.paddingBottom <= list.rootView.height - 50)
    }

    /**
     * J25: a shared result's menu offers notes, delete and cancel (a share link only for a result
     * stored on this device); delete asks first, and notes opens the note editor.
     */
    @Test
    fun aSharedResultsMenuOffersItsActions() {
        val shell = sharedResultOpened(Component.LEAF_DAMAGE, ByteArray(64) { 90 }).first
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

    /**
     * J21: a shared yellow trap result lists the insects the recognition counted on the trap and their total; a
     * pheromone trap result counts each insect the recognition found (one a detection) on its own screen.
     */
    @Test
    fun aSharedTrapResultShowsItsInsectCounts() {
        // the same photo on both traps: the backend's stand-in finds pollen beetles and stem weevils (4 and 3 on the yellow trap)
        val shell = sharedResultOpened(Component.YELLOW_TRAP, ByteArray(64) { it.toByte() }).first
        var shown = (0..3).joinToString("\n") { shell.scrollTo("poidetails_containerlist", it); shell.screen() }
        assertTrue(shown, shown.contains("fragment com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.view.RenmeVexFragment"))
        assertTrue(shown, shown.contains("#poidetailsTextviewTitle \"Yellow trap analysis\""))
        assertTrue(shown, shown.contains("#title \"Pollen beetle\"\n  AppCompatTextView #description \"Brassicogethes aeneus\"\n  AppCompatTextView #value \"4\""))
        assertTrue(shown, shown.contains("#title \"Stem weevils\"\n  AppCompatTextView #description \"Ceutorhynchus\"\n  AppCompatTextView #value \"3\""))
        assertTrue(shown, shown.contains("#title \"Total count\"\n  AppCompatTextView #value \"7\""))
        val trap = Backend.sharePoi("PHEROMONE_TRAP", ByteArray(64) { it.toByte() })
        shell.open(RadarDestination.ToPoiDetails(Component.PHEROMONE_TRAP, trap))
        shell.waitFor { Backend.log.any { "GET /trips-middleware/api/v2/points-of-interest/public/$trap -> 200" in it } }
        shown = (0..3).joinToString("\n") { shell.scrollTo("poidetails_containerlist", it); shell.screen() }
        assertTrue(shown, shown.contains("fragment com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.pheromonetrap.view.PheromoneTrapLegacyFragment"))
        assertTrue(shown, shown.contains("#poidetailsTextviewTitle \"Pheromone trap\""))
        // the stand-in counts as many insects on it (one detection each): the same 4 and 3
        assertTrue(shown, shown.contains("#title \"Pollen beetle\"\n  MaterialTextView #description \"Brassicogethes aeneus\"\n  MaterialTextView #value \"4\""))
        assertTrue(shown, shown.contains("#title \"Stem weevils\"\n  MaterialTextView #description \"Ceutorhynchus\"\n  MaterialTextView #value \"3\""))
        assertTrue(shown, shown.contains("#title \"Total count\"\n  AppCompatTextView #value \"7\""))
    }

    /** J24: a shared emergence analysis opens with its plants per square metre and per photo. */
    @Test
    fun aSharedEmergenceAnalysisShowsItsPlantCounts() {
        // an all-black photo: the backend's stand-in counts 5 plants a photo, 62.5 plants/m2
        val shell = sharedResultOpened(Component.EMERGENCE_ANALYSIS, ByteArray(64)).first
        val shown = (0..2).joinToString("\n") { shell.scrollTo("poidetails_containerlist", it); shell.screen() }
        assertTrue(shown, shown.contains("fragment com.jalnenor.scoutingapp.usecase.poi.emergenceanalysis.view.EmergenceAnalysisPoiFragment"))
        assertTrue(shown, shown.contains("#poidetailsTextviewTitle \"Emergence analysis\""))
        assertTrue(shown, shown.contains("#title \"Average crops per m²\"\n  AppCompatTextView #value \"62.50\""))
        assertTrue(shown, shown.contains("#title \"Average crops per image\"\n  AppCompatTextView #value \"5.00\""))
    }

    /**
     * J26's reminder, read in the inbox (J29): the user's own disease result shows the product recommendations for its
     * disease, which arms the reminder; the user leaves the app, and when the device's alarm clock goes off an hour on,
     * the app posts the reminder (office hours in the device's zone) and keeps it in its inbox, whose link opens the
     * result in the app.
     */
    @Test
    fun theReminderOfAResultsRecommendationsOpensTheResult() {
        // the device's zone, where it is noon now
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).hour)))
        // WorkManager starts with the app's process; Robolectric keeps its one instance over the tests' apps, so this app's graph gets its own
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, it, null) }
        val graph = ScoutingAppAccessor.getAppComponent()
        val workManager = graph.javaClass.getDeclaredField("workManagerProvider").apply { isAccessible = true }.get(graph)
        ReflectionHelpers.setField(workManager, "instance", WorkManager.getInstance(RuntimeEnvironment.getApplication()))
        (RuntimeEnvironment.getApplication() as ScoutingApplication).userSettingsRepository.userProfile = Country.fromCode("FR")
        val shell = AppShell().apply { device("installed") }.launchReturningUserOffline()
        // what the onboarding left on the account: its country and crops, the consents (else the app asks for them again)
        Backend.call("PUT", "accounts/api/v2/account/cropData", """{"countryCode":"FR","cropTypes":["TRZAW"]}""", account())
        Backend.consentsGiven(account())
        val stored = shell.ownResultSynced("DISEASE_IDENTIFICATION", ByteArray(64) { 40 }).second
        val asked = Backend.log.count { "POST /product-proposals/api/v1/recommendations/url -> 200" in it }
        shell.open(GlobalNode.ToDiseaseRecognitionPoiDetails(stored!!.id!!))
        shell.waitFor { Backend.log.count { "POST /product-proposals/api/v1/recommendations/url -> 200" in it } > asked }
        assertTrue(Backend.log.toString(), Backend.log.any { "POST /product-proposals/api/v1/recommendations/url -> 200" in it })
        // the recommendation's card names its provider (with its logo) under its label
        val card = (0..8).joinToString("\n") { shell.scrollTo("poiDetailsContainerList", it); shell.screen() }
        assertTrue(card, "#productRecommendationLabel \"Product recommendation\"" in card && "#body \"Crop protection shop: " in card)
        shell.waitFor { Backend.log.any { "GET /logos/CROPSHOP -> 200" in it } }
        assertTrue(Backend.log.toString(), Backend.log.any { "GET /logos/CROPSHOP -> 200" in it })
        // the device's notifications turned off and on again, with a return to the app after each, leave the reminder on
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        listOf(false, true).forEach { notifications.setNotificationsEnabled(it); shell.home(); shell.front(); shell.pass(3000) }
        shell.home()
        shell.letTimePass(5_400_000)
        val posted = notifications.allNotifications
        assertTrue(posted.toString(), posted.any { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Disease recommendation" })
        shell.front()
        shell.pass(2000)
        // the inbox, as the home's bell opens it (HomeJobsTest)
        (shell.top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.navigate(R.id.notificationsFragment)
        shell.pass(3000)
        shell.click("Disease recommendation")
        shell.pass(2000)
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.views.NotificationDetailsFragment"))
        shell.click("See the recommendation")
        shell.pass(3000)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationPoiDetailsFragment"))
        // the user's own result can be shared from its top bar: the button shows its word
        assertTrue(screen, screen.contains("#shareButtonTextView \"Share result\""))
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
