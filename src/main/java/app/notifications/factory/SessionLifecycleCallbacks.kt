package app.notifications.factory

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * This class is for Activity lifecycle callbacks onStart and onStop
 */
class SessionLifecycleCallbacks(
  private val norvoNixManager: SessionTracker,
) : Application.ActivityLifecycleCallbacks {

  override fun onActivityPaused(activity: Activity) {}

  /**
   * Each start and stop is forwarded unfiltered; SessionTracker ignores a start while started and
   * a stop while stopped.
   */
  override fun onActivityStarted(activity: Activity) {
    norvoNixManager.onStart()
  }

  override fun onActivityDestroyed(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityStopped(activity: Activity) {
    norvoNixManager.onStop()
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityResumed(activity: Activity) {}

}
