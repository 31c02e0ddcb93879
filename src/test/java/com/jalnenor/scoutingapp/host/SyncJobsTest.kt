package com.jalnenor.scoutingapp.host

import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.jalnenor.scoutingapp.fcm.ScoutingFirebaseMessagingService
import app.sync2.DeviceTokenSyncTask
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

/**
 * Push messages (J30) and background sync (J31), for a returning user with the anonymous account that the
 * onboarding sets up. Pushes reach the app's FirebaseMessagingService as FCM delivers them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SyncJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as ScoutingApplication

    /** J30: a reminder pushed while the app is in the background is shown as a system notification. */
    @Test
    fun aReminderPushedInTheBackgroundIsShown() {
        val shell = returningUser()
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

    /** Runs [work] on a worker thread, as the camera's view model saves a capture, while the main looper goes on. */
    private fun offMain(shell: AppShell, work: () -> Unit) {
        val done = java.util.concurrent.Executors.newSingleThreadExecutor().submit(work)
        while (!done.isDone) shell.pass(100)
        done.get()
    }

    /** The device loses its network: Robolectric's default network, which lacks the internet capability, and the callbacks hear of it. */
    private fun offline() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork ?: return
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities); it.onLost(network) }
    }

    /** The user leaves the app for the home screen: the top activity pauses and stops. */
    private fun pauseApp(shell: AppShell) {
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(shell.top())
            callActivityOnStop(shell.top())
        }
        shell.pass(300)
    }

    /** Stores what a finished onboarding leaves (as HomeJobsTest does), then starts the launcher, offline. */
    private fun returningUser(): AppShell {
        val settings = app.userSettingsRepository
        settings.isAutoUpload = true
        settings.cropsSelected = true
        settings.profession = Profession.FARMER
        settings.isOnboardingDone = true
        return AppShell().apply {
            launch()
            pass(3000)
            // the anonymous account that the onboarding sets up (AuthRepository.createAccountIfNeeded, as ConsentsPresenter calls it)
            online()
            offMain(this) { DeviceTokenSyncTask().authRepository.createAccountIfNeeded().blockingAwait() }
            offline()
        }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
