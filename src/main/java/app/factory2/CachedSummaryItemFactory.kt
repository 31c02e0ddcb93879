/*
 * Builds a PoiStaticHeaderCell from placeholder text on the first call, then returns that same
 * cached cell for every later view model.
 */
package app.factory2

import app.poi.cell.PoiStaticHeaderCell
import app.poi.viewmodel2.PhotoBucketViewModel2

class CachedSummaryItemFactory {
    private var cachedSummary: PoiStaticHeaderCell? = null

    fun getSummary(
        viewModel: PhotoBucketViewModel2
    ) = cachedSummary ?: PoiStaticHeaderCell(viewModel.placeholderText)
        .also { cachedSummary = it }
}
