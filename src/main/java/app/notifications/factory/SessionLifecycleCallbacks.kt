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

  private var startedCount = 0

  override fun onActivityPaused(activity: Activity) {}

  /**
   * Started activities are counted; only the first start and the last stop are forwarded, and
   * SessionTracker ignores a start while started and a stop while stopped.
   */
  override fun onActivityStarted(activity: Activity) {
    if (startedCount++ == 0) norvoNixManager.onStart()
  }

  override fun onActivityDestroyed(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityStopped(activity: Activity) {
    if (startedCount > 0) startedCount--
    if (startedCount == 0) norvoNixManager.onStop()
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityResumed(activity: Activity) {}

}
