/*
 * Checks the device location settings against a high-accuracy request through the Play Services
 * settings client. When the failure is resolvable, it shows the resolution through the activity in
 * the foreground. As activity lifecycle callbacks, it keeps a weak reference to the latest started
 * BaseActivity, which handleError needs. Results come back through onActivityResultFlowable,
 * matched by request code 99.
 */
package app.location

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.core.resources.mapAllNonNull2
import app.permissions.PermissionManager
import app.support.Logger
import app.ui.BaseActivity
import com.jalnenor.scoutingapp.core.permissions.model.ResolvableResult
import com.jalnenor.scoutingapp.extensions.toMaybe
import com.google.android.gms.location.LocationRequest
import io.reactivex.Completable
import io.reactivex.Flowable
import java.lang.ref.WeakReference

class LocationSettingsResolver(
    private val context: Context,
    private val permissionsRepository: PermissionManager,
    private val onActivityResultFlowable: Flowable<ResolvableResult>
) : Application.ActivityLifecycleCallbacks {

    /**
     * Weak so a stopped activity is not kept alive; null while no BaseActivity is started.
     */
    private var currentActivity: WeakReference<Activity>? = null

    private val locationRequest by lazy {
        LocationRequest.create().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
    }

    /**
     * Checks the location settings; a failed check that can be resolved is resolved through the current activity.
     */
    fun checkLocationSettings(): Completable {
        val settingsRequestBuilder = com.google.android.gms.location.LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val checkSettings = com.google.android.gms.location.LocationServices.getSettingsClient(context).checkLocationSettings(settingsRequestBuilder.build())


        // A successful check completes without a value; any error goes to handleError instead of
        // the subscriber.
        return checkSettings.toMaybe()
            .ignoreElement()
            .onErrorResumeNext { e -> e.handleError() }
    }

    /**
     * Starts the resolution through the current activity and completes once its result arrives,
     * any other failure is passed on.
     */
    private fun Throwable.handleError(): Completable {
        val resolvable = this as? com.google.android.gms.common.api.ResolvableApiException

        // If mapAllNonNull2 yields null, for a non-resolvable error or no current activity, the
        // original error is passed on.
        return mapAllNonNull2(currentActivity?.get(), resolvable) { act, exception ->
            return@mapAllNonNull2 onActivityResultFlowable
                    .filter { event -> event.requestCode == 99 }
                    .doOnSubscribe {
                        // Runs once subscribed, so the filter already listens before the dialog
                        // can report back. isEnabled stays true until the first result with code
                        // 99 arrives or the subscription ends, when doFinally resets it.
                        permissionsRepository.isEnabled = true
                        exception.startResolutionForResult(act, 99)
                    }
                    .doFinally { permissionsRepository.isEnabled = false }
                    .firstElement()
                    .ignoreElement()

        } ?: Completable.error(this)
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity !is BaseActivity) return
        Logger.log(256, "activity started")
        currentActivity = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity !is BaseActivity) return

        // Only the tracked activity clears the reference, because when one activity opens another,
        // the new one is started before the old one is stopped.
        if (activity == currentActivity?.get()) {
            Logger.log(256, "activity stopped")
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object
}
