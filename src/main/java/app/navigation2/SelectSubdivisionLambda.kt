package app.navigation2

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.selectcountry.SelectSubdivisionScreen
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectSubdivisionViewModel

/**
 * The content of the SelectSubdivision screen.
 */
internal object SelectSubdivisionLambda {
    @Composable
    fun Content() {
        // Resolves the view model from the nearest ViewModelStoreOwner
        val viewModel: SelectSubdivisionViewModel = viewModel()
        SelectSubdivisionScreen.SelectSubdivision(viewModel)
    }
}
