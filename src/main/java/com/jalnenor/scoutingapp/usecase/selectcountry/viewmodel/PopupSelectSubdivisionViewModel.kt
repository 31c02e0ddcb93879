/*
 * View model for the subdivision picker shown as a popup, built on
 * DefaultSelectSubdivisionViewModel. Back presses open an info dialog instead of leaving.
 * Continuing saves the chosen country through countryManager, then turns analytics off and
 * navigates to the start node resolver. loadingState is set to true while the update runs and back
 * to false whichever way it ends. Results of the info dialog come back under KEY_DIALOG_BACK_INFO
 * and are collected in viewModelScope, so collection stops when the view model is cleared.
 */
package com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalnenor.cs.scouting.R
import app.country.SupportedCountryRepository
import app.country2.CountryManager
import app.navigation4.Destination
import app.navigation4.InfoDialogDestination
import app.navigation4.InfoDialogDestination2.InfoDialogBaseDestination
import app.navigation4.GlobalNode
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import navigation.NavigatorProvider
import app.repository.ConsentsRepository
import app.repository.UserSettings
import app.core.resources.ResourceProvider
import app.core.resources.SchedulerSource
import app.factory.session.Country
import app.countryselect2.CountrySubdivisionSorter
import viewdata.SubdivisionViewDataFactory
import timber.log.Timber
import app.toast.ToastService

internal class PopupSelectSubdivisionViewModel(
    resourceProvider: ResourceProvider,
    countriesRepository: SupportedCountryRepository,
    subdivisionViewDataFactory: SubdivisionViewDataFactory,
    subdivisionViewDataSortingStrategy: CountrySubdivisionSorter,
    dispatcherProvider: SchedulerSource,
    userSettingsRepository: UserSettings,
    consentsRepository: ConsentsRepository,
    toastService: ToastService,
    navigation: NavigatorProvider,
    private val countryManager: CountryManager,
    savedState: SavedStateHandle
) : DefaultSelectSubdivisionViewModel(
    resourceProvider,
    countriesRepository,
    subdivisionViewDataFactory,
    subdivisionViewDataSortingStrategy,
    dispatcherProvider,
    userSettingsRepository,
    consentsRepository,
    toastService,
    countryManager,
    navigation,
    savedState
) {

    /**
     * Passes only navigation results that are InfoDialogBaseDestination, so the cast that follows
     * it in init never meets another type.
     */
    private object BackInfoResultFilter : Predicate<Destination<*>> {
        private fun isBackInfoResult(it: Destination<*>): Boolean =
            it is InfoDialogBaseDestination

        override fun test(it: Destination<*>): Boolean = isBackInfoResult(it)

    }

    private val disposables = CompositeDisposable()

    init {
        // The filter must run before the cast: other destination types are dropped here rather
        // than failing the cast. The Rx stream is turned into a flow and collected until
        // viewModelScope is cancelled.
        navigationEvents.routeState
            .observeResult(KEY_DIALOG_BACK_INFO, navigationEvents.getCurrentNode())
            .filter(BackInfoResultFilter)
            .cast(InfoDialogBaseDestination::class.java)
            .asFlow()
            .launchIn(viewModelScope)
    }

    /**
     * Runs only after a successful country update. It clears the loading flag before leaving the
     * screen, disables analytics, then navigates to GlobalNode.StartNodeResolver.
     */
    private suspend fun proceed() {
        loadingState.emit(false)
        userSettingsRepository.setAnalyticsEnabled(false)
        navigationEvents.navigate(GlobalNode.StartNodeResolver)
    }

    /**
     * Shows an info dialog whose title, message and button text come from string resources. Its
     * result is delivered under KEY_DIALOG_BACK_INFO, the key that init observes.
     */
    override fun onBackClicked() {
        navigationEvents.navigateWithKey(
            action = InfoDialogDestination(
                resourceProvider.getString(R.string.forced_state_selection_scene_info_dialog_title),
                resourceProvider.getString(R.string.forced_state_selection_scene_info_dialog_message),
                resourceProvider.getString(R.string.forced_state_selection_scene_info_dialog_ok_button)
            ),
            resultKey = KEY_DIALOG_BACK_INFO
        )
    }

    /**
     * The base cleanup runs first, then this class's own disposables.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * runCatching turns any exception from updateCountry into the failure branch. On failure the
     * error is logged and loading is cleared so the user can try again. On success, proceed clears
     * loading and navigates.
     */
    override fun performContinueStrategy(country: Country) {
        viewModelScope.launch {
            loadingState.emit(true)
            runCatching {
                countryManager.updateCountry(country)
            }.onFailure {
                Timber.e(it, "Failed to enqueue subdivision selection")
                loadingState.emit(false)
            }.onSuccess {
                proceed()
            }
        }
    }

    companion object {
        /**
         * Links the dialog request in onBackClicked to the result observer in init, so both must
         * use this same value.
         */
        private const val KEY_DIALOG_BACK_INFO = "key_dialog_back_info"
    }

}
