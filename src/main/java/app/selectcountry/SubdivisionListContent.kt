package app.selectcountry

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountrySubdivisionViewData

/**
 * The subdivision rows of the select-subdivision screen, one SubdivisionItem per entry with a
 * divider under each, keyed by the entry key.
 */
@Composable
fun SelectSubdivisionScreen.SubdivisionListContent(items: List<CountrySubdivisionViewData>) {
    LazyColumn {
        items(items, key = { it.key }) { item ->
            SubdivisionItem(data = item)
            Divider()
        }
    }
}
