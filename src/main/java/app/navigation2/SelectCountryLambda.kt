package app.navigation2

import androidx.compose.runtime.Composable
import viewmodel.findDefaultViewModelName
import viewmodel.viewModel
import app.selectcountry.SelectCountryScreen
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel

/**
 * The content of the SelectCountry screen.
 */
internal object SelectCountryLambda {
    @Composable
    fun Content() {
        // Resolves the view model from the nearest ViewModelStoreOwner, by the route's viewModelName
        val viewModel: SelectCountryViewModel = viewModel(SelectCountryViewModel::class, findDefaultViewModelName())
        SelectCountryScreen(viewModel)
    }
}
