/*
 * Hosts the app's main screen and ties Dagger injection, data binding to MainViewModel, a bottom
 * sheet action list, toast popups, background event sending and advertisements to the activity
 * lifecycle. onCreate injects before super.onCreate, binds the layout, and then builds the views
 * that read that binding. onStart attaches the sensor, permission and error handler services to
 * the lifecycle and registers the activity as a listener. onStop releases that listener and the
 * view model subscriptions. Activity results are republished through a PublishProcessor and passed
 * to the app update checker, and hide blanks the content behind an opaque white background.
 */
package com.jalnenor.scoutingapp.screen.main.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ads2.AdController
import appupdate.ContentHideHelper
import appupdate.AppUpdateChecker
import ui.bottomsheet.ActionItemAdapter
import io.reactivex.processors.PublishProcessor
import app.core.resources.registerActivityCallbacks
import com.jalnenor.scouting.sensors.service.AccelerometerSensorServiceImpl
import com.jalnenor.scouting.sensors.service.CombinedSensorsService
import com.jalnenor.scouting.sensors.service.GyroscopeSensorServiceImpl
import com.jalnenor.scouting.sensors.service.HumiditySensorServiceImpl
import com.jalnenor.scouting.sensors.service.LightSensorServiceImpl
import com.jalnenor.scouting.sensors.service.PressureSensorServiceImpl
import com.jalnenor.scouting.sensors.service.TemperatureSensorServiceImpl
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.permissions.model.ResolvableResult
import com.jalnenor.scoutingapp.databinding.MainActivityBaseBinding
import com.jalnenor.scoutingapp.event.worker.EventSenderWorker
import com.jalnenor.scoutingapp.networking.errorhandling.impl.ServerUnavailableErrorHandler
import com.jalnenor.scoutingapp.usecase.permission.LifecycleAwarePermissionService
import app.notifications.factory.SessionLifecycleCallbacks
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.deviceinfo.DeviceInfoCallback
import io.reactivex.disposables.CompositeDisposable
import androidx.appcompat.content.res.AppCompatResources
import app.fragment.ActivityInitializer
import javax.inject.Inject
import app.banner.viewmodel.MainViewModel
import analytics.events.AnalyticsEventTracker
import app.permissions.PermissionActivity
import popupview.ScreenNavigator
import app.repository.ListenerRegistry
import app.repository.UserSettings
import touch.RecyclerViewTouchListener
import app.ui.BaseActivity
import app.viewmodel.ViewModelProvider as ViewModelLocator
import navigation.NavigationHost

class MainActivity : BaseActivity(), ListenerRegistry.ListenerRegistryListener, PermissionActivity, HasAndroidInjector, ContentHideHelper {

