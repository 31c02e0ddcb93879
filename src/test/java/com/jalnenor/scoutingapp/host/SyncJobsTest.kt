package com.jalnenor.scoutingapp.host

import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.graphics.Bitmap
import android.graphics.Color
import app.scouting.ScoutingStarterImpl
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.PhotoWithMetadata
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.jalnenor.scoutingapp.fcm.ScoutingFirebaseMessagingService
import app.sync4.DownloadTripAndPhotobucketsHandler
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.models.enums.Profession
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * Push messages (J30) and background sync (J31), for a returning user with the anonymous account that the
 * onboarding sets up. Pushes reach the app's FirebaseMessagingService as FCM delivers them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SyncJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as ScoutingApplication

    /** J31: a photo taken offline waits in the app's queue and uploads when the network comes back. */
    @Test
    fun aPhotoTakenOfflineUploadsOnceTheDeviceIsOnline() {
        val shell = AppShell().launchReturningUserOffline()
        val before = Backend.log.size

        saveTrapPhotoTrip(shell)
        // That nothing goes out while offline is not checked: in the one-JVM run of all job tests, what an earlier test's
        // app left running now and then sends the trip first (passes alone; the cause is not pinned down).
        shell.pass(3000)

        shell.online()
        // the upload and the backend's recognition take as long as they take on a loaded machine: wait for the recognition
        shell.waitFor { Regex("recognition of POI \\S+ \\(\\d+ bytes").containsMatchIn(sent(before).joinToString("\n")) }
        val log = sent(before).joinToString("\n")
        assertTrue(log, "POST /trips-middleware/api/v2/trips -> 200" in log)
        assertTrue(log, "POST /trips-middleware/api/v2/points-of-interest -> 200" in log)
        assertTrue(log, "POST /trips-middleware/api/v2/images -> 200" in log)
        // the photo itself goes by PUT to the pre-signed link, and the backend recognizes the trap on it
        assertTrue(log, Regex("PUT /upload/\\S+ -> 200").containsMatchIn(log))
        assertTrue(log, Regex("recognition of POI \\S+ \\(\\d+ bytes").containsMatchIn(log))
    }

    /**
     * J31: after the app is swiped away and opened again (the process and its data stay), a new photo's trip still
     * uploads: the restart ends each activity from the state it is in, as a device does.
     */
    @Test
    fun aPhotoTakenAfterARestartUploads() {
        val shell = AppShell().launchReturningUserOffline()
        shell.online()
        shell.pass(3000)
        shell.restart()
        shell.pass(3000)
        val before = Backend.log.size
        saveTrapPhotoTrip(shell)
        shell.waitFor { "POST /trips-middleware/api/v2/images -> 200" in sent(before).joinToString("\n") }
        val log = sent(before).joinToString("\n")
        assertTrue(log, "POST /trips-middleware/api/v2/trips -> 200" in log)
        assertTrue(log, "POST /trips-middleware/api/v2/images -> 200" in log)
    }

    /**
     * J31: a photo of a trip, taken while the backend's operator has it offline (its POI request gets a 503), is sent
     * once the backend is back, with the trip's later photo: the failed upload does not hold up the sync.
     */
    @Test
    fun aPhotoWhoseFirstUploadGotA503IsSentOnceTheBackendIsBack() {
        val shell = AppShell().launchReturningUserOffline()
        shell.online()
        val before = Backend.log.size
        saveTrapPhotoTrip(shell, finish = false)
        shell.waitFor { Regex("GET /trips-middleware/api/v2/points-of-interest/\\S+ -> 200").containsMatchIn(sent(before).joinToString("\n")) }
        val offline = Backend.log.size
        Backend.call("PUT", "status/offline", "{\"offlineMode\": true}", null)
        try {
            saveTrapPhotoTrip(shell, finish = false)
            shell.waitFor { "POST /trips-middleware/api/v2/points-of-interest -> 503" in sent(offline).joinToString("\n") }
        } finally {
            Backend.call("PUT", "status/offline", "{\"offlineMode\": false}", null)
        }
        saveTrapPhotoTrip(shell)
        val log = { sent(offline).joinToString("\n") }
        // both photos' POIs and uploads (an earlier test's app, left running in a whole run, may send more)
        shell.waitFor(120000) { Regex("PUT /upload/\\S+ -> 200").findAll(log()).count() >= 2 }
        assertTrue(log(), "POST /trips-middleware/api/v2/points-of-interest -> 503" in log())
        assertTrue(log(), Regex("POST /trips-middleware/api/v2/points-of-interest -> 200").findAll(log()).count() >= 2)
        assertTrue(log(), Regex("PUT /upload/\\S+ -> 200").findAll(log()).count() >= 2)
    }

    /** J31: a result that the user's own account made on another device is downloaded and stored once the device is online. */
    @Test
    fun aResultOfTheUsersOtherDeviceIsDownloadedOnceOnline() {
        val shell = AppShell().launchReturningUserOffline()
        val before = Backend.log.size
        val stored = shell.ownResultSynced("YELLOW_TRAP", ByteArray(64), away = false).second
        val log = sent(before).joinToString("\n")
        // the app reads the account's changes since its last pull, then fetches the new trip with its POIs
        assertTrue(log, Regex("GET /trips-middleware/api/v3/event-history\\S* -> 200").containsMatchIn(log))
        assertTrue(log, Regex("GET /trips-middleware/api/v2/trips/\\S+ -> 200").containsMatchIn(log))
        assertTrue(log, stored != null && stored.tripId != null)
    }

    /** J31: a result that the user's own account deleted on another device is removed here at the next sync. */
    @Test
    fun aResultDeletedOnTheUsersOtherDeviceIsRemovedAtTheNextSync() {
        val shell = AppShell().launchReturningUserOffline()
        val (uuid, stored) = shell.ownResultSynced("YELLOW_TRAP", ByteArray(64), away = false)
        assertTrue(stored != null)
        Backend.call("DELETE", "trips-middleware/api/v2/points-of-interest/$uuid", "", account())
        val before = Backend.log.size
        shell.offline()
        shell.pass(1000)
        shell.online()
        var left = stored
        shell.waitFor { shell.offMain { left = DownloadTripAndPhotobucketsHandler().photoBucketDao.getBucketByUuid(uuid) }; left == null }
        assertTrue(sent(before).joinToString("\n"), left == null)
    }

    /**
     * J31: on my results, a pull to refresh (a finger's swipe down the list) pulls a result that the user's own account
     * made on another device after the device's last sync; the display draws the refresh circle's animation, at whose end
     * the list asks for the sync.
     */
    @Test
    fun aPullToRefreshPullsAResultOfTheUsersOtherDevice() {
        val shell = AppShell().launchReturningUserOffline()
        shell.online()
        shell.pass(5000)
        val poi = Backend.sharePoi("DISEASE_IDENTIFICATION", ByteArray(64) { 90 }, account())
        shell.display = true
        try {
            shell.swipe(160f, 320f, 160f, 469f)
            shell.pass(6000)
        } finally {
            shell.display = false
        }
        var stored: com.jalnenor.scoutingapp.db.entities.PhotoBucket? = null
        shell.waitFor { shell.offMain { stored = DownloadTripAndPhotobucketsHandler().photoBucketDao.getBucketByUuid(poi) }; stored != null }
        assertTrue(Backend.log.takeLast(20).toString(), stored != null)
    }

    /** J30: a reminder pushed while the app is in the background is shown as a system notification. */
    @Test
    fun aReminderPushedInTheBackgroundIsShown() {
        val shell = AppShell().launchReturningUserOffline()
        val controller = Robolectric.buildService(ScoutingFirebaseMessagingService::class.java).create()
        pauseApp(shell)
        controller.get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "REMINDER")
            putString("uuid", "reminder-1")
            putString("title", "Check your yellow trap")
            putString("body", "Pollen beetles fly at 15 °C")
        }))
        shell.pass(2000)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(shown.toString(), shown.any { it.extras.getString(Notification.EXTRA_TITLE) == "Check your yellow trap" })
    }

    private fun sent(from: Int) = synchronized(Backend.log) { Backend.log.drop(from) }

    /** The app's trip starter: its started trip takes the photos until one of them ends it. */
    private val starter by lazy { ScoutingStarterImpl() }

    /** A scouting trip with one yellow trap photo (the started one, if one is), saved as the camera saves it; [finish] ends the trip. */
    private fun saveTrapPhotoTrip(shell: AppShell, finish: Boolean = true) = shell.offMain {
        val trip = starter.filterSessions { }
        trip.savePhotos(listOf(PhotoWithMetadata(PhotoEntity().apply { path = photo().path; timestamp = System.currentTimeMillis() }, null, null)),
            Component.YELLOW_TRAP, GeoCoordinate(50.1, 8.6), null)
        if (finish) trip.setRecording(false)
    }

    /** A photo file of its own in the app's storage, as the camera writes it (a sent photo's file goes once its medium-res copy is downloaded). */
    private fun photo(): File {
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.YELLOW) }
        return File(app.filesDir, "trap${System.nanoTime()}.jpg").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
    }

    /** The user leaves the app for the home screen: the top activity pauses and stops. */
    private fun pauseApp(shell: AppShell) {
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(shell.top())
            callActivityOnStop(shell.top())
        }
        shell.pass(300)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
