/*
 * Timber tree that sends every log whose priority is not verbose, debug, info or warn to
 * Crashlytics as a recorded exception.
 */
package app.core.tasks

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

internal class CrashlyticsTree : Timber.Tree() {

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        // Only errors and asserts are reported
        if (priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO && priority != Log.WARN) {
            // Without a throwable, the message is wrapped in FilteredException so there is still
            // something to record.
            val e: Throwable = t ?: FilteredException(message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}
