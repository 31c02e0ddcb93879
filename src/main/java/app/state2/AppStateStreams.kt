/*
 * Static factories for RxJava app-state streams: new BehaviorSubjects for the application mode and
 * for permissions, plus observables over them. Mode updates report subscriber changes to a
 * tracker; permission updates return the subject itself, with no tracking.
 */
package app.state2

import com.jalnenor.scoutingapp.core.permissions.model.ApplicationMode
import com.jalnenor.scoutingapp.core.permissions.model.Permission
import subscription.tracking.SubscriptionTracker
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

@Suppress("UnnecessaryAbstractClass")
internal abstract class AppStateStreams {
    companion object {
        @JvmStatic
        fun applicationModeSubject(): BehaviorSubject<ApplicationMode> = BehaviorSubject.create()

        /**
         * Each subscribe reports true to the tracker. After a dispose, completion or error, the
         * tracker is told whether the subject still has observers, so it gets false once the last
         * subscriber has gone.
         */
        @JvmStatic
        fun applicationModeUpdates(broadcaster: BehaviorSubject<ApplicationMode>, proxy: SubscriptionTracker): Observable<ApplicationMode> =
            bindUpdates(broadcaster, proxy)

        @JvmStatic
        fun permissionSubject(): BehaviorSubject<Permission> = BehaviorSubject.create()

        @JvmStatic
        fun permissionUpdates(behaviorSubject: BehaviorSubject<Permission>): Observable<Permission> = behaviorSubject

        // Notifies the proxy when the stream gets subscribed and when the subscription is disposed
        private fun <T : Any> bindUpdates(updatesBroadcaster: BehaviorSubject<T>, streamEventsProxy: SubscriptionTracker): Observable<T> =
            updatesBroadcaster.doOnSubscribe { streamEventsProxy.onSubscribersChanged(true) }
                .doFinally { streamEventsProxy.onSubscribersChanged(updatesBroadcaster.hasObservers()) }
    }
}
