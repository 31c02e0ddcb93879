/*
 * Shows search results as rows with one layout per supported model type. It applies list changes
 * through DiffUtil instead of redrawing the whole list.
 */
package searchresult

import androidx.recyclerview.widget.DiffUtil
import app.eppocode.EppocodeResultViewModel
import com.jalnenor.cs.scouting.R
import ui.recyclerview.BaseRecyclerViewAdapter
import ui.recyclerview.BindingViewHolder
import ui.recyclerview.ItemsDiffCallback

/**
 * The rows of a threat search: each EppocodeResultViewModel is bound to one
 * selectable_eppocode_result_item through the viewModel variable (id 45).
 */
class SearchResultAdapter : BaseRecyclerViewAdapter() {

    /**
     * The layout id doubles as the view type. Any other model throws NotImplementedError at once,
     * so items may hold only EppocodeResultViewModel entries.
     */
    override fun resolveItemType(position: Int): Int = when (val item = items[position]) {
        is EppocodeResultViewModel -> R.layout.selectable_eppocode_result_item
        else -> throw kotlin.NotImplementedError("[SearchResultAdapter] resolveItemType: Unsupported model: ${item.javaClass}")
    }

    public override fun onItemsChanged(oldItems: List<Any>, newItems: List<Any>) {
        // Moves are not detected (false), so a reordered item shows up as a removal plus an
        // insertion.
        DiffUtil.calculateDiff(ItemsDiffCallback(oldItems, newItems), false)
            .dispatchUpdatesTo(this)
        super.onItemsChanged(oldItems, newItems)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bindVariables(mapOf(Pair(45, items[position])))
    }

    override fun getItemCount(): Int = items.size
}
