/*
 * Lets the user pick a subdivision of a country, then moves on either directly or through a
 * consents screen. The country comes from the saved model state, with the DEFAULT placeholder
 * swapped for the profile country. It is matched against the repository's countries, and that
 * country's subdivisions are combined with the user's tapped choice to get a valid selection. View
 * data is then built and sorted from the subdivisions, and filtered by the debounced search
 * phrase. The loading and working flags together drive the loading indicator and the continue
 * button.
 */
package com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.extensions.applyStrategy
import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountrySubdivisionViewData
import app.country.SupportedCountryRepository
import app.core.resources.ResourceProvider
import app.core.resources.SchedulerSource
import app.core.resources.withAllNonNull2
import app.countryselect2.CountrySubdivisionSorter
import viewdata.SubdivisionViewDataFactory
import app.repository.ConsentsRepository
import app.repository.UserSettings
import app.toast.ToastService
import app.country2.CountryManager
import app.factory.session.Country
import app.navigation4.SelectSubdivisionDestination
import app.popup.TimedPopupMessage
import app.state.createContextModelState
import component.util.emptyString
import navigation.NavAction
import navigation.Navigator
import navigation.NavigatorProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Open so subclasses can override performContinueStrategy and onBackClicked, and use the protected
 * loading flag, navigator and repositories.
 */
