/*
 * Defines the contract for the subdivision selection screen's view model: loading and list flows,
 * a writable search query, a title, and refresh, back and continue actions.
 */
package com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel

import com.jalnenor.scoutingapp.models.navigation.ContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountrySubdivisionViewData
import app.factory.session.Country
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.Parcelize
import app.viewmodel.base.BaseFlowViewModel

abstract class SelectSubdivisionViewModel : BaseFlowViewModel() {
    /**
     * Both the class and newCountry are open, so subclasses can extend this parcelable context and
     * override the country.
     */
    @Parcelize
    open class Model(open val newCountry: Country) : ContextModel

    abstract val loading: StateFlow<Boolean>
    abstract val searchQuery: MutableStateFlow<String>
    abstract val subdivisions: StateFlow<List<CountrySubdivisionViewData>>
    abstract val title: String

    abstract fun refresh()
    abstract fun onBackClicked()
    abstract fun onContinueClicked()
    abstract val isContinueEnabled: StateFlow<Boolean>
}
