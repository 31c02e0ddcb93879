/*
 * Drives a country confirmation screen: the detected country is shared with a replay of one and
 * mapped into view data, while a loading flag flips around its arrival. Confirm reads that same
 * shared country, saves it only when it has no subdivisions, and then navigates to subdivision
 * selection or to the start node.
 */
package app.countryselect

import androidx.lifecycle.viewModelScope
import app.factory.session.Country
import app.country2.CountryManager
import app.navigation4.CountryConfirmationDestination
import app.navigation4.GlobalNode
import app.sync.CountryMigrationManager
import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountryViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import viewdata.CountryViewDataFactory
import navigation.Navigator
import navigation.NavigatorProvider

class DefaultCountryConfirmationViewModel(
    private val countryViewDataFactory: CountryViewDataFactory,
    private val countryMigrationManager: CountryMigrationManager,
    private val countryManager: CountryManager,
    navigation: NavigatorProvider,
) : SelectCountryViewModel2() {

    private val navigator: Navigator<CountryConfirmationDestination> =
        navigation.createNavigator(CountryConfirmationDestination)
    // Without a detected country the user is sent on to the start node.
    private val countries = countryMigrationManager.observeDetectedCountry()
        .catch { if (it is NoSuchElementException) navigator.navigate(GlobalNode.StartNodeResolver) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)
    /**
     * Set true when collection of the countries starts and false on each emitted country;
     * onConfirmClick also raises it while a country without subdivisions is saved.
     */
    override val loadingState = MutableStateFlow(false)
    /**
     * Holds CountryViewData.Empty until the first detected country arrives, then the view data
     * built for it; the factory gets the country code twice and an empty lambda.
     */
    override val countryViewData = countries
        .onStart { loadingState.emit(true) }
        .onEach { loadingState.emit(false) }
        .map { countryViewDataFactory.create(it, it.code.code, it.code.code) { } }
        .toStateFlow(CountryViewData.Empty)
    /**
     * True only when not loading and the view data differs from Empty, so actions stay unavailable
     * before the first country arrives and while a confirm is saving it.
     */
    override val actionsReady = combine(loadingState, countryViewData, ::determineIfActionsReady).toStateFlow(false)

    override fun onStart() {
        if (!countryMigrationManager.isCountryMigrationRequired()) navigator.navigate(GlobalNode.StartNodeResolver)
    }

    override fun onConfirmClick() {
        viewModelScope.launch {
            // Takes the replayed or next detected country; a shared flow never completes, so this
            // suspends until a country is available.
            val country = countries.firstOrNull() ?: return@launch
            if (country.hasSubdivisions) handleCountry(country)
            else {
                loadingState.emit(true)
                countryManager.updateCountry(Country.fromCode(country.code.code))
                loadingState.emit(false)
                handleCountry(country)
            }
        }
    }

    override fun onCancelClick() {
        navigator.navigate(CountryConfirmationDestination.SelectCountry)
    }

    private fun handleCountry(country: SupportedCountry) {
        if (country.hasSubdivisions) navigator.navigate(
            CountryConfirmationDestination.ToSelectSubdivision(Country.fromCode(country.code.code))
        )
        else navigator.navigate(GlobalNode.StartNodeResolver)
    }

    private fun determineIfActionsReady(isLoading: Boolean, viewData: CountryViewData): Boolean =
        !isLoading && viewData != CountryViewData.Empty
}
