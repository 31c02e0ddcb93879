/*
 * Extends the POI details adapter with layouts for five more cell types and bindings for three of
 * them, deferring everything else to the base class.
 */
package app.navigation

import app.collection.diff.DiffCallbackFactory
import app.poi.cell.NoInternetCell
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.PoiNoteCell
import app.poi.cell.RetakePhotoCell
import com.jalnenor.cs.scouting.R
import emergence.cell.EmergenceAnalysisResultCell
import ui.recyclerview.BindingViewHolder

/**
 * POI details adapter that also lays out and binds the emergence analysis cells.
 */
class EmergencePoiDetailsAdapter(poiDetailsDiffCallbackBuilder: DiffCallbackFactory) :
        app.poi.adapter.PoiDetailsAdapter(poiDetailsDiffCallbackBuilder) {
    /**
     * Own cell types are matched first; any other item yields null and falls back to the base
     * class layout.
     */
    override fun resolveLayoutId(position: Int): Int? =
            when (items[position]) {
                is EmergenceAnalysisResultCell -> R.layout.layout_poi_cell_result_icon_title_label_2020
                is PoiNoteCell -> R.layout.layout_poi_cell_note_2020
                is RetakePhotoCell -> R.layout.layout_poi_cell_retakephoto_2020
                is PoiErrorMessageCell -> R.layout.layout_poi_cell_errormessage_2020
                is NoInternetCell -> R.layout.layout_poi_cell_no_internet_2020
                else -> null
            } ?: super.resolveLayoutId(position)

    /**
     * The base class gets the first chance to bind; a false result from both means the model
     * stayed unbound.
     */
    override fun bindModel(holder: BindingViewHolder, model: Any, position: Int): Boolean =
            if (!super.bindModel(holder, model, position)) {
                // PoiNoteCell and PoiErrorMessageCell have layouts above but no case here, so only
                // the base class can bind them.
                when (model) {
                    is EmergenceAnalysisResultCell,
                    is RetakePhotoCell,
                    is NoInternetCell -> {
                        holder.bindVariables(
                                mapOf(45 to model))
                        true
                    }
                    else -> false
                }
            } else true
}
