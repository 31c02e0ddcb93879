/*
 * Extends the POI details list adapter so SyteLix overview cells get their own layouts and data
 * binding. resolveLayoutId picks a layout from the cell's class, and bindModel lets the parent
 * bind first before binding the listed cell types itself.
 */
package app.poi.sytelix

import app.collection.diff.DiffCallbackFactory
import app.poi.adapter.PoiDetailsAdapter
import app.poi.cell.NoInternetCell
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.PoiNoteCell
import app.poi.cell.PoiStressKpiCell
import app.poi.cell.RetakePhotoCell
import com.jalnenor.cs.scouting.R
import sytelix.cells.ClusterCell
import sytelix.cells.ClustersHeaderCell
import ui.recyclerview.BindingViewHolder

/**
 * Adds support for SyteLix clusters to [PoiDetailsAdapter]
 * like 2020 poi details cell layouts.
 */
class SyteLixOverviewPoiDetailsAdapter(poiDetailsDiffCallbackBuilder: DiffCallbackFactory)
  : PoiDetailsAdapter(poiDetailsDiffCallbackBuilder) {
  /**
   * These classes are checked before the parent is asked, so for the types listed here the 2020
   * and SyteLix layouts win over the parent's. Only unlisted types reach super. The position must
   * be a valid index into items.
   */
  override fun resolveLayoutId(position: Int): Int? =
    when (items[position]) {
      is RetakePhotoCell -> R.layout.layout_poi_cell_retakephoto_2020
      is PoiStressKpiCell -> R.layout.layout_poi_cell_sytelix_stress_kpi
      is ClusterCell -> R.layout.layout_poi_cell_sytelix_cluster
      is ClustersHeaderCell -> R.layout.layout_poi_cell_sytelix_clusters_header
      is PoiNoteCell -> R.layout.layout_poi_cell_note_2020
      is NoInternetCell -> R.layout.layout_poi_cell_no_internet_2020
      is PoiErrorMessageCell -> R.layout.layout_poi_cell_errormessage_2020
      else -> null
    } ?: super.resolveLayoutId(position)

  override fun bindModel(
    holder: BindingViewHolder,
    model: Any,
    position: Int
  ): Boolean {
    // The parent binds first, and || skips this block when it succeeds. A type that has a layout
    // here but is not in this list, such as PoiNoteCell, is bound only if the parent binds it.
    return super.bindModel(holder, model, position) || (
            if (model is PoiStressKpiCell
              || model is ClusterCell
              || model is RetakePhotoCell
              || model is NoInternetCell
              || model is ClustersHeaderCell) {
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
