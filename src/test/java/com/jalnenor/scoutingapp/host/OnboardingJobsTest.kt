package com.jalnenor.scoutingapp.host

import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.jalnenor.scoutingapp.usecase.synchronization.BackendUploadService
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The onboarding after the landing screen: country (J3), consents (J4), profession (J11), crops (J12), up to the home screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingJobsTest {
    /** J3: going on without login opens the country selection, with its search. */
    @Test
    fun aCountryAndRegionAreChosen() {
        val shell = landing()
        shell.click("continueWithoutLogin")
        shell.pass(3000)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.selectcountry.view.SelectCountryFragment"))
        assertTrue(screen, screen.contains("#toolbar_title \"Select your country\""))
        assertTrue(screen, screen.contains("#search_field"))
    }

    /** J4: the region's onboarding screen (the onboarding view model, by the route's name) leads to the consents the backend lists for the country. */
    @Test
    fun bConsentsOfTheCountryAreListed() {
        val shell = consents()
        val top = shell.screen()
        assertTrue(top, "ConsentsOnboardingFragment" in top && "#txtToolbarTitle \"Consents\"" in top)
        shell.scrollToEnd("recycler")
        val screen = top + shell.screen()
        for (row in listOf("Crash reports", "Send crash reports.", "Usage analytics", "Personalised ads", "Show ads that fit your interests."))
            assertTrue(row, "\"$row\"" in screen)
        assertTrue(screen, "#btnContinue \"Continue\"" in screen)
    }

    /** Starts a first run and goes through language and intro to the landing screen, as StartTest does. */
    private fun landing() = AppShell().apply {
        composeOnThisLooper()
        bindUploadService()
        online()
        launch()
        pass(2000)
        click("continueButton")
        pass(2000)
        click("skipIntroButton")
        pass(2000)
    }

    /** Without login, Germany and Bavaria: the onboarding consents screen. */
    private fun consents() = landing().apply {
        click("continueWithoutLogin")
        until("\"Germany\"")
        type("search_field", "germ")
        pass(1000)
        click("Germany")
        click("continue_button")
        until("\"Bavaria\"")
        click("Bavaria")
        click("Continue")
        pass(4000)
    }

    /**
     * Compose keeps its main-thread dispatcher (Choreographer, Handler, "frame already scheduled" flags) and its
     * snapshot manager's "apply sent" flag in statics, which outlive an earlier test's main looper: the frame it
     * had scheduled never runs, so a later test's screens never recompose. Points them at this test's looper.
     */
    private fun composeOnThisLooper() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun set(name: String, value: Any) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.set(main, value)
        set("choreographer", Choreographer.getInstance())
        set("handler", Handler(Looper.getMainLooper()))
        set("scheduledTrampolineDispatch", false)
        set("scheduledFrameDispatch", false)
        (Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField("sent").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
    }

    /** Robolectric binds a service only to a binder it is given (the sync starts once the device is online): hand out the upload service's. */
    private fun bindUploadService() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, BackendUploadService::class.java)
        val service = Robolectric.buildService(BackendUploadService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, BackendUploadService::class.java), service.onBind(intent))
    }

    /** Scrolls the list whose id name is [id] to its last row (a RecyclerView shows only the rows that fit). */
    private fun AppShell.scrollToEnd(id: String) {
        val list = find(id) as RecyclerView
        list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
        pass(500)
    }

    /** Lets the app run until its screen shows [text] (at most [ms]). */
    private fun AppShell.until(text: String, ms: Long = 15000) {
        val end = System.currentTimeMillis() + ms
        while (text !in screen() && System.currentTimeMillis() < end) pass(500)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
