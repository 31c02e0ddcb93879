/*
 * Declares what a country selection screen exposes: state flows for view data, action readiness
 * and loading, plus start, confirm and cancel handlers for subclasses.
 */
package app.countryselect

import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountryViewData
import kotlinx.coroutines.flow.StateFlow

abstract class SelectCountryViewModel2 : BaseFlowViewModel() {
    abstract val countryViewData: StateFlow<CountryViewData>
    abstract val actionsReady: StateFlow<Boolean>
    abstract val loadingState: StateFlow<Boolean>

    abstract fun onStart()
    abstract fun onConfirmClick()
    abstract fun onCancelClick()
}
