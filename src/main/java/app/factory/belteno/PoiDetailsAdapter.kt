/*
 * Chooses layouts and binds data for specific cell types in a POI details list, and passes every
 * other type to the base adapter. resolveLayoutId maps the cell type of the item at a position to
 * a layout. When no type matches, it falls back to the superclass. bindModel always lets the
 * superclass bind first. It binds BR.viewModel itself only for result, retake-photo and
 * no-internet cells.
 */
package app.factory.belteno

import com.jalnenor.cs.scouting.BR
import com.jalnenor.cs.scouting.R

import app.collection.diff.DiffCallbackFactory
import app.belteno.BelteNoResultCell
import app.poi.cell.NoInternetCell
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.PoiNoteCell
import app.poi.cell.RetakePhotoCell

import ui.recyclerview.BindingViewHolder

class PoiDetailsAdapter(
    poiDetailsDiffCallbackBuilder: DiffCallbackFactory
) : app.poi.adapter.PoiDetailsAdapter(poiDetailsDiffCallbackBuilder) {
    /**
     * Note and error cells get a layout here, but bindModel below does not bind them. They are
     * bound only if the superclass handles them.
     */
    override fun resolveLayoutId(position: Int): Int? {
        return when (val model = items[position]) {
            is BelteNoResultCell -> R.layout.layout_poi_cell_result_icon_title_label_2020
            is PoiNoteCell -> R.layout.layout_poi_cell_note_2020
            is RetakePhotoCell -> R.layout.layout_poi_cell_retakephoto_2020
            is PoiErrorMessageCell -> R.layout.layout_poi_cell_errormessage_2020
            is NoInternetCell -> R.layout.layout_poi_cell_no_internet_2020
            else -> null
        } ?: super.resolveLayoutId(position)
    }

    override fun bindModel(
        holder: BindingViewHolder,
        model: Any,
        position: Int
    ): Boolean {
        // Base binding runs first. Only when it declines does this class bind the model as
        // BR.viewModel. Other types, including note and error cells, then report false.
        var result = super.bindModel(holder, model, position)
        if (!result) {
            // Starts optimistic so the three matching types return true. The else branch resets
            // it, so unmatched models still report false.
            result = true
            when (model) {
                is BelteNoResultCell,
                is RetakePhotoCell,
                is NoInternetCell -> holder.bindVariables(
                    mapOf(BR.viewModel to model)
                )
                else -> result = false
            }
        }
        return result
    }
}
