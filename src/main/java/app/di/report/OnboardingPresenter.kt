/*
 * Drives social media sign-up at the end of onboarding. It checks connectivity and sync and
 * records the chosen provider. It then logs in anonymously for the selected country, saves
 * personal info and consents, and finishes onboarding. Every state read comes from the
 * OnboardingStore, and every change, including the progress flag, is a dispatched action. Each
 * login subscription sits in disposable and is also added to disposables, so clearSubscriptions
 * ends them together.
 */
package app.di.report

import app.connectivity.ConnectivityMonitor
import app.di.json.RegistrationPendingException
import app.factory.session.Country
import app.navigation4.Destination2 as Destination
import app.navigation4.GlobalNode
import app.personalinfo.UserPersonalInfoRepository
import app.popup.TimedPopupMessage
import app.repository.AuthRepository
import app.repository.ConsentsRepository
import app.repository.UserSettings
import app.scouting.MigrationException
import app.scouting.SyncCoordinator
import app.support.Logger
import app.toast.ToastService
import analytics.events.AnalyticsEventTracker
import analytics.events.CreateAccountTapScreenAppearEvent
import analytics.events.FacebookIconTapScreenAppearEvent
import analytics.events.GoogleIconTapScreenAppearEvent
import analytics.events.LinkedInIconTapScreenAppearEvent
import auth.signin.SignInMethod
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import consents.errors.ConsentsCauseException
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import onboarding.OnboardingStore

