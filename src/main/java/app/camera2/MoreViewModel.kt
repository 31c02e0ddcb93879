/*
 * Drives a menu screen. At construction it picks titles and visibility flags from the stored
 * session; afterwards it turns menu taps into analytics events, navigation or onboarding store
 * actions. Sign-out is split in two: onSignOutClicked opens a confirmation dialog under a result
 * key, and a subscription made in init listens for that key and starts logout on Confirm. Rx
 * subscriptions made here go into disposables or pendingJob, and onCleared releases both.
 */
package app.camera2

import android.annotation.SuppressLint
import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.core.resources.ResourceProvider
import app.core.tasks.PhoneNumberFormatter
import app.factory.session.Country
import app.factory.util.StoreStateBinder
import app.logout.LogoutManagerImpl
import app.navigation4.ConfirmationDialogContextMenuItem
import app.navigation4.ConfirmationDialogDestination
import app.navigation4.DashboardDestination
import app.personalinfo.UserPersonalInfoRepository
import app.repository.ConsentsRepository
import app.repository.UserSettings
import app.viewmodel.base.BaseFlowViewModel
import analytics.events.AnalyticsEventTracker
import analytics.events.ContactUsTapScreenAppearEvent
import analytics.events.RecommendTheAppTapScreenAppearEvent
import analytics.events.SignInTapScreenAppearEvent
import analytics.events.SignOutTapScreenAppearEvent
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import app.livedata.SingleLiveEvent
import navigation.NavAction
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import onboarding.OnboardingStore
import app.rx.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

