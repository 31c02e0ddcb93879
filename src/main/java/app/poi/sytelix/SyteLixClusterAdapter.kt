package app.poi.sytelix

import android.content.Context
import app.viewmodel.inject.PoiResultRowDivider
import app.viewmodel.inject.PoiResultRowDivider.Offset
import com.jalnenor.cs.scouting.R

/**
 * Adds appropriate cluster layouts to [PoiResultRowDivider]
 */
class SyteLixClusterAdapter(context: Context) : PoiResultRowDivider(context) {
  /**
   * Super's types are spread first so their order is kept; the two sytelix layouts are appended
   * after them.
   */
  override val itemViewTypes: List<Int> = listOf(
          *super.itemViewTypes.toTypedArray(),
          R.layout.layout_poi_cell_sytelix_cluster,
          R.layout.layout_poi_cell_sytelix_stress_kpi
  )

  override fun getOffsetForViewType(viewType: Int): Offset {
    return when (viewType) {
      R.layout.layout_poi_cell_sytelix_cluster -> Offset(marginMedium)
      // Any other id falls back to super.getOffsetForViewType.
      R.layout.layout_poi_cell_sytelix_stress_kpi -> Offset(marginSmall)
      else -> super.getOffsetForViewType(viewType)
    }
  }
}
