/*
 * Onboarding version of the subdivision screen that shares an OnboardingStore with the country
 * screen through the same uid. Continuing dispatches CountrySelected to that store and then
 * navigates to the onboarding consents destination. Back only dispatches GoBack to the store.
 */
package com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel

import androidx.lifecycle.SavedStateHandle

import app.core.resources.ResourceProvider
import app.core.resources.SchedulerSource
import io.reactivex.disposables.CompositeDisposable

import app.countryselect2.CountrySubdivisionSorter

import app.factory.session.Country
import app.factory.util.StoreStateBinder

import app.country.SupportedCountryRepository
import app.country2.CountryManager
import app.repository.ConsentsRepository
import app.repository.UserSettings

import viewdata.SubdivisionViewDataFactory

import mvi.store.StoreManager

import navigation.NavigatorProvider

import onboarding.OnboardingAction
import onboarding.OnboardingStore

import app.toast.ToastService

import app.navigation4.SelectSubdivisionDestination

internal class OnboardingSelectSubdivisionViewModel(
    resourceProvider: ResourceProvider,
    countriesRepository: SupportedCountryRepository,
    subdivisionViewDataFactory: SubdivisionViewDataFactory,
    subdivisionViewDataSortingStrategy: CountrySubdivisionSorter,
    dispatcherProvider: SchedulerSource,
    userSettingsRepository: UserSettings,
    consentsRepository: ConsentsRepository,
    toastService: ToastService,
    navigation: NavigatorProvider,
    countryManager: CountryManager,
    savedState: SavedStateHandle,
    onBoardingStoreUid: String,
    sideEffectKeepActiveService: StoreStateBinder,
    storeManager: StoreManager
) : DefaultSelectSubdivisionViewModel(
    countriesRepository = countriesRepository,
    savedState = savedState,
    subdivisionViewDataFactory = subdivisionViewDataFactory,
    subdivisionViewDataSortingStrategy = subdivisionViewDataSortingStrategy,
    dispatcherProvider = dispatcherProvider,
    userSettingsRepository = userSettingsRepository,
    consentsRepository = consentsRepository,
    toastService = toastService,
    navigation = navigation,
    resourceProvider = resourceProvider,
    countryManager = countryManager
) {
    // Onboarding Store to manage state between Country selection and Subdivision selection
    private val storeUid: String = onBoardingStoreUid
    /**
     * Holds the child-state subscription from init until onCleared disposes it.
     */
    private val disposables = CompositeDisposable()

    // Reuse the store registered under the uid, or create and register a new one
    private val store: OnboardingStore = run {
        val storeType = OnboardingStore.STORE_TYPE
        // Same lookup as the country screen: one lock on storeManager, with reentrant nested
        // blocks. An existing store under the uid is reused, so both screens see one shared state.
        synchronized(storeManager) {
            val existing = synchronized(storeManager) {
                storeManager.store.stores[storeUid] as? OnboardingStore
            }
            existing ?: synchronized(storeManager) {
                // A null or wrong-typed result throws, so the view model cannot be built without a
                // store.
                val created = storeManager.createStore(storeType) as? OnboardingStore
                    ?: throw RuntimeException(
                        "StoreManager.createNewChildStoreInstance: ChildStore creation failed."
                    )
                storeManager.attachChildStore(storeType, created, storeUid)
                created
            }
        }
    }

    init {
        // Keeps the store's child state active for the lifetime of this view model.
        sideEffectKeepActiveService.subscribeToChildState(store, disposables)
    }

    override fun performContinueStrategy(country: Country) {
        // Dispatch comes before navigation, so the consents step finds the country already in the
        // store.
        store.dispatch(OnboardingAction.CountrySelected(country))
        navigationEvents.navigate(SelectSubdivisionDestination.ToOnboardingConsentsAction(country))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Back does no navigation or logout here. It only dispatches GoBack and leaves the store to
     * handle it.
     */
    override fun onBackClicked() {
        store.dispatch(OnboardingAction.GoBack)
    }
}
