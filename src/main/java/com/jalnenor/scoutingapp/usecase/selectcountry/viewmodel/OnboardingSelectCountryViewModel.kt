/*
 * Onboarding version of the country selection screen, which records the chosen country in an
 * OnboardingStore shared by uid with the subdivision screen. Picking a country dispatches
 * CountrySelected to that store before navigating onward. Back on an email or phone route opens a
 * sign-out confirmation dialog. The init block watches for the dialog's Confirm result and then
 * runs abortCountrySelection. Other routes abort right away, and that abort logs out where needed
 * and steps the store back.
 */
package com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.core.resources.ResourceProvider
import app.core.resources.SchedulerSource

import onboarding.OnboardingAction
import onboarding.OnboardingStore

import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

import mvi.store.StoreManager

import app.countryselect2.CountrySorter

import app.factory.session.Country
import app.factory.session.SourcedCountryCode
import app.factory.util.StoreStateBinder

import app.country.SupportedCountryRepository
import app.country2.CountryManager
import app.repository.AuthRepository
import app.repository.ConsentsRepository
import app.repository.UserSettings

import navigation.NavigatorProvider

import analytics.events.AnalyticsEventTracker
import analytics.events.ContinueWithoutLoginTapBackOrXScreenAppearEvent

import auth.signin.SignInMethod

import app.support.Logger

import country.detection.api.CountryDetector

import viewdata.CountryViewDataFactory

import app.toast.ToastService

import app.navigation4.ConfirmationDialogContextMenuItem
import app.navigation4.ConfirmationDialogDestination
import app.navigation4.SelectCountryDestination

import com.jalnenor.cs.scouting.R

