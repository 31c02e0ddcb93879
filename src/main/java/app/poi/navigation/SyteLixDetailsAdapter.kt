/*
 * Maps each cell model in the adapter's items to a layout and binds it to its view holder,
 * deferring to PoiDetailsAdapter for whatever it does not recognise. resolveLayoutId chooses a
 * layout by the item's runtime type and falls back to the base when nothing matches. bindModel
 * works the other way round: the base gets the first chance to bind, and only unbound models are
 * checked here. Both methods look up the same position, so a new cell type needs a layout branch
 * and a binding branch, here or in the base.
 */
package app.poi.navigation

import app.poi.adapter.PoiDetailsAdapter
import ui.recyclerview.BindingViewHolder
import app.poi.cell.OtherPersonalizedResultCell
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.PoiMapCell
import app.poi.cell.RecognitionSuggestion2020Cell
import app.poi.cell.ResultsHeaderCell
import app.poi.cell.RetakePhotoCell
import app.poi.cell.SearchOtherButtonCell
import app.poi.cell.SearchOtherQuestionCell
import app.poi.cell.UserMadeSuggestionCell
import com.jalnenor.cs.scouting.R
import app.collection.diff.DiffCallbackFactory
import kotlin.Pair

class SyteLixDetailsAdapter(poiDetailsDiffCallbackBuilder : DiffCallbackFactory) : PoiDetailsAdapter(poiDetailsDiffCallbackBuilder) {
  /**
   * The when yields null for any type not listed, and the elvis operator then passes that position
   * to the base implementation. For example, a cell type missing from this list still gets
   * whatever layout the base returns for it.
   */
  override fun resolveLayoutId(position: Int): Int? {
    val item = items[position]
    return when {
      item is ResultsHeaderCell -> R.layout.layout_poi_cell_suggestions_sectionheader_2020
      item is RecognitionSuggestion2020Cell -> R.layout.layout_poi_cell_recognitionsuggestion_2020
      item is UserMadeSuggestionCell -> R.layout.layout_poi_cell_user_made_recognitionsuggestion_2020
      item is RetakePhotoCell -> R.layout.layout_poi_cell_retakephoto_2020
      item is PoiMapCell -> R.layout.layout_poi_cell_map
      item is PoiErrorMessageCell -> R.layout.layout_poi_cell_errormessage_2020
      item is SearchOtherQuestionCell -> R.layout.layout_poi_cell_searchother_question_2020
      item is SearchOtherButtonCell -> R.layout.layout_poi_cell_searchother_button_2020
      item is OtherPersonalizedResultCell -> R.layout.layout_poi_cell_recognitionsuggestion_other_2020

      else -> null
    } ?: super.resolveLayoutId(position)
  }

  /**
   * Returns true once either the base or this override bound the model, so a false result means no
   * branch matched the model type.
   */
  override fun bindModel(holder: BindingViewHolder, model: Any, position: Int): Boolean {
    var handled = super.bindModel(holder, model, position)
    // First check if the base class bound this model.
    if (!handled) {
      // If not go on to check if the model is of type that we can handle here.
      // Key 45 binds the model, key 24 its position.
      when (model) {
        is ResultsHeaderCell,
        is RetakePhotoCell,
        is PoiMapCell,
        is OtherPersonalizedResultCell -> {
          // These cells bind the model alone, with no position variable.
          holder.bindVariables(mapOf(
              Pair(45, model))
          )
          handled = true
        }

        is RecognitionSuggestion2020Cell,
        is UserMadeSuggestionCell -> {
          // Suggestion cells also receive their adapter position, so a cell at position 3 is bound
          // with 3 alongside its model.
          holder.bindVariables(
              mapOf(
                  Pair(45, model),
                  Pair(24, position))
          )
          handled = true
        }
      }
    }
    return handled
  }
}
