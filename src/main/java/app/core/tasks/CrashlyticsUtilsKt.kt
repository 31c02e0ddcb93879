/*
 * Stores one string custom key and value on the shared Crashlytics instance.
 */
package app.core.tasks

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal fun setCrashlyticsKey(
    key: String,
    value: String
) {
    FirebaseCrashlytics.getInstance().setCustomKey(key, value)
}
