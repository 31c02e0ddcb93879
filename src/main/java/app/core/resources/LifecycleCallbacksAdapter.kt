/*
 * Each override invokes its lambda only if one was passed. Unset lambdas make the matching event a
 * no-op, so callers supply only the events they care about. Creation can be observed in two ways:
 * one lambda receives the saved state and one does not.
 */
package app.core.resources

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Implements [Application.ActivityLifecycleCallbacks] by forwarding each event to an optional lambda.
 *
 * Example usage:
 * ```kotlin
 *     application.registerActivityLifecycleCallbacks(
 *         LifecycleCallbacksAdapter(onCreatedBundle = ::handleCreatedWithBundle)
 *     )
 * ```
 */
class LifecycleCallbacksAdapter(
    private val onCreated: ((Activity) -> Unit)? = null,
    private val onCreatedBundle: ((Activity, Bundle?) -> Unit)? = null,
    private val onStarted: ((Activity) -> Unit)? = null,
    private val onResumed: ((Activity) -> Unit)? = null,
    private val onSaveInstanceState: ((Activity, Bundle) -> Unit)? = null,
    private val onPaused: ((Activity) -> Unit)? = null,
    private val onStopped: ((Activity) -> Unit)? = null,
    private val onDestroyed: ((Activity) -> Unit)? = null,
) : Application.ActivityLifecycleCallbacks {

    /**
     * When both creation lambdas are set, the Bundle variant runs first and then the plain one.
     * savedInstanceState is null when the activity starts fresh.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onCreatedBundle?.invoke(activity, savedInstanceState)
        onCreated?.invoke(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onDestroyed?.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onPaused?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onResumed?.invoke(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // outState is non-null here, and the lambda may write into it to preserve state across
        // recreation.
        onSaveInstanceState?.invoke(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        onStarted?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onStopped?.invoke(activity)
    }
}