    companion object {

        /**
         * REORDER_TO_FRONT brings an existing instance of this activity to the top of its task
         * instead of starting a second one.
         */
        fun createIntent(context: Context): android.content.Intent {
            return android.content.Intent(context, MainActivity::class.java).apply {
                flags = android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }

    private lateinit var binding: MainActivityBaseBinding
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analyticsTracker: AnalyticsEventTracker
    @Inject lateinit var orientationManagementService: ListenerRegistry
    @Inject lateinit var serverUnavailableErrorHandler: ServerUnavailableErrorHandler
    @Inject lateinit var bottomSheetAdapter: ActionItemAdapter
    @Inject lateinit var recyclerViewTouchListener: RecyclerViewTouchListener
    @Inject lateinit var fragmentAutoInjector: ActivityInitializer
    @Inject lateinit var norvoNixManagerCallback: SessionLifecycleCallbacks
    @Inject lateinit var gyroscopeSensorServiceImpl: GyroscopeSensorServiceImpl
    @Inject lateinit var combinedSensorsService: CombinedSensorsService
    @Inject lateinit var accelerometerSensorService: AccelerometerSensorServiceImpl
    @Inject lateinit var humiditySensorService: HumiditySensorServiceImpl
    @Inject lateinit var lightSensorService: LightSensorServiceImpl
    @Inject lateinit var pressureSensorService: PressureSensorServiceImpl
    @Inject lateinit var temperatureSensorService: TemperatureSensorServiceImpl
    @Inject lateinit var permissionsService: LifecycleAwarePermissionService
    @Inject lateinit var onActivityResultBroadcaster: PublishProcessor<ResolvableResult>
    @Inject lateinit var connectivityMonitor: UserSettings
    @Inject lateinit var scoutingPopupViewManager: ScreenNavigator
    @Inject lateinit var googlePlaystoreUpdateService: AppUpdateChecker
    @Inject lateinit var deviceInfoService: DeviceInfoCallback
    @Inject lateinit var workManager: WorkManager
    @Inject lateinit var advertisementService: AdController
    @Inject lateinit var navigationHost: NavigationHost

    private val flags = 1

    /**
     * Disposed in onDestroy, after which a CompositeDisposable disposes anything added to it
     * immediately.
     */
    private val disposables = CompositeDisposable()

    /**
     * Lazy and read from binding, so it must not be accessed before onCreate has set the content
     * view, or the lateinit binding throws.
     */
    val snackbarAnchorView: View by lazy {
        binding.mainActivityRootLayout
    }

    /**
     * @inheritdoc
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    private fun injectDependencies() {
        AndroidInjection.inject(this)
        fragmentAutoInjector.initialize(this)
    }

    /**
     * Called from onStart, so these services are attached on every start rather than once per
     * activity.
     */
    private fun registerLifecycleObservers() {
        val lifecycle = this.lifecycle
        serverUnavailableErrorHandler.attachLifecycle(lifecycle)
        gyroscopeSensorServiceImpl.attachLifecycle(lifecycle)
        accelerometerSensorService.attachLifecycle(lifecycle)
        humiditySensorService.attachLifecycle(lifecycle)
        lightSensorService.attachLifecycle(lifecycle)
        pressureSensorService.attachLifecycle(lifecycle)
        temperatureSensorService.attachLifecycle(lifecycle)
        combinedSensorsService.attachLifecycle(lifecycle)
        permissionsService.attachLifecycle(lifecycle)
    }

    /**
     * Setups bottom sheet
     */
    private fun setupBottomSheet() {
        // Uses the view model already bound in onCreate; if binding.viewModel were null, the touch
        // listener would be given a null listener.
        recyclerViewTouchListener.listener = binding.viewModel?.createBannerClickListener()

        // The !! throws if the inflated layout has no bottomSheetRecycler view.
        findViewById<RecyclerView>(R.id.bottomSheetRecycler)!!.apply {
            adapter = bottomSheetAdapter
            addOnItemTouchListener(recyclerViewTouchListener)
            val linearLayoutManager = LinearLayoutManager(this@MainActivity)
            layoutManager = linearLayoutManager
            val dividerItemDecoration = DividerItemDecoration(
                this.context,
                linearLayoutManager.orientation
            )

            // The custom divider drawable is applied only when the resource resolves; otherwise
            // the decoration keeps its default divider.
            AppCompatResources.getDrawable(this@MainActivity, R.drawable.bottom_sheet_list_divider)
                ?.let { dividerItemDecoration.setDrawable(it) }

            addItemDecoration(dividerItemDecoration)
        }
    }

    private fun bindViewModelEvents(viewModel: MainViewModel) {
        // Clearing the value first stops LiveData from replaying a leftover toast to the observer
        // registered below.
        viewModel.toastEvents.value = null
        viewModel.toastEvents.observe(this) {
            scoutingPopupViewManager.show(it)
        }
    }

    /**
     * @inheritdoc
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that the injected callbacks and the view model
        // factory exist before the base activity runs.
        injectDependencies()

        /**
         * Register [SessionLifecycleCallbacks] of the crop selection manager.
         */
        registerActivityCallbacks(norvoNixManagerCallback)

        super.onCreate(savedInstanceState)

        val viewModel = ViewModelLocator(this).getViewModel(MainViewModel::class.java)

        // Events are observed before setContentView, because the view model does not depend on the
        // binding.
        bindViewModelEvents(viewModel)

        // setupBottomSheet and snackbarAnchorView read this binding, so it must be set before
        // them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout update while
        // the activity is active.
        binding.lifecycleOwner = this

        setupBottomSheet()

        enqueueEventSenderWork()

        startAdvertisement()
    }

    private fun enqueueEventSenderWork() {

        // The worker runs only while a network connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val eventWork: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(EventSenderWorker::class.java)
                .setConstraints(constraints)
                .build()

        // KEEP with a fixed unique name means that if this work is already queued or running, the
        // new request is dropped, so recreating the activity does not pile up duplicate senders.
        workManager.enqueueUniqueWork("WORK_SEND_REMAINING_EVENTS", ExistingWorkPolicy.KEEP, eventWork)
    }

    /**
     * @inheritdoc
     */
    override fun onDestroy() {
        super.onDestroy()
        advertisementService.clear()
        disposables.dispose()
    }

    /**
     * @inheritdoc
     */
    override fun hide() {
        // An opaque white background on the root, together with a fully transparent content
        // container, blanks the screen while the content keeps its layout and stays in the view
        // tree.
        val shape = GradientDrawable()
        shape.setColor(Color.argb(255, 255, 255, 255))
        findViewById<FrameLayout>(R.id.mainActivityRootLayout)!!.background = shape
        binding.contentContainer.alpha = 0f
    }

    /**
     * @inheritdoc
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result is republished to every subscriber of the injected processor before the
        // update checker sees it.
        onActivityResultBroadcaster.onNext(ResolvableResult(requestCode, resultCode, data))
        googlePlaystoreUpdateService.start(requestCode, resultCode, this, this)
    }

    /**
     * @inheritdoc
     */
    override fun onResume() {
        super.onResume()
        // Update checks run on every resume, including returns from other activities.
        googlePlaystoreUpdateService.checkForUpdates(this, this)
        deviceInfoService.onDeviceInfoCleared()
    }

    /**
     * @inheritdoc
     */
    override fun onStart() {
        super.onStart()
        registerLifecycleObservers()
        // Paired with clearListeners in onStop, so this activity listens only between onStart and
        // onStop.
        orientationManagementService.addListener(this)
        // The view model's onResume is called from onStart here and is paired with
        // disposeSyncSubscriptions in onStop.
        binding.viewModel?.onResume()

        advertisementService.onStart()
    }

    /**
     * @inheritdoc
     */
    override fun onStop() {
        // View model subscriptions and listeners are released before super.onStop, while
        // advertisements are stopped after it.
        binding.viewModel?.disposeSyncSubscriptions()
        orientationManagementService.clearListeners()
        super.onStop()

        advertisementService.onStop()
    }

    /**
     * Attaches this activity to the advertisement service.
     */
    private fun startAdvertisement() {
        advertisementService.attachActivity(this)
    }
}
