/*
 * Builds a HeaderCell from the suggestions view model's summary title and details.
 */
package app.factory2

import app.di7.SuggestionsBucketViewModel
import app.poi.cell.HeaderCell

class PoiSummaryItemFactory {
    fun create(viewModel: SuggestionsBucketViewModel) = HeaderCell(
        viewModel.getSummaryTitle(),
        viewModel.getSummaryDetails()
    )
}