internal open class DefaultSelectSubdivisionViewModel(
    protected val resourceProvider: ResourceProvider,
    private val countriesRepository: SupportedCountryRepository,
    private val subdivisionViewDataFactory: SubdivisionViewDataFactory,
    private val subdivisionViewDataSortingStrategy: CountrySubdivisionSorter,
    private val dispatcherProvider: SchedulerSource,
    protected val userSettingsRepository: UserSettings,
    private val consentsRepository: ConsentsRepository,
    private val toastService: ToastService,
    private val countryManager: CountryManager,
    navigation: NavigatorProvider,
    savedState: SavedStateHandle,
) : SelectSubdivisionViewModel() {

    // region model state
    private val modelState = createContextModelState<SelectSubdivisionViewModel.Model>(savedState)
    // endregion

    // region working state
    protected val loadingState = MutableStateFlow(false)
    private val workingState = MutableStateFlow(false)
    // endregion

    // region navigation events
    protected val navigationEvents: Navigator<SelectSubdivisionDestination> =
        navigation.createNavigator(SelectSubdivisionDestination)
    // endregion

    // region flows
    private val searchPhrase = MutableStateFlow(String.emptyString())

    // The default country placeholder is replaced by the country from the user's profile
    private val countrySelection = modelState.contextFlow.map { it.newCountry }
        .map { when (it) {
            Country.DEFAULT -> userSettingsRepository.userProfile
            else -> it
        } }
    // endregion

    // region Screen interface
    final override val title: String = resourceProvider.getString(R.string.state_selection_scene_title)
    // endregion

    // region override view
    final override val loading: StateFlow<Boolean> get() = isWorking
    /**
     * The view writes the query straight into searchPhrase, which feeds both the debounced filter
     * and phraseNotEmpty.
     */
    final override val searchQuery: MutableStateFlow<String> get() = searchPhrase
    final override val subdivisions: StateFlow<List<CountrySubdivisionViewData>> get() = filteredSubdivisions
    final override val isContinueEnabled: StateFlow<Boolean> get() = canContinue

    override fun onBackClicked() = navigationEvents.navigate(NavAction.PopBackStackAction)

    /**
     * The Country passed on is built only from the string form of the selected subdivision's code;
     * the selected country value is not used inside the block.
     */
    final override fun onContinueClicked() = withAllNonNull2(
        selectedSubdivision.value, selectedCountry.value
    ) { selectedSubdivision, selectedCountry ->
        val country = Country.fromCode(
            selectedSubdivision.code.toString()
        )
        performContinueStrategy(country)
    }

    /**
     * Passes true as forceRemoteAndDelete, unlike the init fetch, which passes false.
     */
    override fun refresh() {
        viewModelScope.launch { countriesRepository.fetchCountries(true) }
    }
    // endregion

    // region computed props

    private val phraseNotEmpty = searchPhrase
        .map { it.isNotBlank() }
        .stateIn(false)

    /**
     * True while either flag is true; for example, loading true and working false gives true,
     * which shows loading and disables continue.
     */
    private val isWorking: StateFlow<Boolean> = loadingState.combine(workingState) { loading, working ->
        loading or working
    }.stateIn(false)

    /**
     * Holds the user's last tap as is; it can be stale after the country changes, so
     * selectedSubdivision checks it before use.
     */
    private val selectedSubdivisionState = MutableStateFlow<SupportedCountry.Subdivision?>(null)

    /**
     * Null until the repository and the country selection have both emitted, or when no country's
     * code matches the selection.
     */
    private val selectedCountry: StateFlow<SupportedCountry?> = countriesRepository.observeCountries().combine(
        countrySelection
    ) { countries, countrySelection ->
        countries.find { it.code.sameCode(countrySelection.code) }
    }.stateIn(null)

    /**
     * A null country becomes an empty list, so downstream combines still emit and clear the list.
     */
    private val supportedSubdivisions = selectedCountry.map { it?.subdivisions.orEmpty() }

    /**
     * Keeps the tapped subdivision only while it is in the current country's list; after a country
     * switch it becomes null, which disables continue.
     */
    private val selectedSubdivision = supportedSubdivisions.combine(selectedSubdivisionState) { subdivisions, selection ->
        determineSelectedSubdivision(subdivisions, selection)
    }.flowOn(dispatcherProvider.computationScheduler())
    .stateIn(null)

    /**
     * All view data is rebuilt on every selection change, because each item is created knowing the
     * selected code.
     */
    private val subdivisionsViewData = supportedSubdivisions.combine(selectedSubdivision) { subdivisions, selectedSubdivision ->
        createSubdivisionsViewData(subdivisions, selectedSubdivision)
    }.flowOn(dispatcherProvider.computationScheduler())

    /**
     * The phrase only reaches the filter after 300 ms without typing. Until the first debounced
     * phrase arrives, the list stays at its empty initial value.
     */
    private val filteredSubdivisions = subdivisionsViewData.combine(searchPhrase.debounce(300)) { subdivisions, phrase ->
        filterSubdivisionsByName(subdivisions, phrase)
    }
    .flowOn(dispatcherProvider.computationScheduler())
    .stateIn(emptyList())

    /**
     * Continue is enabled only when nothing is loading or working and a valid subdivision is
     * selected.
     */
    private val canContinue = isWorking.combine(selectedSubdivision) { working, selected ->
        !working && selected != null
    }.stateIn(false)
    // endregion

    // region General
    init {
        // The first load does not force a remote fetch; refresh does.
        viewModelScope.launch {
            countriesRepository.fetchCountries(forceRemoteAndDelete = false)
        }
    }
    // endregion

    // region Mapping
    private fun createSubdivisionsViewData(
        supportedSubdivisions: Collection<SupportedCountry.Subdivision>,
        selectedSubdivision: SupportedCountry.Subdivision?
    ): List<CountrySubdivisionViewData> {
        // A null selection gives a null code, so the factory receives no selected code.
        val selectedCode = selectedSubdivision?.code
        return supportedSubdivisions
            .map { subdivisionViewDataFactory.create(it, selectedCode, ::onSubdivisionSelected) }
            .applyStrategy(subdivisionViewDataSortingStrategy)
    }

    private fun filterSubdivisionsByName(
        items: List<CountrySubdivisionViewData>,
        phrase: String
    ): List<CountrySubdivisionViewData> {
        // Case-insensitive substring match, with the phrase not trimmed. A phrase of only spaces
        // returns every item, while " ab" matches only names containing that leading space.
        return if (phrase.isNotBlank()) items.filter { it.name.contains(phrase, ignoreCase = true) } else items
    }

    private fun determineSelectedSubdivision(
        supportedSubdivisions: Collection<SupportedCountry.Subdivision>,
        selectedSubdivision: SupportedCountry.Subdivision?
    ): SupportedCountry.Subdivision? {
        // Membership relies on Subdivision equality, so a subdivision that is not equal to any in
        // the current list counts as no selection.
        return if (selectedSubdivision != null && supportedSubdivisions.contains(selectedSubdivision)) {
            selectedSubdivision
        } else {
            null
        }
    }
    // endregion

    // region Actions
    private fun onSubdivisionSelected(subdivision: SupportedCountry.Subdivision) {
        // onSubdivisionSelected is handed to the factory as a plain callback, so it starts a
        // coroutine to emit into the state flow.
        viewModelScope.launch {
            selectedSubdivisionState.emit(subdivision)
        }
    }
    // endregion

    // region Strategy
    protected open fun performContinueStrategy(country: Country) {
        // Only the subdivision code is compared with the profile. When it matches, no consents are
        // fetched and the country is not changed; updateCountry only marks the country check done.
        if (country.subdivisionCode == userSettingsRepository.userProfile.subdivisionCode) {
            viewModelScope.launch {
                countryManager.updateCountry(country)
                navigationEvents.navigate(SelectSubdivisionDestination.SelectSubdivisionActionCreatorHolder)
            }
        } else {
            viewModelScope.launch {
                // Turning loading on makes isWorking true, which shows the loading indicator and
                // disables continue while consents are fetched.
                loadingState.emit(true)
                val consents = try {
                    consentsRepository.fetchConsentsByCode(country.code)
                } catch (ex: Exception) {
                    toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.toast_error_unknown))
                    loadingState.emit(false)
                    return@launch
                }
                // If every consent already has a user decision, the country is applied and the
                // flow moves on; otherwise the consents screen gets the country and the fetched
                // consents so the user decides first.
                if (consents.allConsentsHaveUserDecision()) {
                    countryManager.updateCountry(country)

                    navigationEvents.navigate(SelectSubdivisionDestination.SelectSubdivisionActionCreatorHolder)
                } else {
                    navigationEvents.navigate(SelectSubdivisionDestination.ToMenuConsentsAction(country, consents))
                }
                // Loading is reset after either navigation, but not on the error path, which
                // resets it itself before returning.
                loadingState.emit(false)
            }
        }
    }
    // endregion

}
