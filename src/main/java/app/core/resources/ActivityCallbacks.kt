package app.core.resources

import android.app.Activity
import android.app.Application

fun Activity.registerActivityCallbacks(callback: Application.ActivityLifecycleCallbacks) {

    // only use to listen to events of this particular activity and remove the callback from the application
    // as soon as this activity was destroyed

    val filteredCallbacks = ActivityFilteredCallbacks(this, callback)

    // Nothing is returned for later unregistering. Removal happens only when this activity is
    // destroyed.
    application.registerActivityLifecycleCallbacks(filteredCallbacks)
}
