/*
 * A RecyclerView that creates its own POI adapter and hides it behind a small API. On construction
 * it adds dividers, declares a fixed size and attaches the adapter. setItems passes the list to
 * the adapter. The two listener setters store the callback on the adapter's presenters for items
 * and sub-items.
 */
package com.jalnenor.scoutingapp.usecase.radar.presentation.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.poi.cell.PoiCellModel
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiItem
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiSubItem
import ui.divider.DividerItemDecoration
import radar.list.RadarPoiAdapter

class PoiRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * This initializer runs before the init block below, so the adapter already exists when
     * setAdapter is called.
     */
    private val adapter = RadarPoiAdapter()

    init {
        addItemDecoration(
            DividerItemDecoration(
                DividerItemDecoration.defaultApplicableViewTypes(),
                context.getDrawable(R.drawable.radar_poi_item_list_divider),
                listOf(R.layout.radar_poi_item)
            )
        )
        // Content changes from the adapter will not resize the RecyclerView, so it can skip a full
        // relayout.
        setHasFixedSize(true)
        setAdapter(adapter)
    }

    fun setItems(data: List<PoiCellModel>) {
        adapter.showItems(data)
    }

    fun setOnPoiItemClickListener(listener: (PoiItem) -> Unit) {
        // Assigning here replaces any earlier item listener, because each presenter keeps only
        // one.
        adapter.poiItemPresenter.listener = listener
    }

    fun setOnPoiSubItemClickListener(listener: (PoiSubItem) -> Unit) {
        adapter.poiSubItemPresenter.listener = listener
    }
}
