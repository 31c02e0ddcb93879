/*
 * Maps each POI detail cell model to its row layout and fills that row's data binding variables.
 * Anything it does not handle goes to the base adapter. The two methods use the base adapter at
 * opposite ends: layouts are chosen here first and fall back to super, while binding asks super
 * first and binds here only when super declines.
 */
package app.di.injectors

import app.collection.diff.DiffCallbackFactory
import app.poi.adapter.PoiDetailsAdapter as BasePoiDetailsAdapter
import app.poi.cell.NoInternetCell
import app.poi.cell.OtherPersonalizedResultCell
import app.poi.cell.PoiActionCellModel
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.PoiMapCell
import app.poi.cell.PoiNoteCell
import app.poi.cell.RecognitionSuggestion2020Cell
import app.poi.cell.ResultsHeaderCell
import app.poi.cell.RetakePhotoCell
import app.poi.cell.SearchOtherButtonCell
import app.poi.cell.SearchOtherQuestionCell
import app.poi.cell.UserMadeSuggestionCell
import com.jalnenor.cs.scouting.R
import ui.recyclerview.BindingViewHolder

class PoiDetailsAdapter(poiDetailsDiffCallbackBuilder: DiffCallbackFactory) : BasePoiDetailsAdapter(poiDetailsDiffCallbackBuilder) {

    /**
     * Reads the model at the adapter position. Unknown cell types make the when yield null, and
     * the elvis then defers to the base adapter, so a new cell type needs an entry here or in the
     * base.
     */
    override fun resolveLayoutId(position: Int): Int? {
        val model: Any = items[position]
        return when (model) {
            is ResultsHeaderCell -> R.layout.layout_poi_cell_suggestions_sectionheader_2020
            is RecognitionSuggestion2020Cell -> R.layout.layout_poi_cell_recognitionsuggestion_2020
            is UserMadeSuggestionCell -> R.layout.layout_poi_cell_user_made_recognitionsuggestion_2020
            is PoiNoteCell -> R.layout.layout_poi_cell_note_2020
            is RetakePhotoCell -> R.layout.layout_poi_cell_retakephoto_2020
            is PoiMapCell -> R.layout.layout_poi_cell_map
            is PoiActionCellModel -> R.layout.layout_poi_cell_recommendation
            is SearchOtherQuestionCell -> R.layout.layout_poi_cell_searchother_question_2020
            is SearchOtherButtonCell -> R.layout.layout_poi_cell_searchother_button_2020
            is OtherPersonalizedResultCell -> R.layout.layout_poi_cell_recognitionsuggestion_other_2020
            is PoiErrorMessageCell -> R.layout.layout_poi_cell_errormessage_2020
            is NoInternetCell -> R.layout.layout_poi_cell_no_internet_2020
            else -> null
        } ?: super.resolveLayoutId(position)
    }

    // keys are data binding variable ids
    override fun bindModel(holder: BindingViewHolder, model: Any, position: Int): Boolean {
        // Base binding wins: if super already bound the model, nothing is bound again here.
        val result = super.bindModel(holder, model, position)
        if (result) {
            return true
        }
        when (model) {
            is ResultsHeaderCell, is RetakePhotoCell, is PoiMapCell, is NoInternetCell, is OtherPersonalizedResultCell -> {
                // These cells need only the model itself, under variable id 45.
                holder.bindVariables(mapOf(
                    45 to model
                ))
            }
            is UserMadeSuggestionCell -> {
                // Suggestion rows also get their adapter position under id 24; for example, the
                // third row receives 2.
                holder.bindVariables(mapOf(
                    45 to model,
                    24 to position
                ))
            }
            is RecognitionSuggestion2020Cell -> {
                holder.bindVariables(mapOf(
                    45 to model,
                    24 to position
                ))
            }
            else -> return false
        }
        // Reached only after one of the branches above has bound its variables.
        return true
    }
}
