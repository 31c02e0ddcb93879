/*
 * Runs permission requests per screen and turns their outcome into an application mode. A request
 * enters through requestPermissions, passes a serialized subject that drops repeats for the same
 * screen, and reaches obtainPermissions. That method keeps the requests defined for the screen,
 * asks the permission manager, runs a location settings check and passes the buffered results to
 * showPermissionRationale. Results that need a rationale open a confirmation dialog, whose answer
 * comes back through the route observer set up in init and is handled by handleDialogResult using
 * the pending fields. The manager's isEnabled flag is set while a request runs and gates new
 * requests.
 */
package com.jalnenor.scoutingapp.usecase.permission

import android.annotation.SuppressLint
import android.provider.Settings
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.permissions.model.ApplicationMode
import com.jalnenor.scoutingapp.core.permissions.model.Permission
import com.jalnenor.scoutingapp.core.permissions.model.PermissionRequest
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType
import com.jalnenor.scoutingapp.core.service.LifecycleAwareService
import app.core.resources.ResourceProvider
import app.core.resources.DefaultOnErrorHandler
import app.core.resources.withAllNonNull
import app.core.resources.withAllNonNull3
import app.navigation4.ConfirmationDialogDestination
import app.navigation4.ConfirmationDialogContextMenuItem.ConfirmationOption
import app.navigation4.GlobalNode
import app.device.AirplaneModeChecker
import app.device.PermissionRequester
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import app.location.LocationSettingsResolver
import app.support.Logger
import navigation.NavigatorProvider
import app.permissions.PermissionManager
import app.popup.TimedPopupMessage
import app.toast.ToastService
import subscription.tracking.SubscriptionTracker