@SuppressLint("Scouting.MissingOnErrorCallback")
class MoreViewModel(
    private val navigation: NavigatorProvider,
    private val userPersonalInfoRepository: UserPersonalInfoRepository,
    private val userSettingsRepository: UserSettings,
    private val consentsRepository: ConsentsRepository,
    private val phoneNumberServant: PhoneNumberFormatter,
    private val debugInfoDumper: DebugInfoDumper,
    private val resourceProvider: ResourceProvider,
    private val logoutManager: LogoutManagerImpl,
    private val onboardingStore: OnboardingStore,
    sideEffectKeepActiveService: StoreStateBinder,
    private val tracker: AnalyticsEventTracker
) : BaseFlowViewModel() {
    /**
     * One navigator bound to DashboardDestination serves every navigation call here, and its route
     * state carries the dialog results.
     */
    private val navigationResults = navigation.createNavigator(DashboardDestination)
    val shareIntentEvent = SingleLiveEvent<Intent>()
    /**
     * Holds the running logout, so a repeated confirm can cancel it and onCleared can release it.
     */
    private var pendingJob: Disposable? = null
    val loggedInVisible = ObservableBoolean(true)
    val loggedOutVisible = ObservableBoolean(false)

    val busy = ObservableBoolean(false)

    private val disposables = CompositeDisposable()

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()

    /**
     * Both are assigned once in init and never change afterwards, so they reflect the session as
     * it was at construction.
     */
    private val versionText: String
    private val isLoggedOut: Boolean

    init {

        sideEffectKeepActiveService.subscribeToChildState(onboardingStore, disposables)

        // Listens for the result posted under the same key that onSignOutClicked uses; if one key
        // changes without the other, the confirmation is silently dropped. Results of other types
        // are filtered out before the cast, so the cast cannot fail.
        val resultSingle = navigationResults.routeState
            .observeResult("key_dialog_confirmation_result_sign_out", navigationResults.getCurrentNode())
            .filter { it is ConfirmationDialogContextMenuItem.ConfirmationOption }
            .cast(ConfirmationDialogContextMenuItem.ConfirmationOption::class.java)

        // Only Confirm tracks the sign-out and starts logout; any other ConfirmationOption is
        // ignored.
        resultSingle.subscribe {
            if (it is ConfirmationDialogContextMenuItem.ConfirmationOption.Confirm) {
                tracker.track(SignOutTapScreenAppearEvent)
                updateLoggedOutState()
            }
        }.addTo(disposables)

        // isLoggedOut is true exactly when isCompactView is false, and it must be set before
        // updateMenuTitles reads it.
        isLoggedOut = !userSettingsRepository.isCompactView
        versionText = appVersionLabel()

        updateMenuTitles()
    }

    // returns the formatted phone number, else the email, else the full name
    private fun UserPersonalInfoDomainModel.getDisplayName() =
        phoneNumber.let { if (it.isNotBlank()) phoneNumberServant.formatPhoneNumber(it).orEmpty() else it }
            .ifBlank { email }
            .ifBlank { fullName }

    private fun updateMenuTitles() {
        // The two visibility flags are always set as opposites of each other, driven by
        // isLoggedOut.
        loggedInVisible.set(isLoggedOut)
        loggedOutVisible.set(!isLoggedOut)

        if (isLoggedOut) {
            title.setValue(resourceProvider.getString(R.string.scene_menu_icon_create_account))
            subtitle.setValue(resourceProvider.getString(R.string.scene_menu_icon_create_account_subtitle))
        } else {
            // The subtitle falls back from the formatted phone number to the email and then to the
            // full name. A blank phone and a blank email show the full name, and a phone the
            // formatter returns null for becomes empty and falls through to the email.
            val personalInfo = userPersonalInfoRepository.getPersonalInfo()
            val displayName = personalInfo.getDisplayName()

            title.setValue(resourceProvider.getString(R.string.scene_menu_icon_my_profile))
            subtitle.setValue(displayName)
        }
    }

    private fun updateLoggedOutState() {
        // Any earlier logout is disposed first, so at most one runs at a time. Success flips the
        // visibility flags, and failure runs NoOpAction.
        pendingJob?.dispose()
        pendingJob = logoutManager.logoutWithCallbacks(
            onSuccess = {
                loggedInVisible.set(true)
                loggedOutVisible.set(false)
            },
            onFailure = NoOpAction,
        )
    }

    private fun checkConsents() {
        val country = userSettingsRepository.userProfile
        // For a non-default profile, the cached consents are loaded first. A load error still
        // dispatches the sign-up route, just with null consents. The default profile skips the
        // load.
        if (country != Country.DEFAULT) {
            val addCard = consentsRepository.loadCachedConsents().subscribe(
                { dispatchConsents(it, country) },
                { dispatchConsents(null, country) }
            )
            addCard.addTo(disposables)
        } else {
            dispatchConsents(null, Country.DEFAULT)
        }
    }

    private fun openPersonalInfo() {
        val userPersonalInfo = userPersonalInfoRepository.getPersonalInfo()
        navigationResults.navigate(DashboardDestination.ToUserProfile(userPersonalInfo))
    }

    private fun dispatchConsents(consents: MultiConsentsDomainModel?, userCountry: Country) {
        onboardingStore.dispatch(OnboardingAction.StartRoute.SignUpFromMenu(consents, userCountry, DashboardDestination))
    }

    fun getVersionText() = versionText

    fun onBackPressed() {
        if (!busy.get()) {
            navigationResults.navigate(NavAction.PopBackStackAction)
        }
    }

    fun onSupportClicked() {
        tracker.track(ContactUsTapScreenAppearEvent)
        navigationResults.navigate(DashboardDestination.ContactUsDestination)
    }

    /**
     * A logged-out user goes through consents to the sign-up route; otherwise the profile screen
     * opens with the personal info read at tap time.
     */
    fun onProfileClicked() {
        when {
            isLoggedOut -> checkConsents()
            else -> openPersonalInfo()
        }
    }

    fun onRecommendClicked() {
        tracker.track(RecommendTheAppTapScreenAppearEvent)
        // The same text goes into both EXTRA_TEXT and the "sms_body" extra, so general share
        // targets and SMS apps both receive it. postValue delivers the event to observers on the
        // main thread.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, resourceProvider.getString(R.string.menu_more_recommend_link))
            putExtra("sms_body", resourceProvider.getString(R.string.menu_more_recommend_link))
        }
        shareIntentEvent.postValue(shareIntent)
    }

    fun onSignInClicked() {
        tracker.track(SignInTapScreenAppearEvent)
        dispatchContinueWithoutLogin()
    }

    private fun dispatchContinueWithoutLogin() {
        // Starts the phone sign-in route with continue-without-login disabled.
        onboardingStore.dispatch(OnboardingAction.StartRoute.SignInWithPhone(ActionBundle.ContinueWithoutLoginEnabled(false), DashboardDestination))
    }

    fun onVersionClicked() {
        debugInfoDumper.showVersionHint()
    }

    fun onLegalClicked() {
        navigationResults.navigate(DashboardDestination.AuthenticatedHomeDestination)
    }

    fun onSettingsClicked() {
        navigationResults.navigate(DashboardDestination.ChangeLanguageDestination)
    }

    /**
     * Only opens the dialog; the init subscription listening on the same key handles the result.
     */
    fun onSignOutClicked() {
        navigationResults.navigateWithKey(
            ConfirmationDialogDestination(
                title = resourceProvider.getString(R.string.menu_more_sign_out_confirmation_title),
                text = resourceProvider.getString(R.string.menu_more_sign_out_confirmation_text),
                okLabel = resourceProvider.getString(R.string.menu_more_sign_out_confirmation_confirm),
                cancelLabel = resourceProvider.getString(R.string.menu_more_sign_out_confirmation_discard)

            ),
            "key_dialog_confirmation_result_sign_out"
        )
    }

    /**
     * Releases the pending logout and every subscription in disposables, including the
     * dialog-result listener and any consent load.
     */
    override fun onCleared() {
        super.onCleared()
        pendingJob?.dispose()
        disposables.dispose()
    }

    companion object {
        /**
         * Passed as onFailure, so nothing runs when logout fails.
         */
        private val NoOpAction: () -> Unit = {}
    }

    private fun appVersionLabel() = "${resourceProvider.getString(R.string.menu_more_app_version)} 3.25.0 (1000066)"
}
