/*
 * Drives a country picker. The repository's country list, a detected country, the saved context
 * and the user's taps are combined into one selected country, a sorted list filtered by the search
 * text, and loading and continue flags. Creating the object starts a non-forced fetch, and the
 * list itself arrives through `observeCountries`. On continue, a country with subdivisions goes to
 * the subdivision screen. Any other country is checked against its consents before the country is
 * updated or the consents screen is opened. `selectedCountryState`, `searchQuery` and the two
 * loading flows are the mutable state that every derived flow reads.
 */
package com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.extensions.applyStrategy
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountryViewData

import app.core.resources.ResourceProvider
import app.core.resources.SchedulerSource

import app.country.SupportedCountryRepository
import app.country2.CountryManager
import app.countryselect2.CountrySorter
import app.factory.session.Country
import app.factory.session.CountryCode
import app.factory.session.SourcedCountryCode
import app.navigation4.SelectCountryDestination
import app.repository.ConsentsRepository
import app.repository.UserSettings
import app.context.ContextViewModel
import app.state.createContextModelState
import app.popup.TimedPopupMessage
import navigation.NavAction
import navigation.NavigatorProvider
import country.detection.api.CountryDetector
import viewdata.CountryViewDataFactory
import app.toast.ToastService
import component.util.emptyString

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

