/*
 * Wraps one lifecycle callback so that it only hears about a single activity, and detaches itself
 * from the application once that activity is destroyed. Each override compares the incoming
 * activity with the stored one and forwards the event only on a match. Events from every other
 * activity in the application are dropped silently.
 */
package app.core.resources

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Filters out events from [callback] for an activity other than [activity] and unregisters this object on
 * [Activity.onDestroy], so we don't receive any more activity lifecycle events for this activity.
 */
class ActivityFilteredCallbacks(
    private val activity: Activity,
    private val callback: Application.ActivityLifecycleCallbacks
) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A new instance of the same activity class is a different object and does not match, so
        // events from a recreated activity are dropped.
        if (activity == this.activity) {
            callback.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity == this.activity) {
            callback.onActivityDestroyed(activity)
            // The wrapped callback receives the destroy event before this object unregisters, so
            // it sees the final event and nothing after it.
            activity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity == this.activity) {
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity == this.activity) {
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (activity == this.activity) {
            callback.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity == this.activity) {
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity == this.activity) {
            callback.onActivityStopped(activity)
        }
    }
}
