package app.navigation2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.selectcountry.CountryConfirmation
import app.countryselect.SelectCountryViewModel2

/**
 * The content of the CountryConfirmation screen.
 */
internal object CountryConfirmationLambda {
    @Composable
    fun Content() {
        // A disabled handler: the action given to it does nothing.
        BackHandler(false) {}
        // Resolves the view model from the nearest ViewModelStoreOwner
        val viewModel: SelectCountryViewModel2 = viewModel()
        CountryConfirmation(viewModel)
    }
}