internal class OnboardingSelectCountryViewModel(
    resourceProvider: ResourceProvider,
    countriesRepository: SupportedCountryRepository,
    countryDetector: CountryDetector,
    countryViewDataFactory: CountryViewDataFactory,
    consentsRepository: ConsentsRepository,
    countryViewDataSortingStrategy: CountrySorter,
    dispatcherProvider: SchedulerSource,
    navigation: NavigatorProvider,
    toastService: ToastService,
    savedState: SavedStateHandle,
    userSettingsRepository: UserSettings,
    storeManager: StoreManager,
    sideEffectKeepActiveService: StoreStateBinder,
    countryManager: CountryManager,
    private val authRepository: AuthRepository,
    private val tracker: AnalyticsEventTracker,
    onBoardingStoreUid: String
) : DefaultSelectCountryViewModel(
    countriesRepository = countriesRepository,
    countryDetector = countryDetector,
    countryViewDataFactory = countryViewDataFactory,
    consentsRepository = consentsRepository,
    countryViewDataSortingStrategy = countryViewDataSortingStrategy,
    dispatcherProvider = dispatcherProvider,
    navigation = navigation,
    resourceProvider = resourceProvider,
    toastService = toastService,
    savedState = savedState,
    userSettingsRepository = userSettingsRepository,
    countryManager = countryManager
) {
    private val resources = resourceProvider

    // Onboarding Store to manage state between Country selection and Subdivision selection
    private val storeUid: String = onBoardingStoreUid
    /**
     * Holds the subscription made by subscribeToChildState in init; it is disposed in onCleared.
     */
    private val disposables = CompositeDisposable()

    // Reuse the store registered under the uid, or create and register a new one
    private val store: OnboardingStore = run {
        // Lookup and creation run under one lock on storeManager, so callers that also lock it get
        // the same instance for a uid instead of creating two. The nested synchronized blocks take
        // the same monitor again, which JVM monitors allow.
        val storeType = OnboardingStore.STORE_TYPE
        synchronized(storeManager) {
            val existing = synchronized(storeManager) {
                storeManager.store.stores[storeUid] as? OnboardingStore
            }
            existing ?: synchronized(storeManager) {
                // A null or non-OnboardingStore result throws, so building the view model fails
                // rather than leaving it without a store.
                val created = storeManager.createStore(storeType) as? OnboardingStore
                    ?: throw RuntimeException(
                        "StoreManager.createNewChildStoreInstance: ChildStore creation failed."
                    )
                storeManager.attachChildStore(storeType, created, storeUid)
                created
            }
        }
    }

    /**
     * The loading flag is raised for the whole abort. A failed logout is only logged, and the
     * finally block still dispatches GoBack, so the user always leaves the screen. The phone route
     * dispatches GoBack twice.
     */
    private suspend fun abortCountrySelection(onboardingRoute: SignInMethod) {
        continueLoadingState.emit(true)

        if (onboardingRoute is SignInMethod.LogInWithEmail || onboardingRoute is SignInMethod.LogInWithPhone) {
            try {
                authRepository.logout().await()
            } catch (e: Exception) {
                Logger.error("There was an error during logout: ${e.message}")
            } finally {
                store.dispatch(OnboardingAction.GoBack)
                if (onboardingRoute is SignInMethod.LogInWithPhone) {
                    // Phone sign-in needs one more step back
                    store.dispatch(OnboardingAction.GoBack)
                }
            }
        } else {
            store.dispatch(OnboardingAction.GoBack)
        }

        continueLoadingState.emit(false)
    }

    override fun navigateBack() {
        // With no route in the store state, back does nothing.
        val onboardingRoute = store.state.route ?: return

        // Only the Anonymous route gets an analytics event, and it is tracked only in the
        // direct-abort branch below.
        val analyticsEvent = with(onboardingRoute) {
            if (this == SignInMethod.Anonymous) ContinueWithoutLoginTapBackOrXScreenAppearEvent
            else null
        }

        when (onboardingRoute) {
            is SignInMethod.LogInWithEmail,
            is SignInMethod.LogInWithPhone -> {
                // No abort happens here. The dialog result comes back under
                // DIALOG_CONFIRMATION_RESULT_KEY and is handled by the observer in init.
                navigationChannel.navigateWithKey(
                    resultKey = DIALOG_CONFIRMATION_RESULT_KEY,
                    action = ConfirmationDialogDestination(
                        title = resources.getString(
                            R.string.select_country_sign_out_confirmation_title
                        ),
                        text = resources.getString(
                            R.string.select_country_sign_out_confirmation_text
                        ),
                        okLabel = resources.getString(R.string.select_country_sign_out_confirmation_confirm),
                        cancelLabel = resources.getString(R.string.select_country_sign_out_confirmation_discard)
                    )
                )
            }

            else -> {
                analyticsEvent?.let(tracker::track)
                // Abort suspends for logout and the loading flag, so it runs in viewModelScope and
                // is cancelled with the view model.
                viewModelScope.launch { abortCountrySelection(onboardingRoute) }
            }
        }
    }

    override fun continueWithCountry(selectedCountry: Country) {
        // The country is stored before navigating, so the store already holds it when the consents
        // destination opens.
        store.dispatch(OnboardingAction.CountrySelected(selectedCountry))
        navigationChannel.navigate(
            SelectCountryDestination.ToOnboardingConsents(
                country = selectedCountry
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    init {
        // Listens for dialog results on the current navigation node. Only Confirm leads to an
        // abort, and Cancel or other items are dropped.
        navigationChannel.routeState
                .observeResult(DIALOG_CONFIRMATION_RESULT_KEY, navigationChannel.getCurrentNode())
                .filter { it is ConfirmationDialogContextMenuItem.ConfirmationOption }
                .cast(ConfirmationDialogContextMenuItem.ConfirmationOption::class.java)
                .asFlow()
            .filterIsInstance<ConfirmationDialogContextMenuItem.ConfirmationOption.Confirm>()
            .onEach {
                // The route is read again at confirmation time, so a cleared route skips the
                // abort.
                store.state.route?.let { abortCountrySelection(it) }
            }
            .launchIn(viewModelScope)

        // Ties the store's child state to disposables so it stays active until onCleared.
        sideEffectKeepActiveService.subscribeToChildState(store, disposables)
    }

    override fun navigateToSubdivisions(selectedCountry: Country) {
        // Stores the country first, then lets the base class navigate to subdivisions.
        store.dispatch(OnboardingAction.CountrySelected(selectedCountry))
        super.navigateToSubdivisions(selectedCountry)
    }

    override suspend fun detectCountry(): SourcedCountryCode {
        // Onboarding detects the country with the LimitedDetection strategy instead of the base
        // behaviour.
        return countryDetector.detectCountryCode(CountryDetector.DetectionStrategy.LimitedDetection)
    }

    companion object {
        /**
         * Shared by navigateWithKey and observeResult, so both must use the same key.
         */
        private const val DIALOG_CONFIRMATION_RESULT_KEY = "key_dialog_confirmation_result"
    }
}
