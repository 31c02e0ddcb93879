/*
 * Backs the main screen. At construction it subscribes to toast messages, connectivity changes,
 * static-page clearing, forced-logout codes and logout completion, and keeps most of these Rx
 * subscriptions in one composite that onCleared releases. The two banner sources' connectivity
 * streams are turned into LiveData and merged into the single banner type the UI observes.
 * onResume runs on each visit: it may refresh the auth token, requests a sync, resets the sync
 * subscriptions and records an app-opened event.
 */
package app.banner.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import analytics.events.AnalyticsEventTracker
import analytics.events.ApplicationOpenedEvent
import app.connectivity.ConnectivityMonitor
import app.core.resources.ErrorRethrower
import app.core.tasks.ErrorLoggingObserver
import app.logout.ForceLogoutCode
import app.logout.ForceLogoutSubscriber
import app.logout.LogoutManager
import app.popup.PopupMessage
import app.repository.AuthRepository
import app.repository.NetworkObserver
import app.repository.ScreenState
import app.repository.SubscriptionManager
import app.repository.UserSettings
import app.rx.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.scouting.SyncCoordinator
import app.staticpages.StaticPageRepository
import app.support.Logger
import app.toast.ToastService
import app.ui.BannerClickListener
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.scoutingapp.models.BannerType
import navigation.NavAction

class MainViewModel(
  private val userSettingsRepository: UserSettings,
  private val toastService: ToastService,
  private val authRepository: AuthRepository,
  private val synchronizationService: SyncCoordinator,
  val bottomSheetService: ScreenState,
  private val connectionDetectionService: ConnectivityMonitor,
  private val staticPageRepository: StaticPageRepository,
  private val dataCleanupService: SubscriptionManager,
  private val forceLogoutCode: io.reactivex.Flowable<ForceLogoutCode>,
  private val forceLogoutCodesConsumer: ForceLogoutSubscriber,
  val requestInProgress: LiveData<Boolean>,
  val emailVerificationBanner: app.repository.ConnectivityMonitor,
  val offlineModeBanner: NetworkObserver,
  private val logoutManager: LogoutManager,
  private val eventTracker: AnalyticsEventTracker
) : BaseFlowViewModel() {

  /**
   * Kept so that each new refresh can first dispose the previous one. It stays null until onResume
   * starts one.
   */
  private var settingsSyncSubscription: io.reactivex.disposables.Disposable? = null
  val toastEvents = MutableLiveData<PopupMessage>()
  private val requestErrors = app.livedata.SingleLiveEvent<NavAction<*>>()
  private val disposables = io.reactivex.disposables.CompositeDisposable()
  /**
   * This composite is nested inside disposables (see init), so onCleared disposes it too. Calling
   * clear() on it alone drops only the sync work and leaves the container reusable.
   */
  private val syncDisposables = io.reactivex.disposables.CompositeDisposable()

  /**
   * Subscribed directly rather than through disposables, so it keeps its own Disposable, which
   * onCleared disposes separately.
   */
  private val toastObserver = object : ErrorLoggingObserver<PopupMessage>() {

    var disposable: io.reactivex.disposables.Disposable? = null

    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
      disposable = d
    }

    override fun onNext(t: PopupMessage) {
      // postValue works from any thread. LiveData keeps only the latest message if several arrive
      // before the main thread handles them.
      toastEvents.postValue(t)
    }
  }

  init {
    // Added first so that disposing disposables later also disposes every sync subscription.
    disposables.add(syncDisposables)
    toastService.observeToasts()
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(toastObserver)
    observeConnection()
    loadStaticPages()
    observeForceLogout()
    observeLogout()
  }

  private val emailVerificationLiveData = emailVerificationBanner.observeConnectivity().toLiveData()

  private val offlineModeLiveData = offlineModeBanner.observeConnectivity().toLiveData()

  private val bannerTypeMediator = MediatorLiveData<BannerType>()

  /**
   * Kotlin runs initializers in textual order, so the two LiveData properties above already exist
   * when this block wires them into the mediator.
   */
  init {
    // Offline wins in both callbacks, and each one reads the other source's latest value. For
    // example, offline true with verification true gives OFFLINE, and offline false or not yet
    // emitted with verification true gives EMAIL_VERIFICATION. Any other mix gives UNDEFINED.
    bannerTypeMediator.addSource(emailVerificationLiveData) { emailVerificationMode ->
      bannerTypeMediator.value = when {
        offlineModeLiveData.value == true -> BannerType.OFFLINE
        emailVerificationMode == true -> BannerType.EMAIL_VERIFICATION
        else -> BannerType.UNDEFINED
      }
    }
    bannerTypeMediator.addSource(offlineModeLiveData) { offlineMode ->
      bannerTypeMediator.value = when {
        offlineMode == true -> BannerType.OFFLINE
        emailVerificationLiveData.value == true -> BannerType.EMAIL_VERIFICATION
        else -> BannerType.UNDEFINED
      }
    }
  }

  val bannerType: LiveData<BannerType> = bannerTypeMediator

  private fun loadStaticPages() {
    staticPageRepository.clearStaticPages()
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .subscribeBy(onError = InvalidateErrorHandler)
      .addTo(disposables)
  }

  private fun clearSyncDisposables() {
    syncDisposables.clear()
    dataCleanupService.removeSubscription(syncDisposables)
    dataCleanupService.addSubscription(syncDisposables)
  }

  private fun startSettingsSync() {
    // Disposing the previous request first means repeated onResume calls never leave two refreshes
    // running at once.
    settingsSyncSubscription?.dispose()
    val subscription =
            authRepository.refreshAuthToken().subscribe(
                    success@ {
                      Logger.info(64, "Settings synchronized")
                    },
                    failure@ { error: Throwable ->
                      Logger.warn(64, "Failed to synchronize settings")
                    })
    disposables.add(subscription)
    settingsSyncSubscription = subscription
  }

  private fun observeConnection() {
    val subscription = connectionDetectionService.observeConnectionState()
      .distinctUntilChanged()
      .subscribe({ isOnline ->
        if (isOnline) {
          synchronizationService.requestSync(true)
        }
      }, ErrorRethrower::invoke)

    disposables.add(subscription)
  }

  fun onResume() {
    // The token refresh runs only when location tracking is enabled. The sync request below runs
    // on every resume regardless.
    if (userSettingsRepository.isLocationTracking) {
      startSettingsSync()
    }
    synchronizationService.requestSync()
    clearSyncDisposables()
    emailVerificationBanner.stopMonitoring()
    eventTracker.track(ApplicationOpenedEvent)
  }

  override fun onCleared() {
    // This also disposes syncDisposables, which was added to this composite at construction.
    disposables.dispose()
    toastObserver.disposable?.dispose()
  }

  private fun observeLogout() {
    logoutManager.ensureLogoutComplete()
      .addTo(disposables)
  }

  private fun observeForceLogout() {
    forceLogoutCodesConsumer.subscribeForceLogout(forceLogoutCode)
      .addTo(disposables)
  }

  fun disposeSyncSubscriptions() {
    syncDisposables.clear()
  }

  fun createBannerClickListener(): BannerClickListener {
    return object : BannerClickListener {
      override fun onClick(view: View, position: Int) {
        // The clicked position is passed straight through as the selected index.
        bottomSheetService.setSelectedIndex(position)
      }
    }
  }

  /**
   * Logs failures from clearing static pages. No completion handler is given, so success is
   * silent.
   */
  private object InvalidateErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
      Logger.error(64, "Failed to invalidate static links cache", error)
    }
  }
}
