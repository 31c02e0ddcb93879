/*
 * Shows a mixed list of PoiItem and PoiSubItem rows. The element's class picks the item type. At
 * bind time the element and a shared click handler for its class are handed to the row's binding.
 * showItems and clear replace the whole list, and onItemsChanged requests a full refresh.
 */
package radar.list

import app.radar.map.PoiItemClickHandler
import app.radar.map.PoiSubItemClickHandler
import app.ui.ListView
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiItem
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiSubItem
import ui.recyclerview.BaseRecyclerViewAdapter
import ui.recyclerview.BindingViewHolder

class RadarPoiAdapter : BaseRecyclerViewAdapter(), ListView<Any> {
    /**
     * One handler instance serves every PoiItem row, and the private setter keeps replacement
     * inside this class.
     */
    var poiItemPresenter = PoiItemClickHandler()
        private set
    var poiSubItemPresenter = PoiSubItemClickHandler()
        private set

    /**
     * The view type is the layout resource itself, and any other element class throws.
     */
    override fun resolveItemType(position: Int): Int {
        return when (items[position]) {
            is PoiItem -> R.layout.radar_poi_item
            is PoiSubItem -> R.layout.radar_poi_subitem
            else -> throw RuntimeException("No layout found for " + items[position]::class.java.simpleName)
        }
    }

    override fun onItemsChanged(oldItems: List<Any>, newItems: List<Any>) {
        super.onItemsChanged(oldItems, newItems)
        // This full refresh runs after the base handling, so there are no per-row change
        // animations.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // These checks mirror resolveItemType, so a new row class needs a branch in both methods.
        val presenter: Any = when (items[position]) {
            is PoiItem -> poiItemPresenter
            is PoiSubItem -> poiSubItemPresenter
            else -> throw RuntimeException("No viewModel found for " + items[position]::class.java.simpleName)
        }
        // binding variable ids for the item and its presenter
        holder.bindVariables(
            mapOf(
                15 to items[position],
                45 to presenter
            )
        )
    }

    override fun showItems(data: List<Any>) {
        items = data
    }

    override fun clear() {
        items = emptyList()
    }

    override fun getItemCount(): Int = items.size
}
