package app.poi.viewmodel2

import androidx.lifecycle.LiveData
import app.poi.cell.PoiCellModel

/**
 * The cell models of a POI screen, as the screen's view model builds them.
 */
interface PoiItemsProvider {
    val items: LiveData<List<PoiCellModel>>
}