class OnboardingPresenter(
    private val toastService: ToastService,
    private val connectionService: ConnectivityMonitor,
    private val synchronizationService: SyncCoordinator,
    private val consentsRepository: ConsentsRepository,
    private val userSettingsRepository: UserSettings,
    private val userPersonalInfoRepository: UserPersonalInfoRepository,
    private val authRepository: AuthRepository,
    private val navigation: NavigatorProvider,
    private val tracker: AnalyticsEventTracker,
    private val onboardingStore: OnboardingStore
) {

    /**
     * Latest login subscription; each awaitSocialLogin call disposes it and then replaces it.
     */
    private var disposable: Disposable? = null
    private val disposables = CompositeDisposable()

    /**
     * State and consents are read once, before subscribing, so later store changes do not reach
     * this chain. requireSelectedCountry also runs now, so a missing country throws straight out
     * of this call instead of reaching the error handler.
     */
    private fun awaitSocialLogin(origin: Destination) {
        val state = onboardingStore.state
        val consents2 = state.consents
        disposable?.dispose()
        disposable = authRepository.loginAnonymously(requireSelectedCountry())
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.fromAction {
                    userPersonalInfoRepository.save(it.personalInfo)
                }
            }
            .andThen(
                if (consents2 == null) {
                    Completable.error(ConsentsCauseException(NullPointerException()))
                } else {
                    consentsRepository.updateConsents(consents2)
                        .andThen(consentsRepository.saveConsents(consents2))
                }
            )
            .toSingle { userSettingsRepository.isAutoUpload }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onboardingPassed ->
                setInProgress(false)
                finishOnboarding(onboardingPassed)
            }, { e ->
                when (e) {
                    is RegistrationPendingException -> {
                        // A pending registration opens account linking with the email and token
                        // carried by the exception.
                        navigation.createNavigator(origin).navigate(
                            GlobalNode.ToAccountLinking(e.email, e.regToken)
                        )
                    }
                    is MigrationException -> {
                        setInProgress(false)
                        onboardingStore.dispatch(OnboardingAction.CancelSocialMediaSignUp)
                    }
                    else -> {
                        Logger.log(32768, e.message)
                        setInProgress(false)
                        val loginId = authRepository.getLoginId()
                        // An empty login id means no login exists, so the error is shown and
                        // sign-up is cancelled. Otherwise onboarding still finishes, with the
                        // location tracking setting as the flag.
                        if (loginId.isEmpty()) {
                            showLoginError(e)
                            onboardingStore.dispatch(OnboardingAction.CancelSocialMediaSignUp)
                        } else {
                            val isLocationTracking = userSettingsRepository.isLocationTracking
                            finishOnboarding(isLocationTracking)
                        }
                    }
                }
            })
            .addTo(disposables)
    }

    /**
     * Country.DEFAULT counts as not selected; any other value is returned unchanged.
     */
    private fun requireSelectedCountry(): Country {
        val state = onboardingStore.state
        val selectedCountry = state.selectedCountry
        if (selectedCountry == Country.DEFAULT) {
            throw IllegalStateException("Can't finish onboarding. Country not selected.")
        }
        return selectedCountry
    }

    /**
     * Used when a sync is already running: requests a sync with false and shows the generic error
     * toast.
     */
    private fun showGenericError() {
        synchronizationService.requestSync(false)
        toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.error))
    }

    /**
     * IOException and its subclasses get the offline message; every other error gets the general
     * login error.
     */
    private fun showLoginError(throwable: Throwable) {
        if (throwable is IOException) {
            toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.signin_toast_offline))
        } else {
            toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.login_general_error))
        }
    }

    private fun performLogin(provider: LoginProvider.OAuthProvider, country: Country) {
        setInProgress(true)
        authRepository.saveLoginMethod(provider, country)
    }

    /**
     * Being offline or having a sync running each stops sign-in with a toast. Otherwise the social
     * media route is dispatched, and login starts at once only if onboarding is already completed.
     */
    private fun onSignIn(provider: LoginProvider.OAuthProvider, origin: Destination) {
        if (!connectionService.isConnected) {
            toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.signin_toast_offline))
        } else if (userSettingsRepository.synchronizationInProgress) {
            showGenericError()
        } else {
            val state = onboardingStore.state
            val onboardingCompleted = state.isOnboardingCompleted
            if (onboardingCompleted) {
                onboardingStore.dispatch(OnboardingAction.StartRoute.SocialMedia(provider, origin))
                // State is read again after the dispatch, so the country reflects any change that
                // dispatch made.
                val state2 = onboardingStore.state
                val selectedCountry = state2.selectedCountry
                startLogin(provider, selectedCountry, origin)
            } else {
                onboardingStore.dispatch(OnboardingAction.StartRoute.SocialMedia(provider, origin))
            }
        }
    }

    /**
     * The login method is saved before the login chain is subscribed. Progress is set true here
     * and again in performLogin.
     */
    private fun startLogin(provider: LoginProvider.OAuthProvider, country: Country, origin: Destination) {
        setInProgress(true)
        performLogin(provider, country)
        awaitSocialLogin(origin)
    }

    /**
     * Cases are checked in order. Progress set with onboarding completed resumes waiting for login
     * without saving a login method again. A social media route with onboarding completed starts a
     * full login with its provider type. Anything else clears progress.
     */
    fun resumeOnboarding(origin: Destination) {
        val state = onboardingStore.state
        val route = state.route
        val state2 = onboardingStore.state
        val progress = state2.progress
        val state3 = onboardingStore.state
        val onboardingCompleted = state3.isOnboardingCompleted
        when {
            progress && onboardingCompleted -> {
                setInProgress(true)
                awaitSocialLogin(origin)
            }
            route is SignInMethod.SocialMedia && onboardingCompleted -> {
                val selectedCountry = onboardingStore.state.selectedCountry
                startLogin(route.type, selectedCountry, origin)
            }
            else -> {
                setInProgress(false)
            }
        }
    }

    fun cancelOnboarding() {
        setInProgress(false)
        onboardingStore.dispatch(OnboardingAction.CancelSocialMediaSignUp)
    }

    /**
     * A disposed CompositeDisposable disposes anything added later, so a login chain started after
     * this call ends immediately.
     */
    fun clearSubscriptions() {
        disposable?.dispose()
        disposables.dispose()
    }

    /**
     * Tracks the create-account and Facebook icon events, then signs in through FacebookProvider.
     */
    fun signInWithEmail(origin: Destination) {
        tracker.track(CreateAccountTapScreenAppearEvent)
        tracker.track(
            FacebookIconTapScreenAppearEvent
        )
        onSignIn(LoginProvider.FacebookProvider, origin)
    }

    /**
     * Tracks the create-account and Google icon events, then signs in through GoogleProvider.
     */
    fun signInWithPhone(origin: Destination) {
        tracker.track(CreateAccountTapScreenAppearEvent)
        tracker.track(
            GoogleIconTapScreenAppearEvent
        )
        onSignIn(LoginProvider.GoogleProvider, origin)
    }

    /**
     * Tracks the create-account and LinkedIn icon events, then signs in through AppleProvider.
     */
    fun signInWithProvider(origin: Destination) {
        tracker.track(CreateAccountTapScreenAppearEvent)
        tracker.track(
            LinkedInIconTapScreenAppearEvent
        )
        onSignIn(LoginProvider.AppleProvider, origin)
    }

    private fun setInProgress(value: Boolean) {
        onboardingStore.dispatch(OnboardingAction.ChangeProgress(value))
    }

    private fun finishOnboarding(passed: Boolean) {
        onboardingStore.dispatch(OnboardingAction.FinishOnboarding(ActionBundle.FinishOnboarding(passed)))
    }
}
