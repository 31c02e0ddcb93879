package app.navigation2

import androidx.compose.runtime.Composable
import viewmodel.findDefaultViewModelName
import viewmodel.viewModel
import app.selectcountry.SelectSubdivisionScreen
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectSubdivisionViewModel

/**
 * The content of the SelectSubdivision screen.
 */
internal object SelectSubdivisionLambda {
    @Composable
    fun Content() {
        // Resolves the view model from the nearest ViewModelStoreOwner, by the route's viewModelName
        val viewModel: SelectSubdivisionViewModel = viewModel(SelectSubdivisionViewModel::class, findDefaultViewModelName())
        SelectSubdivisionScreen.SelectSubdivision(viewModel)
    }
}
