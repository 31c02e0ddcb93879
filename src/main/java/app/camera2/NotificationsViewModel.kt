/*
 * Shows the user's notifications grouped by local day and tracks whether all have been seen, and
 * handles mark-as-read, delete-all and navigation. A single repository stream feeds both the
 * grouped map and the all-seen flag, and refresh reads it once. Creating the view model
 * immediately marks everything as read while toggling the loading flag. Rx work started here is
 * held in one disposable container that is cleared when the view model is cleared.
 */
package app.camera2

import analytics.events.AdsBannerTapEvent
import analytics.events.AnalyticsEventTracker
import analytics.events.MarkAllAsReadTapEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import com.jalnenor.scoutingapp.notification.model.Notification
import app.navigation4.NotificationsDestination
import format.DayAndDateFormatter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import app.support.Logger
import app.factory.context.NotificationHelper
import app.factory.context.NotificationRepository
import navigation.NavAction
import navigation.NavigatorProvider
import app.repository.LocationStatus
import app.repository.UserSettings
import app.di.holder.TimeSource
import app.viewmodel.base.BaseFlowViewModel
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Notifications view model.
 */
class NotificationsViewModel(
    private val navigation: NavigatorProvider,
    private val notificationProvider: NotificationRepository,
    private val dateFormatter: DayAndDateFormatter,
    private val userSettings: UserSettings,
    private val dateTimeProvider: TimeSource,
    private val eventTracker: AnalyticsEventTracker,
    private val notificationSettings: LocationStatus,
    private val tracker: AnalyticsEventTracker,
    private val userSettingsRepository: UserSettings,
    private val notificationDispatcher: NotificationHelper
) : BaseFlowViewModel(),
    LocationStatus by notificationSettings {

    /**
     * Navigator bound to this screen's destination; it handles both the back action and opening a
     * notification's details.
     */
    private val eventChannel = navigation.createNavigator(NotificationsDestination)

    /**
     * replay(1).refCount() shares one upstream subscription among allSeen, groupedNotifications
     * and refresh, and gives late subscribers the latest list.
     */
    private val notifications = notificationProvider
        .observeNotifications()
        .replay(1)
        .refCount()

    private val disposables = CompositeDisposable()

    /**
     * An empty list counts as all seen, because all() on no items returns true.
     */
    val allSeen: LiveData<Boolean> = notifications
        .map { areAllSeen(it) }
        .toLiveData()

    val settingsState: StateFlow<Boolean> =
        userSettingsRepository
            .adsEnabledFlow

    /**
     * The starting value comes from isGpsAvailable(), supplied by the delegated LocationStatus.
     */
    private val mutableNotificationsEnabled = MutableLiveData(isGpsAvailable())
    val notificationsEnabled: LiveData<Boolean>
        get() = mutableNotificationsEnabled

    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = mutableLoading

    /**
     * distinctUntilChanged skips regrouping when an equal list arrives again. An error is logged
     * and replaced by an empty map, which also ends this stream.
     */
    val groupedNotifications: LiveData<Map<LocalDate, List<Notification>>> = notifications
        .distinctUntilChanged()
        .map { groupByDate(it) }
        .doOnError { Logger.logError(it) }
        .onErrorReturnItem(emptyMap())
        .toLiveData()

    init {
        fetchNotifications()
    }

    private fun dismissNotifications(uuids: List<String>) {
        uuids.forEach(notificationDispatcher::cancelNotification)
    }

    private fun fetchNotifications() {
        // postValue lets the loading flag be set from whatever thread the Rx callbacks run on.
        // doFinally clears it on success, error or disposal.
        notificationProvider
            .markAllAsRead()
            .doOnSubscribe { mutableLoading.postValue(true) }
            .doFinally { mutableLoading.postValue(false) }
            .subscribeBy(onError = { Logger.logError(it, "Notifications have not been fetched.") })
            .addTo(disposables)
    }

    private fun groupByDate(notifications: List<Notification>): Map<LocalDate, List<Notification>> {
        // groupByTo into mutableMapOf keeps days in first-seen order and keeps input order within
        // each day. In a zone two hours ahead of UTC, an instant at 23:30 UTC falls on the next
        // local day.
        return notifications.groupByTo(mutableMapOf()) {
            LocalDateTime.ofInstant(it.dateSinceVisibleForMobile, dateTimeProvider.defaultZone())
                .toLocalDate()
        }
    }

    private fun areAllSeen(notifications: List<Notification>): Boolean {
        return notifications.all { it.seen }
    }

    fun dismissOnboarding() {
        userSettings.isOnboardingDone = true
        // Setting the value directly requires a call from the main thread.
        mutableNotificationsEnabled.value = false
    }

    fun refresh() {
        // Takes only the current list, so later emissions don't trigger this again. For items a
        // (seen), b and c (unseen), the ids b and c are tracked and cancelled.
        notifications
            .firstElement()
            .map { list -> list.filter { !it.seen }.map { notification -> notification.uuid } }
            .doOnSuccess {
                eventTracker.track(MarkAllAsReadTapEvent(it))

                dismissNotifications(it)
            }
            .flatMapCompletable {
                // Reload runs only after the delete completes without error.
                notificationProvider.deleteAllNotifications()
            }
            .subscribeBy(
                onError = { Logger.logError(it, "Notifications have not been deleted.") },
                onComplete = { reload() }
            )
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels any fetch or delete that is still pending.
        disposables.clear()
    }

    fun trackScreenOpened() {
        tracker.track(AdsBannerTapEvent)
    }

    fun formatDate(date: LocalDate): String {
        return dateFormatter.format(date)
    }

    fun navigateBack() {
        eventChannel.navigate(NavAction.PopBackStackAction)
    }

    fun reload() {
        fetchNotifications()
    }

    fun openNotification(notification: Notification) {
        eventChannel.navigate(NotificationsDestination.ToNotificationDetails(notification.uuid))
    }
}
