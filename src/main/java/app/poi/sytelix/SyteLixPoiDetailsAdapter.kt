/*
 * Extends the POI details list adapter so SyteLix recognition cells, personalised suggestion
 * cells, the add-new-plant cell and the marker photo cell get layouts and data binding. Both
 * resolveLayoutId and bindModel ask the parent first and handle these cell classes only when the
 * parent does not.
 */
package app.poi.sytelix

import app.collection.diff.DiffCallbackFactory
import app.poi.adapter.PoiDetailsAdapter
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.AddNewPlantCellModel
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.recognitiondetails.SytelixAddPersonalisedSuggestionCellModel
import sytelix.cells.PersonalisedSuggestionCell
import sytelix.cells.PoiMarkerImageCell
import sytelix.cells.RecognitionGroupCell
import sytelix.cells.RecognitionSuggestionCell
import ui.recyclerview.BindingViewHolder

/**
 * Adds support for SyteLix recognition cells to [PoiDetailsAdapter].
 */
class SyteLixPoiDetailsAdapter(poiDetailsDiffCallbackBuilder: DiffCallbackFactory)
  : PoiDetailsAdapter(poiDetailsDiffCallbackBuilder) {
  /**
   * Unlike the overview adapter, the parent's answer wins here. The class checks below run only
   * when super returns null, and a null from both means no layout is known for that position.
   */
  override fun resolveLayoutId(position: Int): Int? =
      (super.resolveLayoutId(position)
          ?: when (items[position]) {
            is PoiMarkerImageCell -> R.layout.layout_poi_cell_markerphotowithtoolbar
            is AddNewPlantCellModel -> R.layout.layout_poi_cell_add_new_plant
            is RecognitionGroupCell -> R.layout.layout_poi_cell_sytelix_recognitiongroup
            is RecognitionSuggestionCell -> R.layout.layout_poi_cell_sytelix_recognitionsuggestion
            is PersonalisedSuggestionCell -> R.layout.layout_poi_cell_sytelix_recognitionsuggestion_personalised
            is SytelixAddPersonalisedSuggestionCellModel -> R.layout.layout_poi_cell_sytelix_add_personalised_suggestion
            else -> null
          })

  override fun bindModel(
      holder: BindingViewHolder,
      model: Any,
      position: Int
  ): Boolean {
    // A true from super short-circuits the type checks. Otherwise only the six listed classes are
    // bound, through one shared binding variable, and any other model yields false.
    return super.bindModel(holder, model, position) || (
        if (model is RecognitionGroupCell
            || model is RecognitionSuggestionCell
            || model is PersonalisedSuggestionCell
            || model is AddNewPlantCellModel
            || model is SytelixAddPersonalisedSuggestionCellModel
            || model is PoiMarkerImageCell) {
          // 45: binding variable id of the cell model
          holder.bindVariables(
              mapOf(
                  45 to model
              ))
          true
        } else
          false)
  }
}
