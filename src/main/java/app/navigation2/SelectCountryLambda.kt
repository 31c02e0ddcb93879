package app.navigation2

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.selectcountry.SelectCountryScreen
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel

/**
 * The content of the SelectCountry screen.
 */
internal object SelectCountryLambda {
    @Composable
    fun Content() {
        // Resolves the view model from the nearest ViewModelStoreOwner
        val viewModel: SelectCountryViewModel = viewModel()
        SelectCountryScreen(viewModel)
    }
}
