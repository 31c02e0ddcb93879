/*
 * Registers a user from the email sign-up form. It builds a Profile from the form and the device
 * locale, logs in with it for the selected country, then updates and saves the state's consents.
 * Progress actions are dispatched when the chain subscribes and again when it terminates. On
 * success it stores session settings and navigates to the congratulations screen. Errors are
 * sorted by type into an offline toast, an email-field error, or a redirect to email sign-in, and
 * each instance keeps its subscriptions in a composite that onIdle clears.
 */
package onboarding2

import app.di.json.CodedException
import app.factory.session.Country
import app.navigation4.SignUpWithEmailDestination
import app.core.resources.ResourceProvider
import app.popup.TimedPopupMessage
import app.repository.AuthRepository
import app.repository.ConsentsRepository
import app.repository.UserSession as UserSessionRepository
import app.repository.UserSettings as UserSettingsRepository
import app.support.Logger
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.Profile
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginResultDomainModel
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.SignUpWithEmail
import consents.errors.ConsentsCauseException
import locale.LocaleProvider
import mvi.store.ObservedSideEffect
import mvi.store.hasChanged
import mvi.store.stateComparisonOf
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import onboarding.SignUpWithEmailError
import app.toast.ToastService
import app.rx.addTo
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors

class EmailSignUpViewModel(
    private val navigation: NavigatorProvider,
    private val authRepository: AuthRepository,
    private val safeUserSettingsRepository: UserSessionRepository,
    private val localeProvider: LocaleProvider,
    private val consentsRepository: ConsentsRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val toastService: ToastService,
    private val resourceProvider: ResourceProvider
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    private val ioScheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
    private val workScheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Lazy, so the string resource is only read when a matching error first arrives.
     */
    private val emailAlreadyRegisteredMessage by lazy {
        resourceProvider.getString(R.string.register_user_form_email_already_registered_error)
    }

    /**
     * The progress check stops a second registration while one is running, because onRegisterStart
     * sets progress to true.
     */
    override fun shouldRender(newState: OnboardingState) =
        newState.actionType == ActionType.START_SIGN_UP_WITH_EMAIL_PROCESS && !newState.progress

    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean =
        hasChanged(oldState.stateComparisonOf { actionType }, newState)

    override fun render(state: OnboardingState) {
        val profile = buildProfile(state.signUpWithEmail)
        // requireSelectedCountry throws here, before any request is built, so that failure
        // bypasses onRegisterError.
        authRepository.loginWithProfile(profile, state.requireSelectedCountry)
            .flatMap { loginResponse -> registerWithConsents(state, loginResponse) }
            .doOnSubscribe { disposable -> onRegisterStart(disposable) }
            .doFinally { onRegisterEnd() }
            .subscribe({ loginResponse ->
                onRegisterSuccess(state, profile, loginResponse)
            }, { error -> onRegisterError(error, state) })
            .addTo(disposables)
    }

    override val observeScheduler
        get() = workScheduler

    override val subscribeScheduler
        get() = ioScheduler

    override fun onIdle() {
        disposables.clear()
    }

    private fun buildProfile(signUpWithEmail: SignUpWithEmail): Profile {
        // Codes come from the device locale, not from the selected country. For example, a locale
        // of language "en" and country "US" gives countryCode "us" and languageCode "en".
        val locale = localeProvider.locale

        // tosAccepted is always sent as true.
        return Profile(
            firstName = signUpWithEmail.firstName,
            lastName = signUpWithEmail.lastName,
            email = signUpWithEmail.email,
            password = signUpWithEmail.password,
            countryCode = locale.country.lowercase(Locale.ROOT),
            languageCode = locale.language.lowercase(Locale.ROOT),
            tosAccepted = true
        )
    }

    private fun registerWithConsents(
        state: OnboardingState,
        loginResponse: LoginResultDomainModel,
    ): io.reactivex.Single<LoginResultDomainModel> {
        // Login has already succeeded at this point. Wrapping a missing consents value as
        // ConsentsCauseException routes it to the sign-in redirect in onRegisterError.
        return if (state.consents == null) {
            io.reactivex.Single.error<LoginResultDomainModel>(ConsentsCauseException(NullPointerException()))
        } else {
            // Update and save run in sequence. Any failure from either is wrapped so
            // onRegisterError can recognise it, and on success the login result passes through
            // unchanged.
            consentsRepository.updateConsents(state.consents)
                .andThen(consentsRepository.saveConsents(state.consents))
                .onErrorResumeNext { error -> io.reactivex.Completable.error(ConsentsCauseException(error)) }
                .toSingleDefault(loginResponse)
        }
    }

    private fun onRegisterStart(disposable: io.reactivex.disposables.Disposable) {
        actionDispatcher.dispatch(OnboardingAction.ChangeProgress(true))
    }

    /**
     * Runs after the success or error handler, and also on disposal, so progress is always turned
     * back off.
     */
    private fun onRegisterEnd() {
        actionDispatcher.dispatch(OnboardingAction.ChangeProgress(false))
    }

    private fun onRegisterSuccess(
        state: OnboardingState,
        profile: Profile,
        loginResponse: LoginResultDomainModel
    ) {
        // A null startedFromMenu counts as false, so the settings are written unless the flag is
        // explicitly true.
        if (state.startedFromMenu != true) {
            userSettingsRepository.setSyncOnCellular(true)
            safeUserSettingsRepository.setSignUpEmail(profile.email)
            safeUserSettingsRepository.setUserId(loginResponse.UID)
        }

        navigation.createNavigator(SignUpWithEmailDestination).navigate(
            SignUpWithEmailDestination.ToCongratulationsAction(
                uidToken = loginResponse.UID,
                userPersonalInfo = loginResponse.personalInfo
            )
        )
    }

    private fun onRegisterError(
        e: Throwable,
        state: OnboardingState
    ) {
        // The first matching branch wins, so the order of the type checks decides which handling
        // an exception gets.
        when (e) {
            is IOException -> {
                toastService.show(
                    TimedPopupMessage.StyledPopupMessage(
                        messageResId = R.string.signup_toast_offline,
                    )
                )
            }

            is CodedException -> {
                // Error code for trying to create a user with already registered e-mail.
                if (e.errorCode == 400003) {
                    // Other coded errors are only logged and leave the form unchanged.
                    actionDispatcher.dispatch(
                        SignUpWithEmailError(emailError = emailAlreadyRegisteredMessage),
                    )
                }
                Logger.e(32768, "Gigya registration failed. Error code: ${e.errorCode}, Message: ${e.message}")
            }

            is ConsentsCauseException -> {
                // The state is switched to email sign-in before navigating, and a null
                // startedFromMenu is passed on as false.
                actionDispatcher.dispatch(OnboardingAction.SetupStateSignInWithEmail)
                navigation.createNavigator(SignUpWithEmailDestination)
                    .navigate(SignUpWithEmailDestination.ToEmailSignInAction(state.startedFromMenu ?: false))
            }

            else -> {
                // Errors of any other type are only logged, with no feedback to the user.
                Logger.e(32768, e.message)
            }
        }
    }

    /**
     * Country.DEFAULT means no country was chosen, and error throws IllegalStateException.
     */
    private val OnboardingState.requireSelectedCountry
        get() = if (selectedCountry == Country.DEFAULT) {
            error("Can't finish onboarding. Country not selected.")
        } else {
            selectedCountry
        }
}
