/*
 * Runs the account linking screen, where the user enters a password for the email held in the
 * saved context model. linkAccount logs in with that email, the password and the registration
 * token on the IO scheduler, saves the returned personal info, then pops the back stack on the
 * main thread. The password text and the loading flag are combined into loginEnabled, which gates
 * both the button and the keyboard Done action. Failures become an inline error or a toast, and a
 * wrong password arms a one-shot watcher that hides the inline error on the next edit. Every
 * subscription goes into one CompositeDisposable, which is disposed in onCleared.
 */
package app.di.screen

import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.core.resources.ErrorRethrower
import app.di.json.CodedException
import app.di.json.HttpErrorException
import app.di.report.OnboardingPresenter
import app.navigation4.AccountLinkingDestination
import app.personalinfo.UserPersonalInfoRepository
import app.popup.TimedPopupMessage
import app.repository.AuthRepository
import app.state.createContextModelState
import app.support.Logger
import app.toast.ToastService
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.bindings.ObservableString
import com.jalnenor.scoutingapp.extensions.ActivityType
import com.jalnenor.scoutingapp.extensions.mapValues
import com.jalnenor.scoutingapp.extensions.toObservable
import com.jalnenor.scoutingapp.extensions.toRxStringObservable
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginResultDomainModel
import com.jalnenor.scoutingapp.usecase.authentication.linking.AccountLinkingContextModel
import java.io.IOException
import navigation.NavAction
import navigation.NavigatorProvider

class AccountLinkingViewModel(
    navigation: NavigatorProvider,
    private val authRepository: AuthRepository,
    private val toastService: ToastService,
    private val userPersonalInfoRepository: UserPersonalInfoRepository,
    private val socialMediaManager: OnboardingPresenter,
    savedState: SavedStateHandle
) : BaseFlowViewModel() {
    private val navigationChannel = navigation.createNavigator(AccountLinkingDestination)
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Context model kept through savedState; linkAccount reads the email and regToken from it, and
     * onLinkingError reads the email.
     */
    private val linkingContext = createContextModelState<AccountLinkingContextModel>(savedState)

    /**
     * Null while the context live data holds no model.
     */
    private val userEmail = linkingContext.contextLiveData.mapValues { it?.userEmail }

    val password = ObservableString()
    val loginEnabled = ObservableBoolean(true)
    val errorVisible = ObservableBoolean(false)
    /**
     * The mutable flag stays private; the view only sees it through loading.
     */
    private val isLoading = MutableLiveData<Boolean>(false)

    val loading: LiveData<Boolean>
        get() = isLoading
    val userEmail2: LiveData<String?>
        get() = userEmail

    init {
        observeLoginEnabled()
    }

    private fun observeLoginEnabled() {
        // combineLatest emits only once both sources have emitted. For example, password "abc"
        // with loading false gives true, and the same text with loading true gives false, so login
        // cannot be triggered twice during a request.
        disposables.add(
            io.reactivex.Observable.combineLatest(
                password.toRxStringObservable(),
                loading.toObservable()
            ) { passwordText, isLoading -> passwordText.isNotEmpty() && !isLoading }
                .subscribe(
                    io.reactivex.functions.Consumer { loginEnabled -> updateLoginEnabled(loginEnabled) },
                    io.reactivex.functions.Consumer { e -> ErrorRethrower(e) })
        )
    }

    /**
     * firstElement takes one emission and completes, so each wrong-password failure adds a watcher
     * that reacts only to the next password change.
     */
    private fun observePasswordChanges() {
        disposables.add(
            password.toRxStringObservable(ActivityType.Publish)
                .firstElement()
                .subscribe(
                    io.reactivex.functions.Consumer { clearErrorOnPasswordChange(it) },
                    io.reactivex.functions.Consumer { e -> ErrorRethrower(e) })
        )
    }

    /**
     * Cancels onboarding before leaving the screen.
     */
    fun onCancel() {
        socialMediaManager.cancelOnboarding()
        navigationChannel.navigate(NavAction.PopBackStackAction)
    }

    /**
     * doOnSubscribe raises the loading flag and doFinally clears it on success or error. postValue
     * is used because these callbacks can run off the main thread. The personal info is saved
     * inside map, still on the IO scheduler, before the result reaches the main thread.
     */
    fun linkAccount() {
        disposables.add(
            authRepository.loginWithCredentials(
                linkingContext.contextModel.userEmail,
                password.get(),
                linkingContext.contextModel.regToken
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe { onLinkingStarted(it) }
                .doFinally { onLinkingFinished() }
                .map { saveLinkedPersonalInfo(it) }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { onLinkingSucceeded(it) },
                    { e -> onLinkingError(e) }
                )
        )
    }

    /**
     * Applies the same loginEnabled guard as the button. It always returns false, so the editor
     * action is never reported as consumed.
     */
    fun onEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (loginEnabled.get()) {
                linkAccount()
            }
        }
        return false
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing also cancels a login request that is still in flight.
        disposables.dispose()
    }

    private fun saveLinkedPersonalInfo(responseModel: LoginResultDomainModel) {
        userPersonalInfoRepository.save(responseModel.personalInfo)
    }

    private fun onLinkingStarted(disposable: io.reactivex.disposables.Disposable) {
        isLoading.postValue(true)
    }

    private fun onLinkingFinished() {
        isLoading.postValue(false)
    }

    private fun onLinkingSucceeded(result: Unit) {
        navigationChannel.navigate(NavAction.PopBackStackAction)
    }

    private fun onLinkingError(e: Throwable) {
        handleLoginError(e)
        Logger.error(
            32768,
            "Linking by ${linkingContext.contextModel.userEmail} failed: $e"
        )
    }

    private fun handleLoginError(e: Throwable) {
        // HttpErrorException (a wrong password) is a CodedException, so it is matched first.
        when (e) {
            is HttpErrorException -> {
                // This is the only branch that shows the inline error instead of a toast.
                Logger.warn(32768, "Gigya login failed. Error code: ${e.errorCode}, Message: ${e.message}")
                errorVisible.set(true)
                observePasswordChanges()
            }
            is CodedException -> {
                Logger.warn(32768, "Gigya login failed. Error code: ${e.errorCode}, Message: ${e.message}")
                toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.login_general_error))
            }
            is IOException -> {
                // Network I/O failures get the offline message; any other unmatched error falls
                // through to the general error toast.
                toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.signin_toast_offline))
            }
            else -> {
                toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.login_general_error))
            }
        }
    }

    private fun updateLoginEnabled(loginEnabled: Boolean) {
        this.loginEnabled.set(loginEnabled)
    }

    private fun clearErrorOnPasswordChange(newPassword: String) {
        // The error is hidden whatever the new text is.
        errorVisible.set(false)
    }

}
