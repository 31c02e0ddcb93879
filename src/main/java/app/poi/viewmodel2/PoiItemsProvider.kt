package app.poi.viewmodel2

import androidx.lifecycle.LiveData
import app.poi.cell.PoiCellModel

/**
 * Both the LiveData and the list it holds may be null.
 */
interface PoiItemsProvider {
    fun getItems(): LiveData<List<PoiCellModel?>?>?
}
