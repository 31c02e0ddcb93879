package com.jalnenor.scoutingapp.host

import android.app.NotificationManager
import android.database.sqlite.SQLiteDatabase
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.core.tasks.KeyStoreManager
import app.navigation4.GlobalNode
import app.scouting.AuthSessionStore
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.core.model.Component
import com.rallevia.datasources.LocalVectorDataSource
import com.rallevia.layers.VectorLayer
import com.rallevia.ui.TextureMapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The home node's jobs: my results (J27), the radar (J28), the notifications inbox (J29), learn more with its photo tips (J38) and the ads (J40). Each starts as a returning user
 * who finished onboarding (the onboarding path itself is h3's, OnboardingJobsTest): the settings that
 * StartFragment's resolver reads are stored through the app's own UserSettings before the launcher starts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {

    /** J27: the launcher leads a returning user to the home screen, my results, with its toolbar; with none yet it asks for a first photo. */
    @Test
    fun aReturningUserLandsOnMyResults() {
        val shell = returningUser()
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.results.view.JalveFenFragment"))
        assertTrue(screen, screen.contains("#notificationsButton"))
        assertTrue(screen, screen.contains("\"Take a photo to get your first result\""))
    }

    /**
     * J27: a result that the user's account made on its other device is pulled when the device comes online and listed on
     * my results under its date; its row opens the result.
     */
    @Test
    fun myResultsListTheUsersOwnResultAndItsRowOpensIt() {
        val shell = AppShell().launchReturningUserOffline()
        Backend.sharePoi("DISEASE_IDENTIFICATION", ByteArray(64) { 40 }, account())
        shell.online()
        shell.until("RecyclerView #jalveFen")
        // a swipe up on the list takes the map off the screen with it; the result's row follows the day's and the component's headers
        fun mapTop() = IntArray(2).also(shell.find("mapContainer")::getLocationOnScreen)[1]
        shell.swipe(160f, 400f, 160f, 100f)
        var screen = shell.screen(true)
        assertTrue(screen, mapTop() < 0 && "#resultsCardTime" in screen)
        assertTrue(screen, !screen.contains("\"Take a photo to get your first result\""))
        assertTrue(screen, screen.contains("#results_card_title \"Powdery mildew\""))
        // the row shows the result's photo beside its texts
        val photo = shell.find("resultsCardThumbnail")
        assertTrue("photo ${photo.width}x${photo.height}", photo.width > 1 && photo.height > 1)
        // at the list's end, the row's title lies clear of the shutter button and of the ad's 50 dp at the bottom
        val title = shell.find("results_card_title")
        val bottom = IntArray(2).also { title.getLocationOnScreen(it) }[1] + title.height
        val shutter = IntArray(2).also { shell.find("shutterButton").getLocationOnScreen(it) }[1]
        assertTrue("title ends at $bottom, shutter from $shutter", bottom <= minOf(shutter, title.rootView.height - 50))
        // a swipe down brings the map back
        shell.swipe(160f, 100f, 160f, 400f)
        assertTrue(shell.screen(true), mapTop() > 0)
        shell.click("results_card_title")
        shell.pass(3000)
        screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view.DiseaseIdentificationPoiDetailsFragment"))
    }

    /** J40: with ads allowed, the results list's banner, the inbox's banner and the details of the user's own result show the ad service's ad. */
    @Test
    fun theAdsShowWhereTheUserAllowedThem() {
        assertEquals(listOf(true, true, true), adsShown(ads = true))
    }

    /** J40: with ads refused, the results list, the inbox and the details of the user's own result show none. */
    @Test
    fun noAdShowsWhereTheUserRefusedThem() {
        assertEquals(listOf(false, false, false), adsShown(ads = false))
    }

    /**
     * Whether the ad shows on the results list, in the inbox (the toolbar's bell) and in the details of a result that the
     * user's account made on another device, once the sync has downloaded it; [ads]: allowed.
     */
    private fun adsShown(ads: Boolean): List<Boolean> {
        (RuntimeEnvironment.getApplication() as ScoutingApplication).userSettingsRepository.isAdsEnabled = ads
        val shell = AppShell().launchReturningUserOffline()
        val stored = shell.ownResultSynced("DISEASE_IDENTIFICATION", ByteArray(64), away = false).second
        val shown = mutableListOf(AD in shell.screen())
        shell.click("notificationsButton")
        shell.pass(3000)
        assertTrue(shell.screen(), "NotificationsFragment" in shell.screen())
        shown += AD in shell.screen()
        shell.open(GlobalNode.ToDiseaseRecognitionPoiDetails(stored!!.id!!))
        assertTrue(shell.screen(), "DiseaseIdentificationPoiDetailsFragment" in shell.screen())
        shown += AD in shell.screen()
        return shown
    }

    /**
     * J28: online and located (the chosen country's default position), the home screen's mini radar fetches the results
     * around; tapping it opens the radar with another user's finished result as a marker. The info button explains the
     * markers; the filters' custom date frame, through today, keeps today's marker, and "only my results" fetches again
     * and leaves that marker out.
     */
    @Test
    fun theMiniRadarOpensTheRadarAndItsFiltersNarrowTheMarkers() {
        Backend.sharePoi("NITROGEN_STATUS", ByteArray(64))
        val shell = returningUser(located = true)
        // the components that the account's settings gave at the onboarding, stored as the app stores them
        settings().selectedComponents = listOf(Component.NITROGEN_STATUS, Component.YELLOW_TRAP, Component.PHEROMONE_TRAP,
            Component.WEED_IDENTIFICATION, Component.MULTI_WEED_IDENTIFICATION)
        shell.waitFor { Backend.log.any { "GET /radars-global/api/v1/radar -> 200" in it } }
        val fetches = Backend.log.count { "GET /radars-global/api/v1/radar -> 200" in it }
        assertTrue(Backend.log.toString(), fetches >= 1)
        // the mini radar's click area: the view over the map (no id) that the binding gives the click listener
        (shell.find("mapView").parent as ViewGroup).getChildAt(1).performClick()
        shell.pass(3000)
        shell.waitFor { markers(shell) >= 1 }
        var screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.radar.presentation.map.RadarFragment"))
        val markers = markers(shell)
        assertTrue("markers: $markers", markers >= 1)

        shell.click("information")
        shell.pass(1000)
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.views.RadarInfoDialogFragment"))
        assertTrue(shell.screen(), shell.screen().contains("#txtTitle \"Radar legend\""))
        shell.click("btnOk")
        shell.pass(1000)

        shell.click("fab")
        screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.radar.presentation.filters.RadarFiltersFragment"))
        assertTrue(screen, screen.contains("\"Nitrogen status\"") && screen.contains("\"30 days\""))
        // one chip a radar component, each with its own name (the traps' too; the weeds' one for both of its kinds)
        assertTrue(screen, screen.contains("\"Yellow trap analysis\"") && screen.contains("\"Pheromone trap analysis\""))
        assertEquals(screen, 1, screen.split("\"Weed identification\"").size - 1)
        // the custom date frame asks for its dates; its preset, the last 30 days through today, holds today's results
        shell.click("customDateFrame")
        shell.pass(1000)
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.usecase.radar.presentation.picker.RadarFilterDatePickerDialogFragment"))
        shell.click("okButton")
        shell.pass(1000)
        shell.click("btnShowResults")
        shell.pass(3000)
        shell.waitFor { markers(shell) == markers }
        assertEquals(markers, markers(shell))
        shell.click("fab")
        // a tap on the switch toggles it (AppShell.click would climb to a parent with a click listener)
        (shell.find("showOnlyMyResultsSwitch") as CompoundButton).performClick()
        shell.click("btnShowResults")
        shell.pass(3000)
        shell.waitFor { Backend.log.count { "GET /radars-global/api/v1/radar -> 200" in it } > fetches + 1 && markers(shell) == markers - 1 }
        screen = shell.screen()
        assertTrue(screen, !screen.contains("RadarFiltersFragment"))
        assertTrue(Backend.log.count { "GET /radars-global/api/v1/radar -> 200" in it } > fetches + 1)
        assertEquals(markers - 1, markers(shell))
    }

    /**
     * J28: the radar opens on the area around the user with room to zoom in and out: its zoom range runs from the
     * widest distance (8000 km, the lowest zoom) to the closest (0.1 km, the highest).
     */
    @Test
    fun theRadarOpensWithRoomToZoomInAndOut() {
        val shell = returningUser(located = true)
        shell.waitFor { Backend.log.any { "GET /radars-global/api/v1/radar -> 200" in it } }
        (shell.find("mapView").parent as ViewGroup).getChildAt(1).performClick()
        shell.pass(3000)
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.usecase.radar.presentation.map.RadarFragment"))
        val map = shell.find("mapView") as TextureMapView
        val range = map.options.zoomRange
        assertTrue("zoom ${map.zoom} in ${range.min}..${range.max}", range.min < map.zoom && map.zoom < range.max)
    }

    /**
     * J29: the user's own result finished at the backend, which tells the account in the inbox; the toolbar's bell opens
     * the inbox, which fetches it from the backend and lists it unread; "mark all as read" marks it read in the app's
     * store, and it opens in details. While the device doesn't allow the app's notifications, the inbox opens with the
     * "Stay informed" sheet, whose "Enable notifications" opens the app's notification settings; once allowed, it has none.
     */
    @Test
    fun theInboxListsTheBackendsNotificationsAndMarksThemRead() {
        Backend.sharePoi("NITROGEN_STATUS", ByteArray(64), ownAccount())
        val shell = returningUser(located = true)
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        // on a loaded machine the home's toolbar may show later than launch's 3 s (CI's class order once failed here)
        shell.until("#notificationsButton")
        assertTrue(shell.screen(), "#notificationsButton" in shell.screen())
        shell.click("notificationsButton")
        shell.waitFor(15000) { sheetShown(shell) }
        assertTrue(shell.screen(true), sheetShown(shell))
        shell.click("Enable notifications")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shell.outside?.action)
        assertEquals(RuntimeEnvironment.getApplication().packageName, shell.outside?.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        notifications.setNotificationsEnabled(true)
        shell.top().onBackPressed()
        shell.pass(1000)
        shell.click("notificationsButton")
        shell.until("\"Result ready\"", 60000)
        var screen = shell.screen()
        assertTrue(shell.screen(true), !sheetShown(shell))
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.views.NotificationsFragment"))
        assertTrue(Backend.log.toString(), Backend.log.any { "GET /accounts/api/v2/account/user-notifications" in it && "-> 200" in it })
        assertTrue(screen, screen.contains("\"Result ready\"") && screen.contains("\"Your NITROGEN_STATUS result is ready"))
        assertEquals(listOf(0L), seen())
        shell.click("Mark all as read")
        shell.pass(3000)
        shell.waitFor { seen() == listOf(1L) }
        assertEquals(listOf(1L), seen())
        shell.click("Result ready")
        shell.pass(2000)
        screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.views.NotificationDetailsFragment"))
        assertTrue(screen, screen.contains("\"Your NITROGEN_STATUS result is ready"))
    }

    /** Whether the inbox's "Stay informed" sheet shows: its header has a height on the screen (a hidden sheet's has none). */
    private fun sheetShown(shell: AppShell): Boolean {
        val header = shell.screen(true).lines().firstOrNull { "compose \"Stay informed\"" in it } ?: return false
        val (top, bottom) = Regex("\\[\\d+,(\\d+)]\\[\\d+,(\\d+)]").find(header)!!.destructured
        return bottom.toInt() > top.toInt()
    }

    /**
     * The user's anonymous account, created at the backend as the onboarding leaves it (country, crop, profession, country
     * detection done) and kept in the app's session store: the settings sync that MainActivity's resume starts keeps the returning
     * user's settings (an empty account cleared cropsSelected, and a start resolved after it showed the crops list).
     */
    private fun ownAccount(): String {
        val account = Backend.uuidOf(Backend.call("POST", "accounts/api/v2/account", "{\"deviceOs\": \"ANDROID\"}", null))
        Backend.call("PUT", "accounts/api/v2/account/cropData", """{"countryCode":"FR","cropTypes":["TRZAW"]}""", account)
        Backend.call("PUT", "accounts/api/v2/account/settings/profession", """{"profession":"FARMER"}""", account)
        Backend.call("PUT", "accounts/api/v2/account/settings/countryDetection", "{}", account)
        AuthSessionStore(KeyStoreManager()).setAccessToken(account)
        return account
    }

    /** The seen flags of the notifications that the app stores (its database, bsa_android). */
    private fun seen(): List<Long> =
        SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("bsa_android").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT seen FROM notifications", null).use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() }
        }

    /** The markers that the radar's map holds (the map stand-in keeps the vector layers that the app adds). */
    private fun markers(shell: AppShell): Long {
        val map = shell.find("mapView") as TextureMapView
        return (0 until map.layers.count()).map { map.layers.get(it) }.filterIsInstance<VectorLayer>()
            .map { it.dataSource }.filterIsInstance<LocalVectorDataSource>().sumOf { it.all.size() }
    }

    /**
     * J38: learn more, as the camera opens it for the component chosen there (nitrogen status), shows that component's
     * header, notes, photo tips, how it works and how to use it; a tip's photo opens full screen, and back returns.
     */
    @Test
    fun learnMoreShowsTheChosenComponentsTipsAndATipsPhotoFullScreen() {
        settings().selectedScoutingComponent = Component.NITROGEN_STATUS
        val shell = returningUser()
        val host = (shell.top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        host.navController.navigate(R.id.learnMoreFragment)
        shell.pass(2000)
        var screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.learnmore.view.LearnMoreFragment"))
        assertTrue(screen, screen.contains("#toolbar_title \"Nitrogen status\""))
        assertTrue(screen, screen.contains("#yara_label \"Nitrogen status in partnership with Yara\""))
        assertTrue(screen, screen.contains("\"Photo tip 1 for the nitrogen status\"") && screen.contains("\"How it works\"") && screen.contains("\"How to use\""))

        // each tip shows a good photo (check badge) beside a bad one; its compose tag is "<drawable id> photo"
        shell.click("${R.drawable.nitrogen_pos_1} photo")
        shell.pass(1000)
        screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.learnmore.view.PhotoTipFragment"))
        assertTrue(screen, screen.contains("#navigation_button_back"))
        shell.click("navigation_button_back")
        shell.pass(1000)
        assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.usecase.learnmore.view.LearnMoreFragment"))

    }

    private fun settings() = (RuntimeEnvironment.getApplication() as ScoutingApplication).userSettingsRepository

    /** A returning user (AppShell.launchReturningUser): [ads] allowed, [located] at the chosen country's default position, online. */
    private fun returningUser(ads: Boolean = false, located: Boolean = false) = AppShell().launchReturningUser(ads, located)

    companion object {
        /** The headline of the ad service's one ad. */
        private const val AD = "\"Plain ad\""

        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
