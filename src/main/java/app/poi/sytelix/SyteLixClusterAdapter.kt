package app.poi.sytelix

import android.content.Context
import app.viewmodel.inject.InjectAdapter
import com.jalnenor.cs.scouting.R

/**
 * Adds appropriate cluster layouts to [InjectAdapter]
 */
class SyteLixClusterAdapter(context: Context) : InjectAdapter(context) {
  /**
   * Super's types are spread first so their order is kept; the two sytelix layouts are appended
   * after them.
   */
  override val viewTypes: List<Int> = listOf(
          *super.viewTypes.toTypedArray(),
          R.layout.layout_poi_cell_sytelix_cluster,
          R.layout.layout_poi_cell_sytelix_stress_kpi
  )

  override fun createViewType(viewType: Int): ViewType {
    return when (viewType) {
      R.layout.layout_poi_cell_sytelix_cluster -> ViewType(clusterLayoutId())
      // Any other id falls back to super.createViewType.
      R.layout.layout_poi_cell_sytelix_stress_kpi -> ViewType(stressKpiLayoutId())
      else -> super.createViewType(viewType)
    }
  }
}
