/*
 * Defines the contract for the country selection screen's view model: read-only flows of state for
 * the UI, a writable search query, a title, and refresh, back and continue actions.
 */
package com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel

import com.jalnenor.scoutingapp.models.navigation.ContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountryViewData
import app.factory.session.Country
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.Parcelize
import app.viewmodel.base.BaseFlowViewModel

abstract class SelectCountryViewModel : BaseFlowViewModel() {
    /**
     * Parcelable navigation context; by default it starts at Country.getDefault() and shows the
     * detected country without preselecting it.
     */
    @Parcelize
    class Model(
        val selectedCountry: Country = Country.getDefault(),
        val showDetectedCountry: Boolean = true,
        val preselectDetectedCountry: Boolean = false
    ) : ContextModel

    abstract val isContinueEnabled: StateFlow<Boolean>
    abstract val countries: StateFlow<List<CountryViewData>>
    /**
     * Mutable, so the UI writes the query directly.
     */
    abstract val searchQuery: MutableStateFlow<String>
    abstract val detectedCountryVisible: StateFlow<Boolean>
    abstract val title: String
    abstract val isRefreshing: StateFlow<Boolean>
    abstract val hasSearchQuery: StateFlow<Boolean>

    abstract fun refresh()
    abstract fun navigateBack()
    abstract fun onContinueClick()
}