open class DefaultSelectCountryViewModel(
    private val resourceProvider: ResourceProvider,
    private val countriesRepository: SupportedCountryRepository,
    protected val countryDetector: CountryDetector,
    private val countryViewDataFactory: CountryViewDataFactory,
    val consentsRepository: ConsentsRepository,
    private val countryViewDataSortingStrategy: CountrySorter,
    private val dispatcherProvider: SchedulerSource,
    private val navigation: NavigatorProvider,
    private val toastService: ToastService,
    private val savedState: SavedStateHandle,
    private val userSettingsRepository: UserSettings,
    private val countryManager: CountryManager
) : SelectCountryViewModel() {

    /**
     * Context backed by the saved state handle; its `contextFlow` supplies the preselect flag, the
     * previously selected country and the detected-country visibility used below.
     */
    private val viewModelState: ContextViewModel<SelectCountryViewModel.Model> =
        createContextModelState(savedState)

    protected val navigationChannel = navigation.createNavigator(SelectCountryDestination)

    private val preselectDetectedCountry: Flow<Boolean> = viewModelState.contextFlow
        .map { it.preselectDetectedCountry }

    /**
     * Detection runs only once something collects this flow. The replay of one gives late
     * subscribers the last result. With `WhileSubscribed()`, detection runs again if subscribers
     * return after all of them have left.
     */
    private val detectedCountry: SharedFlow<SourcedCountryCode> = flow {
        emit(detectCountry())
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    final override val title: String = resourceProvider.getString(R.string.country_selection_scene_title)

    final override val searchQuery = MutableStateFlow(String.emptyString())

    private val selectedCountryState = MutableStateFlow<SupportedCountry?>(null)

    /**
     * Countries with an empty code are dropped, so they can neither be shown nor matched during
     * preselection.
     */
    private val supportedCountries: Flow<List<SupportedCountry>> = countriesRepository
        .observeCountries()
        .map { countries -> countries.filter { !it.code.isEmpty() }.toList() }
        .flowOn(dispatcherProvider.computationScheduler())

    /**
     * `combine` emits nothing until all five sources have emitted. No country is resolved before
     * detection finishes and the context is available. A tapped country wins; otherwise the code
     * from `defaultLazy()` is tried first, then the remaining fallbacks.
     */
    private val selectedCountry: StateFlow<SupportedCountry?> = combine(
        supportedCountries,
        selectedCountryState,
        viewModelState.contextFlow.map { CountryCode.create(it.selectedCountry.code) },
        detectedCountry,
        preselectDetectedCountry
    ) { allCountries, selectedCountry, previouslySelectedCountry, detectedCountry, preselectDetectedCountry ->
        val resolvedSelectedCountry = selectedCountry?.code ?: CountryCode.defaultLazy()

        // When the preselect flag is set, the detected code takes the "previous selection" slot,
        // so the stored previous selection is ignored. The user profile country is still tried
        // before the detected one.
        findPreselectedCountry(
            allCountries,
            resolvedSelectedCountry,
            if (preselectDetectedCountry) {
                CountryCode.create(detectedCountry.countryCode)
            } else {
                previouslySelectedCountry
            },
            CountryCode.create(detectedCountry.countryCode)
        )
    }
        .flowOn(dispatcherProvider.computationScheduler())
        .toStateFlow(null)

    /**
     * Rebuilt whenever the list, the selection or the detected country changes.
     * `replayExpirationMillis = 0` clears any cached value once no subscriber remains.
     */
    private val countriesViewData: SharedFlow<List<CountryViewData>> = combine(
        supportedCountries,
        selectedCountry,
        detectedCountry
    ) { allCountries, selectedCountry, detectedCountry ->
        createCountriesViewData(allCountries, selectedCountry, detectedCountry)
    }.flowOn(dispatcherProvider.computationScheduler())
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(replayExpirationMillis = 0))

    /**
     * Only the search text is debounced, so list changes pass through at once. A query is applied
     * once typing pauses for 300 ms. Because `debounce` also delays the first value, nothing is
     * emitted here for at least 300 ms after collection starts.
     */
    private val filteredCountries = combine(
        countriesViewData,
        searchQuery.debounce(300)
    ) { countries, searchPhrase ->
        filterCountriesByName(countries, searchPhrase)
    }.flowOn(dispatcherProvider.computationScheduler())
        .toStateFlow(emptyList())

    protected val continueLoadingState = MutableStateFlow(false)

    protected val countriesLoadingState = MutableStateFlow(false)

    /**
     * Whitespace-only text counts as no search, which matches `filterByName` returning every item
     * for a blank phrase.
     */
    private val hasSearchText = searchQuery.map { it.isNotBlank() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val hasSelectedCountry = selectedCountry.map { it != null }
        .toStateFlow(false)

    /**
     * The picker reports refreshing while either the consent fetch or the country fetch is
     * running.
     */
    private val isLoading = combine(
        continueLoadingState,
        countriesLoadingState
    ) { continueLoading, countriesLoading -> continueLoading || countriesLoading }
        .toStateFlow(false)

    /**
     * Reads as true until the context emits.
     */
    private val showDetectedCountry: StateFlow<Boolean> = viewModelState.contextFlow
        .map { it.showDetectedCountry }
        .toStateFlow(true)

    /**
     * Both `isLoading` inputs carry the same value. Continue is enabled only when nothing is
     * loading and a country has been resolved.
     */
    private val canContinue: StateFlow<Boolean> = combine(
        isLoading,
        isLoading,
        hasSelectedCountry
    ) { loading, alsoLoading, hasSelection ->
        !loading && !alsoLoading && hasSelection
    }.toStateFlow(false)

    init {
        // A non-forced fetch; the result reaches `supportedCountries` through the repository's
        // observed flow, not through this call.
        fetchCountries(false)
    }

    /**
     * Every item receives the selected code, or `defaultLazy()` when none is resolved, plus the
     * detected code and `onCountrySelected` as its click action. The whole list is then passed
     * through the sorter via `applyStrategy`.
     */
    private fun createCountriesViewData(
        supportedCountries: Collection<SupportedCountry>,
        selectedCountry: SupportedCountry?,
        detectedCountry: SourcedCountryCode
    ): List<CountryViewData> {
        return supportedCountries.map {
            countryViewDataFactory.create(
                supportedCountry = it,
                selectedCountryCode = (selectedCountry?.code ?: CountryCode.defaultLazy()).asString(),
                detectedCountryCode = detectedCountry.countryCode,
                onClickAction = ::onCountrySelected
            )
        }.applyStrategy(countryViewDataSortingStrategy)
    }

    // Priority: manual selection, previous selection, user profile country, detected country.
    private fun findPreselectedCountry(
        supportedCountries: Collection<SupportedCountry>,
        manuallySelectedCountry: CountryCode,
        previouslySelectedCountry: CountryCode,
        detectedCountry: CountryCode
    ): SupportedCountry? {
        // If two countries share a code, the later one is kept in the map.
        val countryMap = supportedCountries.associateBy { it.code }
        val userProfileCountry = CountryCode.create(userSettingsRepository.userProfile.code)
        // Each candidate is used only when it is non-empty and present in the list. For example,
        // if the manual code is missing from the list but the previous code is present, the
        // previous country is returned.
        return when {
            !manuallySelectedCountry.isEmpty() && manuallySelectedCountry in countryMap ->
                countryMap[manuallySelectedCountry]

            !previouslySelectedCountry.isEmpty() && previouslySelectedCountry in countryMap ->
                countryMap[previouslySelectedCountry]

            !userProfileCountry.isEmpty() && userProfileCountry in countryMap ->
                countryMap[userProfileCountry]

            !detectedCountry.isEmpty() && detectedCountry in countryMap ->
                countryMap[detectedCountry]

            else -> null
        }
    }

    /**
     * Matching is a case-insensitive substring test. For example, "an" matches "France". A blank
     * phrase returns the input list unchanged.
     */
    private fun <T> filterByName(
        items: List<T>,
        searchPhrase: String,
        nameExtractor: (T) -> String
    ): List<T> {
        return if (searchPhrase.isBlank()) {
            items
        } else {
            items.filter { nameExtractor(it).contains(searchPhrase, ignoreCase = true) }
        }
    }

    private fun filterCountriesByName(
        countries: List<CountryViewData>,
        searchPhrase: String
    ) = filterByName(countries, searchPhrase) { it.name }

    /**
     * Does nothing until a country is resolved. The subdivision path skips the consent check
     * entirely.
     */
    override fun onContinueClick() {
        selectedCountry.value?.let {
            val country = Country.fromCode(it.code.asString())
            if (it.hasSubdivisions) {
                navigateToSubdivisions(country)
            } else {
                continueWithCountry(country)
            }
        }
    }

    protected open fun continueWithCountry(selectedCountry: Country) {
        // If the country is already the profile country, this navigates without fetching consents
        // or changing the country; updateCountry only marks the country check done.
        if (isAlreadySelected(selectedCountry)) {
            viewModelScope.launch {
                countryManager.updateCountry(selectedCountry)
                navigationChannel.navigate(SelectCountryDestination.NoArgsDestination)
            }
        } else {
            viewModelScope.launch {
                // Setting this flag disables continue through `canContinue` while consents are
                // fetched.
                continueLoadingState.emit(true)

                // On any exception, a toast is shown, the flag is cleared and the coroutine ends
                // without navigating.
                val consents: MultiConsentsDomainModel = try {
                    consentsRepository.fetchConsentsByCode(selectedCountry.code)
                } catch (e: Exception) {
                    toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.toast_error_unknown))

                    continueLoadingState.emit(false)

                    return@launch
                }
                // The country is updated only when every consent already has a user decision.
                // Otherwise the fetched consents are passed to the consents screen and the country
                // is left unchanged here.
                if (consents.allConsentsHaveUserDecision()) {
                    countryManager.updateCountry(selectedCountry)
                    navigationChannel.navigate(SelectCountryDestination.NoArgsDestination)
                } else {
                    navigationChannel.navigate(
                        SelectCountryDestination.ToMenuConsents(selectedCountry, consents)
                    )
                }
                // Cleared after either branch so continue becomes available again.
                continueLoadingState.emit(false)
            }
        }
    }

    protected open fun navigateToSubdivisions(country: Country) {
        // The origin name comes from the saved-state key "viewModelName" and is an empty string
        // when absent.
        val originViewModelName = savedState.get<String>("viewModelName") ?: String.emptyString()
        navigationChannel.navigate(
            SelectCountryDestination.ToSelectSubdivision(
                country,
                originViewModelName
            )
        )
    }

    /**
     * Called lazily from the `detectedCountry` flow. Subclasses may override it to change how
     * detection is done.
     */
    protected open suspend fun detectCountry(): SourcedCountryCode {
        return countryDetector.detectCountryCode(CountryDetector.DetectionStrategy.FullDetection)
    }

    private fun fetchCountries(forceRefresh: Boolean) {
        viewModelScope.launch {
            // The `finally` block clears the flag after success or failure, so the refreshing
            // state cannot stay set.
            countriesLoadingState.emit(true)

            try {
                countriesRepository.fetchCountries(forceRefresh)
            } catch (e: Throwable) {
                showLoadError(e)
            } finally {
                countriesLoadingState.emit(false)
            }
        }
    }

    private fun showLoadError(e: Throwable) {
        toastService.show(TimedPopupMessage.ClickablePopupMessage(R.string.select_country_list_error))
    }

    /**
     * Compares against the stored profile code exactly as it is held.
     */
    private fun isAlreadySelected(selectedCountry: Country) =
        selectedCountry.code == userSettingsRepository.userProfile.code

    private fun onCountrySelected(country: SupportedCountry) {
        // The emitted country becomes the manual selection. It triggers re-resolution in
        // `selectedCountry`, then a view-data rebuild and a refilter.
        viewModelScope.launch { selectedCountryState.emit(country) }
    }

    final override val isContinueEnabled: StateFlow<Boolean> get() = canContinue

    final override val countries: StateFlow<List<CountryViewData>> get() = filteredCountries


    final override val detectedCountryVisible: StateFlow<Boolean> get() = showDetectedCountry


    final override val isRefreshing: StateFlow<Boolean> get() = isLoading

    final override val hasSearchQuery: StateFlow<Boolean> get() = hasSearchText

    override fun navigateBack() {
        navigationChannel.navigate(NavAction.PopBackStackAction)
    }

    /**
     * A forced fetch, unlike the one started when the object is created.
     */
    final override fun refresh() {
        fetchCountries(true)
    }
}
