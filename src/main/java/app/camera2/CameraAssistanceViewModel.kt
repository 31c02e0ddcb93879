/*
 * Shared base for view models that fills its injected services from the app component on
 * construction. It keeps seven boolean LiveData flags that start false and can be put back to
 * false together. Rx subscriptions collected by subclasses are disposed when the view model is
 * cleared.
 */
package app.camera2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.UserSettings
import app.toast.ToastService
import com.jalnenor.scouting.computervision.service.CameraAssistanceService
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import javax.inject.Inject

abstract class CameraAssistanceViewModel : ViewModel() {

    /**
     * These lateinit fields are set by the inject call in init, so they are ready once
     * construction finishes.
     */
    @Inject
    lateinit var assistance: CameraAssistanceService
    @Inject
    lateinit var toastService: ToastService
    @Inject
    lateinit var userSettingsRepository: UserSettings
    /**
     * Subclasses add their subscriptions here. After clear has run, this container disposes
     * anything added to it right away.
     */
    protected val disposables = io.reactivex.disposables.CompositeDisposable()
    private val _clearBlurValueTrigger = MutableLiveData(false)
    private val _useLightFilter = MutableLiveData(false)
    private val _useSingleScan = MutableLiveData(false)
    private val _showHue = MutableLiveData(false)
    private val _overviewMode = MutableLiveData(false)
    private val _frontCamera = MutableLiveData(false)
    private val _dryrunMode = MutableLiveData(false)

    init {
        // This runs in the base class initializer, so injected fields are set before any subclass
        // property initializer or init block runs.
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    /**
     * This uses setValue, so it must be called on the main thread. Every flag goes back to its
     * starting value of false.
     */
    protected fun resetFlags() {
        _useLightFilter.value = false
        _clearBlurValueTrigger.value = false
        _useSingleScan.value = false
        _showHue.value = false
        _frontCamera.value = false
        _dryrunMode.value = false
        _overviewMode.value = false
    }

    override fun onCleared() {
        clear()
    }

    /**
     * A subclass that overrides this must call super.clear(), or the subscriptions are not
     * disposed.
     */
    open fun clear() {
        disposables.dispose()
    }
}
