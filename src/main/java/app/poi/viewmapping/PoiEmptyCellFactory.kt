/*
 * Builds the empty-trap cell from two fixed string resources resolved through the
 * ResourceProvider.
 */
package app.poi.viewmapping

import app.core.resources.ResourceProvider
import app.poi.cell.EmptyTrapCell
import app.poi.cell.PoiCellModel
import app.poi.viewmodel2.PhotoBucketViewModel2
import com.jalnenor.cs.scouting.R

class PoiEmptyCellFactory(private val resourceProvider: ResourceProvider) {
    /**
     * PoiDetailsCellBuilder calls this when a pest-monitoring result has no items.
     */
    fun createEmptyState(vm: PhotoBucketViewModel2): PoiCellModel {
        return EmptyTrapCell(
            title = resourceProvider.getString(R.string.poi_preview_error_no_results_yellow_trap),
            subtitle = resourceProvider.getString(R.string.poidetails_empty_trap_message)
        )
    }
}
