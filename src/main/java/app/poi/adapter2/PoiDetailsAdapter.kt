/*
 * Extends the base details adapter with nine more cell model types. resolveLayoutId maps each of
 * these model types to its layout, and bindModel binds the same nine types through one binding
 * variable. Both methods defer to the parent class for anything else.
 */
package app.poi.adapter2

import app.collection.diff.DiffCallbackFactory
import app.poi.cell.EmptyTrapCell
import app.poi.cell.NoInternetCell
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.PoiMapCell
import app.poi.cell.PoiNoteCell
import app.poi.cell.RetakePhotoCell
import app.poi.cell.TotalCountCell
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.PestMonitoringResultsHeader
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.RecognisedInsect
import ui.recyclerview.BindingViewHolder

class PoiDetailsAdapter(
    poiDetailsDiffCallbackBuilder: DiffCallbackFactory
) : app.poi.adapter.PoiDetailsAdapter(poiDetailsDiffCallbackBuilder) {

    override fun resolveLayoutId(position: Int): Int? {
        // A type not listed here, or a null result, falls back to the parent's layout lookup.
        return when (val model = items[position]) {
            is PestMonitoringResultsHeader -> R.layout.layout_poi_cell_pestmonitoring_resultsheader
            is RecognisedInsect -> R.layout.layout_poi_cell_insectrecognition
            is PoiNoteCell -> R.layout.layout_poi_cell_note_2020
            is RetakePhotoCell -> R.layout.layout_poi_cell_retakephoto_2020
            is PoiErrorMessageCell -> R.layout.layout_poi_cell_errormessage_2020
            is NoInternetCell -> R.layout.layout_poi_cell_no_internet_2020
            is TotalCountCell -> R.layout.layout_poi_cell_total_count_2020
            is PoiMapCell -> R.layout.layout_poi_cell_map
            is EmptyTrapCell -> R.layout.layout_poi_cell_empty_trap
            else -> null
        } ?: super.resolveLayoutId(position)
    }

    override fun bindModel(holder: BindingViewHolder, model: Any, position: Int): Boolean {
        // The parent binds first; only models it declines fall through to this type list.
        return if (super.bindModel(holder, model, position)) {
            true
        } else {
            // A type added to resolveLayoutId must also be listed here, or bindModel returns false
            // for it.
            when (model) {
                is PestMonitoringResultsHeader,
                is RecognisedInsect,
                is PoiNoteCell,
                is RetakePhotoCell,
                is PoiErrorMessageCell,
                is NoInternetCell,
                is TotalCountCell,
                is PoiMapCell,
                is EmptyTrapCell -> {
                    // 45 is the binding variable id the cell model is bound to
                    holder.bindVariables(mapOf(45 to model))
                    // Returning true marks the model as handled, the same signal used when
                    // checking the parent's result.
                    true
                }
                else -> false
            }
        }
    }
}
