package app.poi.results

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.results.model.ListItem
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewDateHeaderViewData
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewHeaderViewData
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewViewData
import ui.recyclerview.BindingViewHolder
import androidx.paging.PagingDataAdapter

class JalveFenPagingListAdapter(
        resultCellDiffUtil: ResultCellDiffCallback
) : PagingDataAdapter<ListItem, BindingViewHolder>(resultCellDiffUtil) {

    /**
     * The layout id doubles as the view type, and onCreateViewHolder inflates it directly, so each model class
     * needs its own layout here. Unknown models and positions without an item throw.
     */
    private fun getLayoutIdForPosition(position: Int): Int{
        return getItem(position)?.let {
            when (it) {
                is PoiPreviewHeaderViewData -> R.layout.layout_poi_header_cell
                is PoiPreviewDateHeaderViewData -> R.layout.layout_poi_header_with_date_cell
                is PoiPreviewViewData -> R.layout.layout_poi_preview_cell
                else  -> throw RuntimeException("[JalveFenPagingListAdapter] getLayoutIdForPosition: Unsupported model")
            }
        } ?: throw RuntimeException("[JalveFenPagingListAdapter] getLayoutIdForPosition: No item for position $position. Number of available items: ${itemCount}")
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Positions without an item bind nothing.
        getItem(position)?.apply {
            // 45 is the data binding variable id the item is bound to
            holder.bindVariables(mapOf(45 to this))
        }

    }

    /**
     * viewType is a layout resource id. The view is not attached to the parent because the
     * RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))
    }

    override fun getItemViewType(position: Int) = getLayoutIdForPosition(position)
}
