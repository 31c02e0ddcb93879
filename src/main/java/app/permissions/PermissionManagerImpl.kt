/*
 * Tracks runtime permission requests and decides, per screen, which requests may still be shown to
 * the user and which are answered with the current grant state. It registers itself for activity
 * lifecycle callbacks. When a qualifying activity starts, it creates an RxPermissions bound to
 * that activity and pushes a timestamp into updatePings, which re-triggers every pending request
 * stream. Results go through permissionsBroadcaster to observers. Permissions that were not
 * granted before the request also go to listeners and the request store.
 */
package app.permissions

import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.core.resources.SchedulerProvider
import app.di.holder.TimeSource
import app.support.Logger
import com.jalnenor.scoutingapp.core.permissions.model.Permission
import com.jalnenor.scoutingapp.core.permissions.model.PermissionRequest
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class PermissionManagerImpl(
        private val app: Application,
        private val permissionsBroadcaster: BehaviorSubject<Permission>,
        private val dateTimeProvider: TimeSource,
        private val requestedPermissionsRepository: PermissionRequestStore,
        private val schedulerProvider: SchedulerProvider
) : PermissionManager, Application.ActivityLifecycleCallbacks {

    /**
     * Receives granted or denied callbacks only for permissions that were asked from a not-granted
     * state.
     */
    private val listeners: MutableList<PermissionManager.PermissionListener> = mutableListOf()

    /**
     * Only the arrival of a value matters; the timestamp itself is never read. As a
     * BehaviorSubject it replays the last ping, so a stream subscribed after an activity start
     * fires at once.
     */
    private val updatePings = BehaviorSubject.create<Long>()

    private val enabled = AtomicBoolean(false)

    override var isEnabled: Boolean
        get() = enabled.get()
        set(value) = enabled.set(value)

    /**
     * Non-null only between onActivityStarted and onActivityStopped of the tracked activity; while
     * it is null, request streams emit nothing.
     */
    private var rxPermissions: RxPermissions? = null

    private var activityStarted = false
    private var currentActivity = WeakReference<Activity>(null)

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Below Android M, permissions are granted at install time, so the check short-circuits to
     * true and checkSelfPermission, which was added in M, is never called.
     */
    override fun isGranted(permission: PermissionType) = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isPermissionGranted(permission)

    @TargetApi(Build.VERSION_CODES.M)
    private fun isPermissionGranted(permission: PermissionType) = app.checkSelfPermission(permission.value) == PackageManager.PERMISSION_GRANTED

    /**
     * Because permissionsBroadcaster is a BehaviorSubject, a subscriber first sees the last
     * broadcast result, if its type is among the given ones, and then every later matching result.
     */
    override fun observePermissionGranted(vararg permissions: PermissionType): Observable<Boolean> = permissionsBroadcaster
            .filter { permissions.contains(it.permissionType) }
            .map { it.granted }

    override fun recordRequests(screenDefinition: String, vararg permissionRequests: PermissionRequest) {
        permissionRequests.forEach { requestedPermissionsRepository.recordRequest(it, screenDefinition) }
    }

    /**
     * Example: a request with maxRequestsCount 2 that is already counted twice for this screen is
     * not asked again; it is emitted at once with its current grant state. Requests counted fewer
     * times go through the activity-driven RxPermissions flow. No count is raised here.
     */
    override fun requestPermissions2(screenDefinition: String, vararg permissions: PermissionRequest):
            Observable<Permission> {
        val toRequest = mutableListOf<PermissionRequest>()
        val alreadyDenied = mutableListOf<Permission>()
        val toRecord = mutableListOf<PermissionRequest>()

        permissions.filterTo(toRecord) {
            if (requestedPermissionsRepository.getRequestCount(it, screenDefinition)
                    < it.maxRequestsCount) {
                toRequest.add(it)
            } else {
                alreadyDenied.add(
                        Permission(it.permission, isGranted(it.permission)))
            }
        }

        return requestRxPermissions(*toRequest.toTypedArray())
                .mergeWith(Observable.fromArray(alreadyDenied).flatMapIterable { it })
    }

    /**
     * Requests permissions using RxPermissions library, each time the activity is started.
     * The requests are not recorded here.
     */
    private fun requestRxPermissions(vararg permissions: PermissionRequest)
            : Observable<Permission> = updatePings.observeOn(schedulerProvider.mainThread())
            .switchMap {
                // switchMap drops the previous request stream whenever a new ping arrives, so each
                // activity start asks again with the new RxPermissions instance.
                rxPermissions?.let { rxPermissions ->
                    val notGrantedPermissions = notGrantedPermissionNames(rxPermissions, *permissions)

                    if (permissions.isEmpty()) {
                        Observable.empty<Permission>()
                    } else {
                        // Pairs each result from requestEach with whether its name was in the
                        // not-granted list, which is taken before asking.
                        rxPermissions.requestEach(*permissions.map { it.permission.value }.toTypedArray())
                                .map { permission -> Permission(permission, notGrantedPermissions.contains(permission.name)) }
                                .doOnNext { permission ->
                                    permissionsBroadcaster.onNext(permission)

                                    // Listeners and the store hear only about permissions that
                                    // were not yet granted when asked; permissions that were
                                    // already granted are only broadcast.
                                    if (permission.requestedFromNotGrantedState) {
                                        val request = permissions.firstOrNull { it.permission == permission.permissionType }
                                        notifyResult(permission, request)
                                    }
                                }
                    }
                } ?: Observable.empty<Permission>()
            }

    /**
     * Returns the raw permission strings that are still not granted, in request order; an empty
     * input gives an empty list.
     */
    private fun notGrantedPermissionNames(rxPermissions: RxPermissions, vararg permissions: PermissionRequest) = permissions.filter { !rxPermissions.isGranted(it.permission.value) }.map { it.permission.value }

    private fun notifyResult(permission: Permission, request: PermissionRequest?) {
        if (permission.granted) {
            listeners.forEach { it.onPermissionGranted(permission.permissionType) }
        } else {
            listeners.forEach { it.onPermissionDenied(permission.permissionType) }
        }

        // when no rationale should be shown, count the request for every screen the permission belongs to
        if (permission.shouldShowRationale || request==null) return

        // Each screen listed for the permission has its count raised by one, so later
        // requestPermissions2 calls on those screens may stop asking.
        request.permission?.screens?.forEach { screen -> recordRequests(screen, request) }

    }

    fun addListener(listener: PermissionManager.PermissionListener) {
        listeners.add(listener)
    }

    /**
     * Only activities that are both PermissionActivity and FragmentActivity are tracked. The ping
     * sent here restarts any pending request streams with the new RxPermissions.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity is PermissionActivity && activity is FragmentActivity) {
            Logger.log(256, "activity started")
            currentActivity = WeakReference(activity)
            rxPermissions = RxPermissions(activity)
            activityStarted = true
            updatePings.onNext(dateTimeProvider.currentMillis())
        }
    }

    /**
     * Compares with the weakly held current activity, so stopping some other activity leaves the
     * tracked state as it is.
     */
    override fun onActivityStopped(activity: Activity) {
        if (activity == currentActivity.get()) {
            Logger.log(256, "activity stopped")
            currentActivity.clear()
            activityStarted = false
            rxPermissions = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }
}
