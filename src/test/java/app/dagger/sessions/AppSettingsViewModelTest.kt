/*
 * Drives AppSettingsViewModel with a German profile, a connectivity monitor whose answer the test
 * flips, a toast service that records messages and navigators that record each action.
 * OfflineGuard joins the monitor and the toasts to block the permissions entry. The tracker is
 * assembled from the app's classes over fakes and needs WorkManager set up first.
 */
package app.dagger.sessions

import analytics.events.AnalyticsEventTracker
import androidx.work.Configuration
import androidx.work.WorkManager
import app.analytics.ClickEventTracker
import app.config.factory.EventsApi
import app.connectivity.ConnectivityMonitor
import app.core.resources.SchedulerSource
import app.di.factories3.OfflineGuard
import app.di.holder.SystemTimeSource
import app.di.presenter.ApplicationOpenedEventRepository
import app.di.presenter.LocalApplicationOpenedEventDataSource
import app.event.dispatch.UseCaseEventDispatcher
import app.factory.session.Country
import app.navigation4.AppSettingsDestination
import app.popup.PopupMessage
import app.preferences.UserPreferences
import app.repository.UserSettings
import app.toast.ToastService
import appopened.AppOpenedEventProcessor
import com.jalnenor.cs.scouting.R
import io.reactivex.Observable
import json.JsonConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import navigation.NavAction
import navigation.RecordingNavigators
import navigation.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings screen: each entry opens its own screen; the permissions need a connection. Robolectric for the tracker's WorkManager. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsViewModelTest {

    private val country = Country.fromCode("DE")
    /**
     * The fake answers by method name; getUserProfile supplies the country that the consents
     * destination must carry.
     */
    private val settings = fake<UserSettings>("getUserProfile" to { _ -> country }, "isTutorialShown" to { _ -> false })
    /**
     * The monitor's lambda reads this var on each call, so setting it to false later takes effect
     * without rebuilding the view model.
     */
    private var offline = true
    private val monitor = fake<ConnectivityMonitor>("isOffline" to { _ -> offline })
    private val toasts = mutableListOf<PopupMessage>()
    /**
     * toasts() never emits; only emitToast calls are observed.
     */
    private val toastService = object : ToastService {
        override fun emitToast(toast: PopupMessage) { toasts += toast }
        override fun toasts(): Observable<PopupMessage> = Observable.never()
    }
    private val navigators = RecordingNavigators()
    private val viewModel = AppSettingsViewModel(navigators.provider(), settings, OfflineGuard(monitor, toastService), tracker())

    /** The app's tracker chain; a settings tap is no event that the chain sends anywhere from a unit test. */
    private fun tracker(): AnalyticsEventTracker {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager may be initialized only once per process, so later test instances skip it;
        // it must be ready before getInstance below.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val schedulers = fake<SchedulerSource>()
        val opened = ApplicationOpenedEventRepository(LocalApplicationOpenedEventDataSource(fake<UserPreferences>(), schedulers), schedulers, fake<EventsApi>())
        return AnalyticsEventTracker(ClickEventTracker(settings, app), UseCaseEventDispatcher(WorkManager.getInstance(app), fake<JsonConverter>()),
            SystemTimeSource(), AppOpenedEventProcessor(CoroutineScope(Dispatchers.Unconfined), opened))
    }

    @Test
    fun myPermissionsOpenTheConsentsOfTheUsersCountryOnlyWhenOnline() {
        viewModel.openPermissionsMenu()
        // Offline: exactly one offline toast and no navigation at all.
        assertEquals(listOf(R.string.toast_error_offline), toasts.map { it.messageResId })
        assertEquals(emptyList<NavAction<*>>(), navigators.actions)

        offline = false
        // Online: the same call navigates to the consents of the profile's country.
        viewModel.openPermissionsMenu()
        assertEquals(listOf(AppSettingsDestination.ToConsents(country)), navigators.actions)
        // The toast count stays at 1, so an online tap adds no toast.
        assertEquals(1, toasts.size)
    }

    @Test
    fun eachEntryOpensItsOwnScreen() {
        viewModel.openAppLanguageMenu()
        viewModel.openLocationSettings()
        viewModel.navigateBack()
        // Actions are recorded in call order; openLocationSettings leads to the privacy
        // destination and navigateBack pops the back stack.
        assertEquals(listOf(AppSettingsDestination.ToLanguageDestination, AppSettingsDestination.AppSettingsPrivacyDestination, NavAction.PopBackStackAction),
            navigators.actions)
    }
}
