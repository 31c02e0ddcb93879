/*
 * Drives a forgot-password screen: the user enters an email, and submitting asks the auth
 * repository to send a reset while loading is set. On success it shows a popup and pops back off
 * the back stack. A coded error flags the email field, and an IO error or losing connectivity
 * shows an offline popup. The connection subscription and the email-edit listener are set up at
 * construction and released in onCleared.
 */
package app.camera2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.jalnenor.scoutingapp.bindings.ObservableString
import app.di.json.CodedException
import navigation.NavAction
import navigation.NavigatorProvider
import app.repository.AuthRepository
import app.connectivity.ConnectivityMonitor
import app.core.resources.DefaultOnErrorHandler
import app.navigation4.ResetPasswordDestination
import app.popup.TimedPopupMessage.StyledPopupMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.addTo
import app.support.Logger
import app.toast.ToastService
import app.viewmodel.base.BaseFlowViewModel
import analytics.events.AnalyticsEventTracker
import analytics.events.ForgotPasswordResetPasswordTapScreenAppearEvent
import com.jalnenor.cs.scouting.R
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException

class ResetPasswordViewModel(private val navigation: NavigatorProvider,
                             private val authRepository: AuthRepository,
                             private val toastService: ToastService,
                             private val connectionDetectionService: ConnectivityMonitor,
                             private val tracker: AnalyticsEventTracker) : BaseFlowViewModel(), OnEditorActionListener {

    /**
     * The navigator is bound to the reset-password destination and is only used to pop back.
     */
    private val navigator = navigation.createNavigator(ResetPasswordDestination)

    val email = ObservableString()
    val loading = ObservableBoolean(false)
    val online = ObservableBoolean(false)
    /**
     * Set on a coded error from the repository. It is cleared on submit and on every edit of
     * email, through emailChangedCallback.
     */
    val showEmailError = ObservableBoolean(false)

    private val disposables = CompositeDisposable()

    private val emailChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            showEmailError.set(false)
        }
    }

    init {
        observeConnection()
        email.addOnPropertyChangedCallback(emailChangedCallback)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        email.removeOnPropertyChangedCallback(emailChangedCallback)
    }

    /**
     * The request runs on the IO scheduler and reports back on the main thread. Both result paths
     * clear loading, and the subscription is held in disposables until onCleared.
     */
    fun onSubmit() {
        tracker.track(ForgotPasswordResetPasswordTapScreenAppearEvent)
        loading.set(true)
        showEmailError.set(false)
        val email: String = this.email.get()
        authRepository
            .resetPassword(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onResetSuccess, this::onResetError)
            .addTo(disposables)
    }

    private fun observeConnection() {
        disposables.add(
            connectionDetectionService
                .observeConnectionState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConnectionChanged, DefaultOnErrorHandler)
        )
    }

    private fun onConnectionChanged(isOnline: Boolean) {
        // Every offline emission shows the popup, the first one included. online mirrors each
        // value for the bindings.
        if (!isOnline) showOfflineToast()
        online.set(isOnline)
    }

    private fun onResetSuccess() {
        loading.set(false)
        showSuccessToast()
    }

    private fun onResetError(e: Throwable) {
        loading.set(false)
        handleError(e)
    }

    private fun handleError(e: Throwable) {
        // An error of any other type only clears loading, with no message or flag shown.
        when (e) {
            is CodedException -> {
                Logger.e(32768, e.message)
                showEmailError.set(true)
            }

            is IOException -> {
                showOfflineToast()
            }
        }
    }

    private fun showSuccessToast() {
        toastService.show(StyledPopupMessage(R.string.reset_password_toast_success))
        navigateBack()
    }

    private fun showOfflineToast() {
        toastService.show(StyledPopupMessage(R.string.reset_password_toast_offline, marginTopResId = R.dimen.toast_margin_top_default))
    }

    fun navigateBack() {
        navigator.navigate(NavAction.PopBackStackAction)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The keyboard's Done action submits the same way as the button. Returning false lets the
        // default editor handling still run.
        if (actionId == IME_ACTION_DONE) {
            onSubmit()
        }
        return false
    }
}
