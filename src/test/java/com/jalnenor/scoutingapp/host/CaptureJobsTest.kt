package com.jalnenor.scoutingapp.host

import android.Manifest
import android.database.sqlite.SQLiteDatabase
import android.provider.Settings
import app.core.tasks.KeyStoreManager
import app.scouting.AuthSessionStore
import com.google.ar.core.ArCoreApk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlin.math.roundToInt

/**
 * The capture jobs past the shutter, on the OpenCV camera (a device without AR services) of a returning user whose account
 * the onboarding set up in Germany: J13 a component that needs a crop asks for the photo's crop, J21 a pest-monitoring
 * photo asks for its trap and becomes its insect count, J23 the photos of a nitrogen status analysis become its result.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureJobsTest {

    @After
    fun deviceHasArServices() {
        ArCoreApk.setDeviceAvailability(ArCoreApk.Availability.SUPPORTED_INSTALLED)
    }

    /**
     * J13: nitrogen status needs a crop and none was chosen for it yet, so the camera shows none (not the first crop
     * the country has for it) and its first photo opens the crop selection, a bottom sheet over the photo, which asks
     * before it closes without a crop.
     */
    @Test
    fun aPhotoWithoutItsCropAsksForTheCrop() {
        val shell = cameraWith("Nitrogen status")
        assertTrue(shell.screen(), "#selectedCrop \"" !in shell.screen())
        shell.click("shutterButton")
        display(shell, 5000)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.views.SelectCropPerComponentDialogFragment"))
        assertTrue(screen, screen.contains("#txtCropPhotoTitle \"Which crop is in the photo?\""))
        // closing it without a crop is the mistake it checks for: it asks first
        shell.click("btnClose")
        shell.pass(1000)
        assertTrue(shell.screen(), shell.screen().contains("\"Unsaved changes\""))
    }

    /**
     * J21: a pest-monitoring photo goes through the trap recognition (the TensorFlow Lite model) and opens the trap
     * selection with what it recognised: this plain green picture shows no trap, so the user picks the yellow trap in the
     * sheet's list. The photo becomes a yellow-trap POI that reaches the backend, and its popup, tapped, opens the
     * yellow trap's result: each insect with the count that the backend's stand-in recognition found, and their total.
     */
    @Test
    fun aPestMonitoringPhotoBecomesItsInsectCount() {
        val shell = cameraWith("Pest monitoring")
        shell.click("shutterButton")
        display(shell, 5000)
        var screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.selecttrap.view.SelectTrapDialogFragment"))
        assertTrue(screen, screen.contains("#txtTrapPhotoTitle \"No trap recognized\""))
        assertTrue(screen, screen.contains("\"Supported traps\""))
        val logged = Backend.log.size
        shell.click("Yellow trap analysis")
        // the result pops up over the result thumbnail; tapped while it shows, it opens the result
        display(shell, 60000) { "#txtResult \"" in shell.screen() }
        shell.tap(shell.find("txtResult"))
        val log = Backend.log.drop(logged).joinToString("\n")
        assertTrue(log, "POST /trips-middleware/api/v2/points-of-interest -> 200" in log && Regex("PUT /upload/\\S+ -> 200") in log)
        val poi = Regex("GET /trips-middleware/api/v2/points-of-interest/(\\S+) -> 200").find(log)!!.groupValues[1]
        val counts = Regex("\"count\":(\\d+)").findAll(poiOf(poi)).map { it.groupValues[1].toInt() }.toList()
        display(shell, 3000)
        assertTrue(shell.screen(), "#poiDetailsContainerList" in shell.screen())
        // the photo fills the screen; the insects and their total follow
        shell.scrollTo("poiDetailsContainerList", 4)
        screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.view.NewRenmeVexFragment"))
        assertTrue(screen, screen.contains("#poiTitle \"Yellow sticky trap\"") && counts.isNotEmpty())
        counts.forEach { assertTrue(screen, screen.contains("#value \"$it\"")) }
        assertTrue(screen, screen.contains("#title \"Total count\"\n  AppCompatTextView #value \"${counts.sum()}\""))
    }

    /**
     * J23: the user took nitrogen photos of winter wheat before (the crop chosen for the component, stored as the crop
     * selection stores it), so the camera shows that crop. Four photos allow the analysis; its hint starts it: the trip,
     * its POI and the four photos reach the backend, and the result's popup, tapped, opens the nitrogen uptake that the
     * backend's stand-in recognition computed from them (20 + 180 × brightness kg/ha).
     */
    @Test
    fun nitrogenPhotosBecomeTheirResult() {
        val shell = cameraWith("Nitrogen status", chosenCrop = "TRZAW" to "NITROGEN_STATUS")
        assertTrue(shell.screen(), shell.screen().contains("#selectedCrop \"Winter wheat\""))
        val logged = Backend.log.size
        // a photo discarded leaves the analysis: neither counted nor sent
        shell.click("shutterButton")
        display(shell, 3000)
        shell.click("discardButton")
        repeat(4) {
            shell.click("shutterButton")
            display(shell, 3000)
        }
        // the four photos fill the analysis's four photo places, the top one numbering the next photo
        assertTrue(shell.screen(), "#numberPlaceholder \"5\"" in shell.screen())
        shell.click("Tap to start the analysis")
        // the analysis pops up once the backend's recognition is in (as long as that takes); tapped while it shows, it opens the result
        display(shell, 60000) { "#txtResult \"" in shell.screen() }
        shell.tap(shell.find("txtResult"))
        val log = Backend.log.drop(logged).joinToString("\n")
        assertTrue(log, "POST /trips-middleware/api/v2/points-of-interest -> 200" in log)
        assertEquals(log, 4, Regex("PUT /upload/\\S+ -> 200").findAll(log).count())
        val brightness = Regex("brightness ([0-9.]+)\\): RESULTS_READY").findAll(log).last().groupValues[1].toDouble()
        display(shell, 3000)
        // the photos fill the screen, the analysis's header follows, then the uptake
        shell.scrollTo("poidetails_containerlist", 2)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.NitrogenStatusPoiFragment"))
        assertTrue(screen, screen.contains("#value \"${(20 + 180 * brightness).roundToInt()} kg/ha\""))
    }

    /** The camera screen on the OpenCV camera, the camera allowed and the component [name] chosen (on its icon); [chosenCrop]: the crop code the user chose for a component's value before. */
    private fun cameraWith(name: String, chosenCrop: Pair<String, String>? = null): AppShell {
        ArCoreApk.setDeviceAvailability(ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE)
        HostCamera.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        Settings.Global.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
        val shell = AppShell().launchReturningUser(syncedIn = "DE")
        if (chosenCrop != null) SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("bsa_android").path, null, 0).use {
            it.execSQL("UPDATE crop_component SET last_selected = ? WHERE crop == ? AND component == ?",
                arrayOf(System.currentTimeMillis(), chosenCrop.first, chosenCrop.second))
        }
        shell.until("#shutterButton", 60000)
        // if it never shows: what shows instead, and its shot
        if ("#shutterButton" !in shell.screen()) error("no camera home's shutter in 60 s (${shell.shot("target/capture-no-shutter.png")}):\n${shell.screen()}")
        shell.click("shutterButton")
        shell.pass(3000)
        shell.click("OK")
        val item = shell.find(name).parent as android.view.ViewGroup
        item.findViewById<android.view.View>(com.jalnenor.cs.scouting.R.id.componentIcon)!!.performClick()
        shell.pass(2000)
        return shell
    }

    /** The POI [uuid] as the backend keeps it for the app's account. */
    private fun poiOf(uuid: String) = Backend.get("trips-middleware/api/v2/points-of-interest/$uuid", AuthSessionStore(KeyStoreManager()).accessToken)

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
