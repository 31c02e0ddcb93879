package app.navigation

import android.content.Context
import app.viewmodel.inject.BaseInjectAdapter
import com.jalnenor.cs.scouting.R

/**
 * Supplies the layout configuration of the POI cell view types.
 */
class PoiCellAdapter(context: Context) : BaseInjectAdapter(context) {
    /**
     * View types not listed fall back to the base class configuration.
     */
    override fun createViewHolder(viewType: Int): LayoutConfig =
            when (viewType) {
                // Map and note cells use the hosting layout id for both LayoutConfig arguments.
                // The result cell sets only hostingLayoutId.
                R.layout.layout_poi_cell_map,
                R.layout.layout_poi_cell_note_2020 -> LayoutConfig(
                        getHostingLayoutId(), getHostingLayoutId())
                R.layout.layout_poi_cell_result_icon_title_label_2020 -> LayoutConfig(
                        hostingLayoutId = getHostingLayoutId())
                else -> super.createViewHolder(viewType)
            }
}
