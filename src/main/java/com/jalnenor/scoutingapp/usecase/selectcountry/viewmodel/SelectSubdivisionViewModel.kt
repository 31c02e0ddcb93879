package com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel

import com.jalnenor.scoutingapp.models.navigation.ContextModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountrySubdivisionViewData
import app.factory.session.Country
import kotlinx.coroutines.flow.m0_2
import kotlinx.coroutines.flow.x_2
import kotlinx.parcelize.Parcelize
import app.viewmodel.base.BaseFlowViewModel

abstract class SelectSubdivisionViewModel : BaseFlowViewModel() {
    /**
     * Being open, subclasses can override newCountry. It is the only constructor property, so it
     * is what gets written to the parcel.
     */
    @Parcelize
    open class Model(open val newCountry: Country) : ContextModel

    abstract val loading: m0_2<Boolean>
    abstract val searchQuery: x_2<String>
    abstract val subdivisions: m0_2<List<CountrySubdivisionViewData>>
    /**
     * This is a plain String rather than a flow, so it is read directly.
     */
    abstract val title: String

    abstract fun refresh()
    abstract fun onBackClicked()
    abstract fun onContinueClicked()
    abstract val hasResults: m0_2<Boolean>
}
