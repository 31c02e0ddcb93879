/*
 * Backs the user profile screen: it reads a UserProfileContextModel through the SavedStateHandle
 * and derives name, contact text, provider label, icon and verification LiveData from it, while
 * plain labels come straight from UserProfileResources. subscribeToConnections loads third-party
 * connections and, on success, publishes the field manager flag and sets isLoading to true;
 * onDeleteAccountClicked, deleteAccount, dismissProgress and onDismiss then read or clear that
 * flag. Rx work is held in connectionSubscription and a CompositeDisposable, and onCleared
 * disposes both.
 */
package app.di.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider
import com.jalnenor.scoutingapp.usecase.menu.domain.UserProfileContextModel
import app.navigation4.UserProfileDestination
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.logout.LogoutManager
import navigation.NavAction
import navigation.NavigatorProvider
import app.popup.TimedPopupMessage
import app.popup.ToastLayout
import app.di.factories3.LoadingCounter
import app.repository.AuthRepository
import app.core.resources.SchedulerProvider
import app.rx.addTo
import app.state.createContextModelState
import app.core.tasks.PhoneNumberFormatter
import app.toast.ToastService
import app.viewmodel.base.BaseFlowViewModel

class UserProfileViewModel(
    private val savedState: SavedStateHandle,
    private val navigation: NavigatorProvider,
    private val phoneNumberServant: PhoneNumberFormatter,
    private val toastService: ToastService,
    private val progressManager: LoadingCounter,
    private val logoutManager: LogoutManager,
    private val authRepository: AuthRepository,
    private val schedulerProvide: SchedulerProvider,
    private val userProfileResources: UserProfileResources
) : BaseFlowViewModel() {

    /**
     * Navigator bound to UserProfileDestination; here it is only used to pop the back stack.
     */
    private val navigationEvents = navigation.createNavigator(UserProfileDestination)

    /**
     * Every derived LiveData below maps contextLiveData, so they all update together whenever the
     * context model changes.
     */
    private val userProfileState = createContextModelState<UserProfileContextModel>(savedState)

    private val fullName = userProfileState.contextLiveData.map { ctx ->
        ctx.userPersonalInfoDomainModel.fullName
    }

    private val emailVerified = userProfileState.contextLiveData.map { ctx ->
        val info = ctx.userPersonalInfoDomainModel
        // Phone and OAuth sign-ins count as verified regardless of the stored flag; only other
        // providers report info.emailVerified.
        when (info.loginProvider) {
            is LoginProvider.PhoneProvider -> true
            is LoginProvider.OAuthProvider -> true
            else -> info.emailVerified
        }
    }

    private val providerLabel = userProfileState.contextLiveData.map { ctx ->
        val info = ctx.userPersonalInfoDomainModel
        // OAuth users get the social label; every other provider, including null, gets the
        // connected-as label.
        when (info.loginProvider) {
            is LoginProvider.OAuthProvider -> userProfileResources.getSocialLabel()
            else -> userProfileResources.getConnectedAsLabel()
        }
    }

    private val contactInfo = userProfileState.contextLiveData.map { ctx ->
        val info = ctx.userPersonalInfoDomainModel
        when (info.loginProvider) {
            is LoginProvider.PhoneProvider -> {
                // Phone users see their stored number passed through PhoneNumberFormatter.
                phoneNumberServant.formatPhoneNumber(info.phoneNumber)
            }

            is LoginProvider.OAuthProvider -> {
                // The email is preferred and the full name is used only when the email is empty;
                // an empty email with full name X gives the connected-as label, a space, then X.
                val name = if (info.email.isNotEmpty()) info.email else info.fullName
                "${userProfileResources.getConnectedAsLabel()} $name"
            }

            else -> {
                info.email
            }
        }
    }

    private val loginProviderIcon = userProfileState.contextLiveData.map { ctx ->
        getLoginProviderIcon(ctx.userPersonalInfoDomainModel.loginProvider)
    }

    /**
     * Set true only when subscribeToConnections succeeds and set false by dismissProgress; request
     * progress itself is reported through progressManager.
     */
    private val isLoading = MutableLiveData<Boolean>()
    private val fieldManagerConnected = MutableLiveData<Boolean>()

    /**
     * Holds the latest connection request so a repeated call can cancel the previous one.
     */
    private var connectionSubscription : Disposable? = null
    private val disposables = CompositeDisposable()

    val myProfileTitle: String get() = userProfileResources.getMyProfileTitle()
    val unverifiedLabel: String get() = userProfileResources.getUnverifiedLabel()
    val deleteAccountLabel: String get() = userProfileResources.getDeleteAccountLabel()
    val deleteConfirmationTitle: String get() = userProfileResources.getDeleteConfirmationTitle()
    val deleteConfirmationSubtitle: String get() = userProfileResources.getDeleteConfirmationSubtitle()
    val deleteConfirmedLabel: String get() = userProfileResources.getDeleteConfirmedLabel()
    val deleteDeniedLabel: String get() = userProfileResources.getDeleteDeniedLabel()
    val deleteConfirmationHint: String get() = userProfileResources.getDeleteConfirmationHint()
    val connectedAsLabel: String get() = userProfileResources.getConnectedAsLabel()
    val socialLabel: String get() = userProfileResources.getSocialLabel()

    fun getFullName(): LiveData<String> = fullName

    fun getProviderLabel(): LiveData<String> = providerLabel

    fun getContactInfo(): LiveData<String?> = contactInfo

    fun getProviderIcon(): LiveData<Int?> = loginProviderIcon

    fun getIsLoading(): LiveData<Boolean> = this.isLoading

    fun getFieldManagerConnected(): LiveData<Boolean> = this.fieldManagerConnected

    fun getEmailVerified(): LiveData<Boolean> = emailVerified

    fun getLoginProviderIcon(loginProvider: LoginProvider?): Int? {
        return userProfileResources.getLoginProviderIcon(loginProvider)
    }

    fun dismissProgress() {
        isLoading.value = false
    }

    // Hides the shown state if active, otherwise navigates back.
    fun onDeleteAccountClicked() {
        // A value never set is null, so it counts as not shown and leads to back navigation.
        if (isLoading.value == true) {
            dismissProgress()
        } else {
            navigationEvents.navigate(
                NavAction.PopBackStackAction
            )
        }
    }

    fun subscribeToConnections() {
        // Disposing first keeps at most one request in flight and stops an older response from
        // overwriting newer state.
        connectionSubscription?.dispose()
        connectionSubscription = authRepository.getThirdPartyConnections()
            .doOnSubscribe(progressManager.startAction)
            .doFinally(progressManager.stopAction)
            .subscribeOn(schedulerProvide.io())
            .observeOn(schedulerProvide.mainThread())
            .subscribe({
                fieldManagerConnected.value = it.fieldManagerConnected
                isLoading.value = true
            }, {
                // On error only an offline toast is shown; isLoading and fieldManagerConnected
                // keep their previous values.
                toastService.show(
                    TimedPopupMessage.StyledPopupMessage(
                        messageResId = R.string.signin_toast_offline
                    )
                )
            })
    }

    fun deleteAccount() {
        // Clears isLoading before the deletion request starts, so it is already false whichever
        // callback fires.
        dismissProgress()

        // The returned Disposable joins disposables so it is cancelled in onCleared; success and
        // failure toasts differ in message and in layout style.
        logoutManager.deleteAccountAndLogout(
            onSuccess = {
                toastService.show(
                    TimedPopupMessage.StyledPopupMessage(
                        messageResId = R.string.account_delete_success_status,
                        style = ToastLayout.ActionToastLayout
                    )
                )
            },
            onFailure = {
                toastService.show(
                    TimedPopupMessage.StyledPopupMessage(
                        messageResId = R.string.account_delete_failed_status,
                        style = ToastLayout.IconToastLayout
                    )
                )
            }
        ).addTo(this@UserProfileViewModel.disposables)
    }

    /**
     * Disposes the connection request and any pending deletion, so no callback writes LiveData
     * after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        connectionSubscription?.dispose()
        disposables.dispose()
    }

    fun onDismiss() {
        dismissProgress()
    }
}