@SuppressLint("CheckResult")
class LifecycleAwarePermissionService(
    private val permissionsRepository: PermissionManager,
    streamEventsProxy: SubscriptionTracker,
    private val applicationModeStream: BehaviorSubject<ApplicationMode>,
    private val locationSettingsManager: LocationSettingsResolver,
    private val navigation: NavigatorProvider,
    private val resourceProvider: ResourceProvider,
    private val airplaneModeDetector: AirplaneModeChecker,
    private val toastService: ToastService,
) : LifecycleAwareService(streamEventsProxy), PermissionRequester {

    companion object {
        private const val RATIONALE_KEY = "key_dialog_confirmation_result_rationale"
    }

    override val logTag = "PermissionService"

    /**
     * Limits the location settings check to one per screen request. It is set when a check starts
     * and reset by the init pipeline each time a new screen passes the distinct filter.
     */
    private val locationRequestPending = AtomicBoolean(false)
    /**
     * Serialized so onNext calls from different threads reach the init subscriber one at a time.
     * Each item pairs a screen definition with its requests.
     */
    private val permissionRequestSubject: Subject<Pair<String, Array<out PermissionRequest>>> =
        PublishSubject.create<Pair<String, Array<out PermissionRequest>>>().toSerialized()

    init {
        // Consecutive items for the same screen are dropped even after the earlier request has
        // finished, so repeating a request for the screen asked last does nothing until another
        // screen is requested. The gate is checked again on delivery because isEnabled may have
        // changed since requestPermissions.
        permissionRequestSubject
            .distinctUntilChanged { (screenDefinition, _) -> screenDefinition }
            .doOnNext { locationRequestPending.set(false) }
            .subscribeBy(onError = DefaultOnErrorHandler) { (screenDefinition, permissionRequests) ->
                if (hasMissingPermissions()) {
                    obtainPermissions(screenDefinition, *permissionRequests)
                }
            }

        // The dialog opened in showPermissionRationale reports back here. Results published under
        // RATIONALE_KEY for the global node are narrowed to ConfirmationOption and routed to
        // handleDialogResult.
        val navigator = navigation.createNavigator(GlobalNode)
        navigator
            .routeState
            .observeResult(RATIONALE_KEY, navigator.getCurrentNode())
            .filter { it is ConfirmationOption }
            .cast(ConfirmationOption::class.java)
            .subscribe { handleDialogResult(it) }
    }

    /**
     * These hold the screen, results and requests of the last dialog shown. They are written just
     * before navigation so handleDialogResult can resume or finish that request.
     */
    private val pendingScreen = AtomicReference<String?>()
    private val pendingPermissions = AtomicReference<List<Permission>?>()
    private val pendingRequests = AtomicReference<Array<out PermissionRequest>?>()

    override fun requestPermissions(
        screenDefinition: String,
        vararg permissionRequests: PermissionRequest
    ) {
        // Requests arriving while isEnabled is true, that is while another request runs or its
        // dialog is open, are dropped rather than queued.
        if (hasMissingPermissions()) {
            permissionRequestSubject.onNext(Pair(screenDefinition, permissionRequests))
        }
    }

    override fun onInactive() {
        // While a request is in flight its subscription is kept, so results still arrive after the
        // owner goes inactive.
        if (!permissionsRepository.isEnabled) {
            permissionSubscription?.dispose()
        }
    }

    private var permissionSubscription: Disposable? = null

    override fun onRelease() {
        // No-op
    }

    override fun onActive() {
        // No-op
    }

    /**
     * Returns true when isEnabled is false. This class sets the flag true when a request
     * subscribes and false when it settles, so here it means no request is running.
     */
    private fun hasMissingPermissions() = !permissionsRepository.isEnabled

    private fun showCameraPermissionToast() {
        toastService.show(
            TimedPopupMessage.StyledPopupMessage(
                messageResId = R.string.toast_enable_camera_permission
            )
        )
    }

    @Throws(Settings.SettingNotFoundException::class)
    private fun requestLocationIfNeeded(permissions: List<PermissionType>): Completable {
        // All four conditions must hold: LOCATION requested, already granted, no check yet for
        // this screen request, and airplane mode off. Otherwise a completed Completable lets the
        // results pass straight through.
        return if (permissions.contains(PermissionType.LOCATION) &&
            permissionsRepository.isGranted(PermissionType.LOCATION) &&
            !locationRequestPending.get() &&
            !airplaneModeDetector.isAirplaneModeOn()
        ) {
            locationRequestPending.set(true)
            locationSettingsManager.checkLocationSettings()
        } else {
            Completable.complete()
        }
    }

    private fun applyApplicationMode(permissions: List<Permission>) {
        // FULL needs every result granted and one result per PermissionType value. For example,
        // two granted results still give LIMITED with those two types if the enum has more values.
        if (allPermissionsGranted(permissions) && PermissionType.values().size == permissions.size) {
            applicationModeStream.onNext(ApplicationMode.FULL)
        } else {
            applicationModeStream.onNext(ApplicationMode.LIMITED(grantedPermissionTypes(permissions)))
        }
    }

    private fun grantedPermissionTypes(permissions: List<Permission>) =
        permissions.filter { it.granted }.map { it.permissionType }

    private fun withoutRationale(permissions: List<Permission>) =
        permissions.filter { !it.shouldShowRationale }

    private fun withRationale(permissions: List<Permission>) =
        permissions.filter { it.shouldShowRationale }

    private fun buildDialogTitle(vararg permissions: PermissionType): String {
        // Only the first type decides the title, so the array must not be empty.
        // showPermissionRationale calls this only when at least one result needs a rationale.
        return if (permissions.first() == PermissionType.LOCATION) {
            resourceProvider.getString(R.string.permission_dialog_grant_location)
        } else {
            resourceProvider.getFormattedString(R.string.permission_dialog_title, *permissionNames(*permissions))
        }
    }

    /**
     * Builds one comma-separated string and returns it as a single format argument. For example,
     * CAMERA then LOCATION gives the camera name, ", " and the GPS name. Other types add no text
     * but still get a separator.
     */
    private fun permissionNames(vararg permissions: PermissionType): Array<Any> {
        val builder = StringBuilder()
        permissions.forEachIndexed { index, permission ->
            when (permission) {
                PermissionType.CAMERA -> builder.append(resourceProvider.getString(R.string.permission_camera))
                PermissionType.LOCATION -> builder.append(resourceProvider.getString(R.string.permission_gps))
                else -> {}
            }

            if (index != permissions.size - 1) {
                builder.append(", ")
            }
        }
        return arrayOf<Any>(builder.toString())
    }

    private fun allPermissionsGranted(permissions: List<Permission>) =
        permissions.all { it.granted }

    private fun obtainPermissions(
        screenDefinition: String,
        vararg permissionRequests: PermissionRequest
    ) {
        if (permissionRequests.isEmpty()) {
            Logger.log(16, "no permissions to obtain")
            return
        }

        val permittedPermissionRequests = mutableListOf<PermissionRequest>()

        // Requests whose permission does not list this screen are skipped and logged. If none
        // match, the method ends below without asking anything.
        permissionRequests.forEach { permissionRequest ->
            if (permissionRequest.permission.screens.contains(screenDefinition)) {
                permittedPermissionRequests.add(permissionRequest)
            } else {
                Logger.log(16, "permissions ${permissionRequest.permission.value} is not defined for $screenDefinition screen, add screen definition into PermissionType")
            }
        }

        if (permittedPermissionRequests.isEmpty()) {
            Logger.log(16, "no permissions to obtain")
            return
        }

        // Any earlier request still running is cancelled, so only one result stream updates the
        // pending state and the mode.
        permissionSubscription?.dispose()

        val permitted = permittedPermissionRequests.toTypedArray()
        // buffer(size) gathers one result per permitted request into a single list, so the rest of
        // the chain runs once per full set. Work is subscribed on a new thread and observed on the
        // main thread, and isEnabled turns true on subscription.
        permissionSubscription = permissionsRepository.requestPermissions2(
            screenDefinition,
            *permitted
        )
            .buffer(permittedPermissionRequests.size)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { permissionsRepository.isEnabled = true }
            .flatMapSingle {
                // The location settings check must complete before the buffered results move on;
                // an error from it reaches onPermissionError.
                requestLocationIfNeeded(permittedPermissionRequests.map { request -> request.permission })
                    .toSingleDefault(it)
            }
            .subscribe(
                { onPermissionResults(screenDefinition, permittedPermissionRequests, it) },
                ::onPermissionError
            )
    }

    private fun onPermissionResults(
        screenDefinition: String,
        permittedPermissionRequests: MutableList<PermissionRequest>,
        permissionResults: MutableList<Permission>
    ) {
        showPermissionRationale(screenDefinition, permissionResults, *permittedPermissionRequests.toTypedArray())
    }

    private fun onPermissionError(e: Throwable) {
        Logger.log(2, "Permission request error", e)
        // Clearing the flag lets the next requestPermissions call through after a failure.
        permissionsRepository.isEnabled = false
    }

    private fun showPermissionRationale(
        screenDefinition: String, permissions: List<Permission>,
        vararg permissionRequests: PermissionRequest
    ) {
        // Results needing a rationale go to the dialog, while the camera check below looks only at
        // results that need none.
        val dialogPermissions = withRationale(permissions)

        val cameraPermission = withoutRationale(permissions)
            .firstOrNull { it.permissionType == PermissionType.CAMERA }

        // A denied camera result without rationale ends the flow at once with a toast and a mode
        // update, even if other results would have opened the dialog.
        if (cameraPermission != null && !cameraPermission.granted) {
            permissionsRepository.isEnabled = false
            showCameraPermissionToast()
            applyApplicationMode(permissions)
            return
        }

        // With nothing to explain, the request is settled here and the mode is taken from the
        // results as they are.
        if (dialogPermissions.isEmpty()) {
            permissionsRepository.isEnabled = false
            applyApplicationMode(permissions)
        } else {
            val types = dialogPermissions.map { it.permissionType }.toTypedArray()
            // Same steps as the dismissal handling in handleDialogResult; never invoked here.
            val onAskMeLater = {
                permissionsRepository.recordRequests(screenDefinition, *permissionRequests)
                permissionsRepository.isEnabled = false
                val askedCameraPermission = permissions.firstOrNull {
                    it.permissionType == PermissionType.CAMERA
                }
                if (askedCameraPermission != null && !askedCameraPermission.granted) {
                    showCameraPermissionToast()
                }
                applyApplicationMode(permissions)
            }
            // Stored because the dialog answer arrives later through the init observer, which
            // reads only these fields. A newer dialog overwrites them.
            pendingScreen.set(screenDefinition)
            pendingPermissions.set(permissions)
            pendingRequests.set(permissionRequests)

            navigation
                .createNavigator(
                    GlobalNode
                ).navigateWithKey(
                    ConfirmationDialogDestination(
                        title = buildDialogTitle(*types),
                        text = resourceProvider.getString(R.string.permission_dialog_content),
                        okLabel = resourceProvider.getString(android.R.string.ok),
                        cancelLabel = resourceProvider.getString(
                            R.string.permission_dialog_ask_me_later
                        )
                    ),
                    resultKey = RATIONALE_KEY
                )
        }
    }

    private fun handleDialogResult(result: ConfirmationOption) {
        when (result) {
            is ConfirmationOption.Confirm -> {
                // Confirm clears isEnabled and reruns obtainPermissions with the stored screen and
                // requests. That call goes straight to the permission manager, bypassing the
                // requestPermissions gate and the distinct-screen filter.
                permissionsRepository.isEnabled = false
                withAllNonNull(pendingScreen.get(), pendingRequests.get()) { screen, requests ->
                    obtainPermissions(screen, *requests)
                }
            }

            is ConfirmationOption.Cancel, is ConfirmationOption.Dismiss -> {
                // Cancel and dismissal record the requests with the manager, clear isEnabled, show
                // the toast for a denied camera result and apply the mode from the stored results.
                withAllNonNull3(
                    pendingScreen.get(),
                    pendingRequests.get(),
                    pendingPermissions.get()
                ) { screen, requests, permissions ->
                    permissionsRepository.recordRequests(screen, *requests)
                    permissionsRepository.isEnabled = false
                    val cameraPermission = permissions.firstOrNull {
                        it.permissionType == PermissionType.CAMERA
                    }
                    if (cameraPermission != null && !cameraPermission.granted) {
                        showCameraPermissionToast()
                    }
                    applyApplicationMode(permissions)
                }
            }
        }
    }
}
