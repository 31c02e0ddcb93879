package app.lifecycle

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.resources.LifecycleCallbacksAdapter

/**
 * Tracks how many activities of the application are currently resumed.
 *
 * Registers application-level lifecycle callbacks and aggregates counts of resumed
 * activities. Emits true when no activity is counted (app backgrounded or not yet
 * started) and false while at least one is.
 *
 * @see androidx.lifecycle.MutableLiveData
 */
class ForegroundTracker(application: Application) {
    /** Emits true while no activity is counted. */
    val visibility: LiveData<Boolean>
        get() = visibleState

    /**
     * Incremented on every resume and decremented on every pause, so it counts activities
     * currently between onResumed and onPaused.
     */
    private var activityStartedCount = 0
    /**
     * Starts as true, which matches a count of zero before any activity has resumed.
     */
    private val visibleState = MutableLiveData(true)

    init {
        val callbacks = LifecycleCallbacksAdapter(
            onResumed = {
                activityStartedCount++
                // True only while no activity is counted.
                visibleState.value = activityStartedCount == 0
            },
            onPaused = {
                activityStartedCount--
                // True only while no activity is counted.
                visibleState.value = activityStartedCount == 0
            }
        )
        // The callbacks stay registered for the application's lifetime; this class never
        // unregisters them.
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /** Returns the current [visibility] value, or true when none is set yet. */
    fun isInBackground(): Boolean = visibility.value ?: true
}
