/*
 * Contract for turning a typed view model into a list of cell models.
 */
package app.factory2

import app.poi.cell.PoiCellModel
import app.poi.viewmodel2.PhotoBucketViewModel2

interface PoiItemsProvider<VM : PhotoBucketViewModel2> {

    fun getItems(viewModel: VM): List<PoiCellModel>
}
