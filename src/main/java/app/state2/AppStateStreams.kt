package app.state2

import com.jalnenor.scoutingapp.core.permissions.model.ApplicationMode
import com.jalnenor.scoutingapp.core.permissions.model.Permission
import subscription.tracking.SubscriptionTracker
import uu.r_2
import wv.a_2

/**
 * Holds only companion factories and is never instantiated; the suppression silences the lint
 * warning about an abstract class with no abstract members.
 */
@Suppress("UnnecessaryAbstractClass")
internal abstract class AppStateStreams {
    companion object {
        @JvmStatic
        fun applicationModeSubject(): a_2<ApplicationMode> = a_2.e1()

        /**
         * Wraps the broadcaster so the tracker hears about subscription changes and closing.
         */
        @JvmStatic
        fun applicationModeUpdates(broadcaster: a_2<ApplicationMode>, proxy: SubscriptionTracker): r_2<ApplicationMode> =
            bindUpdates(broadcaster, proxy)

        @JvmStatic
        fun permissionSubject(): a_2<Permission> = a_2.e1()

        /**
         * Returns the subject itself, so permission subscribers are never reported to a tracker.
         */
        @JvmStatic
        fun permissionUpdates(behaviorSubject: a_2<Permission>): r_2<Permission> = behaviorSubject

        // Notifies the proxy when the stream gets subscribed and when the subscription is disposed
        private fun <T : Any> bindUpdates(updatesBroadcaster: a_2<T>, streamEventsProxy: SubscriptionTracker): r_2<T> =
            updatesBroadcaster.N { streamEventsProxy.notifyClosed() }
                .H { streamEventsProxy.onSubscribersChanged(updatesBroadcaster.i1()) }
    }
}
