package com.jalnenor.scoutingapp.host

import android.view.View
import app.dagger.errorhandling.BackendStatusChecker
import app.core.tasks.KeyStoreManager
import app.scouting.AuthSessionStore
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.core.model.appupdate.VersionData
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.jalnenor.scoutingapp.models.enums.Profession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The app-wide jobs (J41 backend offline, J39 forced update, J33 app-opened event), run as a user starts the app, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppWideJobsTest {

    /**
     * J41: while the backend's operator has it offline, the status check that the start runs (GET status/offline) makes
     * the home screen show the backend-offline banner, whose details open the info dialog; the app keeps polling, and
     * the banner goes once the backend is back. The banner shows only on the home nodes (results, radar, notifications,
     * more), which a first run reaches only after onboarding, so this starts as a returning user: the onboarding's
     * flags stored through the app's UserSettings (uploads consented, crops and profession chosen).
     */
    @Test
    fun theHomeScreenShowsTheBackendOfflineBannerWhileTheBackendIsOffline() {
        returningUser()
        // polls every second instead of every 30 s (the interval's setter is private to the app)
        val interval = BackendStatusChecker.CheckIntervalDefaults::class.java.getDeclaredField("checkIntervalMillis")
            .apply { isAccessible = true }
        val appsInterval = interval.getLong(null)
        interval.setLong(null, 1000L)
        operatorSetsOffline(true)
        try {
            val shell = AppShell().apply {
                launch()
                waitFor { "#offlineModePopupText" in screen() }
            }
            var screen = shell.screen()
            assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.results.view.JalveFenFragment"))
            assertTrue(screen, screen.contains("#offlineModePopupText \"The server is offline\""))
            // the service sheet has its own visibility: the backend's being offline leaves it below the screen
            screen = shell.screen(true)
            assertTrue(screen, Regex("#sheetLayout \\[\\d+,(\\d+)]").find(screen)!!.groupValues[1].toInt() >= 470)
            assertTrue(Backend.log.toString(), Backend.log.any { "GET /status/offline -> 200" in it })
            shell.click("Details")
            shell.waitFor { "The server is offline at the moment" in shell.screen() }
            screen = shell.screen()
            assertTrue(screen, screen.contains("The server is offline at the moment"))
            shell.click("OK")
            operatorSetsOffline(false)
            shell.waitFor { "#offlineModePopupText" !in shell.screen() }
            screen = shell.screen()
            assertFalse(screen, screen.contains("#offlineModePopupText"))
        } finally {
            operatorSetsOffline(false)
            // the classes after this one poll at the app's own interval again
            interval.setLong(null, appsInterval)
        }
    }

    /**
     * J39: the backend's operator sets the oldest allowed version above the installed 3.25.0 (PUT status/appUpdate). The
     * main screen syncs the account's settings each time it comes to the front, and its update check reads the version
     * that the last sync kept: the forced update screen opens, again on each resume, one copy on top (one back leaves it).
     * Once the operator sets it back, the next sync lets the user leave the screen for good.
     */
    @Test
    fun theOperatorsOldestAllowedVersionOpensTheForcedUpdateScreen() {
        // a device with Play services, whose store has no update for the app (as the start command is)
        val shell = AppShell()
        shell.withPlayServicesAndStore {
            shell.launchReturningUser(syncedIn = "DE")
            try {
                operatorSetsOldestVersion("3.26.0")
                shell.toTheFront()
                shell.toTheFront()
                assertTrue(shell.screen(), shell.screen().contains("fragment com.jalnenor.scoutingapp.usecase.appupdate.view.UpdatedAppFragment"))
                // it opens again on each resume, but as the one screen on top: one back leaves it
                shell.toTheFront()
                shell.top().onBackPressed().also { shell.pass(1000) }
                assertFalse(shell.screen(), shell.screen().contains("UpdatedAppFragment"))
            } finally {
                operatorSetsOldestVersion("3.0.0")
            }
            // the check on this resume still reads the version of the sync before it
            shell.toTheFront()
            if ("UpdatedAppFragment" in shell.screen()) shell.top().onBackPressed().also { shell.pass(1000) }
            shell.toTheFront()
            assertFalse(shell.screen(), shell.screen().contains("UpdatedAppFragment"))
        }
    }

    /**
     * J39: on a device with Play services and the Play Store, the store offers an update that it allows only as an
     * immediate one (Play's in-app update library answers through its FakeAppUpdateManager, which the app's graph
     * holds as its AppUpdateManager): the check on the main screen's resume hides the content and starts the
     * store's immediate update flow.
     */
    @Test
    fun anImmediateUpdateThatTheStoreOffersStartsTheUpdateFlow() {
        returningUser()
        val store = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        store.setUpdateAvailable(32600, AppUpdateType.IMMEDIATE)
        val shell = AppShell()
        shell.withPlayServicesAndStore(store) {
            shell.launch()
            shell.waitFor { store.isImmediateFlowVisible }
            assertTrue(store.isImmediateFlowVisible)
            assertEquals(0f, shell.top().findViewById<View>(R.id.contentContainer)!!.alpha)
        }
    }

    /**
     * J33: opening the app is reported to the backend (MainViewModel.onResume tracks ApplicationOpenedEvent, whose
     * processor sends PUT accounts/api/v2/account/settings/applicationOpened) for a returning user whose anonymous
     * account exists: created at the backend as the app's onboarding creates it, its id kept in the app's session
     * store as the app keeps it.
     */
    @Test
    fun openingTheAppReportsTheAppOpenedEventToTheBackend() {
        returningUser()
        AuthSessionStore(KeyStoreManager()).setAccessToken(createAnonymousAccount())
        val opened = "PUT /accounts/api/v2/account/settings/applicationOpened -> 200"
        val before = Backend.log.count { opened in it }
        AppShell().apply {
            launch()
            waitFor { Backend.log.count { opened in it } > before }
        }
        assertEquals(Backend.log.toString(), before + 1, Backend.log.count { opened in it })
    }

    /** POST accounts/api/v2/account with no account yet, as AuthRepositoryImpl does; the backend answers the new account. */
    private fun createAnonymousAccount() = Backend.uuidOf(Backend.call("POST", "accounts/api/v2/account", "{\"deviceOs\": \"ANDROID\"}", null))

    private fun settings() = (RuntimeEnvironment.getApplication() as ScoutingApplication).userSettingsRepository

    /** The onboarding's outcome, stored through the app's own UserSettings as a finished onboarding leaves it. */
    private fun returningUser() {
        val settings = settings()
        settings.isAutoUpload = true
        settings.cropsSelected = true
        settings.profession = Profession.FARMER
    }

    /** The backend operator's switch of the oldest allowed app version (PUT status/appUpdate). */
    private fun operatorSetsOldestVersion(version: String) = Backend.call("PUT", "status/appUpdate", "{\"oldestAllowedVersion\": \"$version\"}", null)

    /** The backend operator's switch (PUT status/offline), which the app itself never calls. */
    private fun operatorSetsOffline(offline: Boolean) = Backend.call("PUT", "status/offline", "{\"offlineMode\": $offline}", null)

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
