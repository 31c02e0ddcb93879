/*
 * Shows one notification chosen by the navigation context. The context's uuid drives a live
 * observation of that notification, which is exposed as LiveData along with whether the screen is
 * standalone. An unseen notification goes through deleteNotification, and its system notification
 * is cancelled before it is emitted. Both the opening of a notification and taps on its links are
 * tracked.
 */
package app.camera2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import analytics.events.AnalyticsEventTracker
import analytics.events.NotificationLinkTapEvent
import analytics.events.NotificationTapEvent
import app.factory.context.NotificationHelper
import app.factory.context.NotificationRepository
import app.navigation4.NotificationDetailsDestination
import app.scouting.UrlOpener
import app.context.ContextViewModel
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.scoutingapp.notification.model.Notification
import com.jalnenor.scoutingapp.usecase.notification.NotificationDetailsContextModel
import locale.LocalizedDateFormatter
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import navigation.NavAction
import navigation.NavigatorProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Single

class NotificationDetailsViewModel(
    navigation: NavigatorProvider,
    private val notificationProvider: NotificationRepository,
    private val dateFormatter: LocalizedDateFormatter,
    private val externalLinkHandler: UrlOpener,
    savedState: SavedStateHandle,
    private val eventTracker: AnalyticsEventTracker,
    private val notificationDispatcher: NotificationHelper
) : BaseFlowViewModel() {

    private val navigation = navigation.createNavigator(NotificationDetailsDestination)
    private val contextModelSubject = ContextViewModel<NotificationDetailsContextModel>(savedState)
    private val notificationLive: LiveData<Notification>
    private val isStandalone = contextModelSubject.contextLiveData.map { it.isStandalone }

    init {
        // Each context emission tracks a tap, and switchMap drops the observation of the previous
        // uuid. LATEST keeps only the newest uuid if the consumer falls behind, and toLiveData
        // subscribes only while the LiveData has active observers.
        notificationLive = contextModelSubject.getContextObservable()
            .map { it.notificationUuid }
            .doOnNext { eventTracker.track(NotificationTapEvent(it)) }
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap { observeNotification(it) }
            .toLiveData()
    }

    /**
     * switchMapSingle cancels an unfinished delete-and-cancel step when the repository emits a
     * newer copy of the notification.
     */
    private fun observeNotification(uuid: String) =
       notificationProvider.observeNotification(uuid)
           .switchMapSingle { notification ->
               if (!notification.seen) {
                   // unseen notifications are updated first and their system notification is cancelled
                   notificationProvider.deleteNotification(notification.uuid)
                       .andThen(Completable.fromAction { notificationDispatcher.cancelNotification(notification.uuid) })
                       .toSingleDefault(notification)
               } else {
                   Single.just(notification)
               }

           }


    /**
     * The tap is tracked with both the uuid and the uri before the link is opened.
     */
    fun openLink(context: Context, uri: String, notificationUuid: String) {
        eventTracker.track(NotificationLinkTapEvent(notificationUuid, uri))
        externalLinkHandler.open(context, uri)
    }

    /**
     * Uses the device's current time zone: an instant of 10:00 UTC in a UTC+2 zone formats as
     * 12:00 local time.
     */
    fun formatDate(date: Instant): String {
        val time = LocalDateTime.ofInstant(date, ZoneId.systemDefault())
        return dateFormatter.formatDateTime(time).toString()
    }

    val notification: LiveData<Notification>
        get() = notificationLive

    val standalone: LiveData<Boolean>
        get() = isStandalone

    fun onBackPressed() {
        navigation.navigate(NavAction.PopBackStackAction)
    }
}
