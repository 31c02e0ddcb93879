/*
 * Feeds crop cells to a RecyclerView through an AsyncListDiffer. Setting items submits the list to
 * the differ, which diffs it with CropCellDiffCallback. Once the new list is current, refreshItems
 * reports the old snapshot and the new list to the base class through onItemsChanged. Every
 * position uses the same crop cell layout.
 */
package app.ixlerex.view

import androidx.recyclerview.widget.AsyncListDiffer
import app.norvonix.logic.CropCellDiffCallback
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell
import ui.recyclerview.BaseRecyclerViewAdapter
import ui.recyclerview.BindingViewHolder

class CropCellAdapter : BaseRecyclerViewAdapter() {
    /**
     * Built on first use, which is the first read or write of items.
     */
    private val asyncListDiffer by lazy {
        createDiffer()
    }
    /**
     * Copy of the list last passed to onItemsChanged; it becomes the old list on the next refresh.
     */
    private var items2 = emptyList<Any>()

    private fun createDiffer(): AsyncListDiffer<CropCell> {
        val callback = CropCellDiffCallback()
        return AsyncListDiffer(
            this, callback
        )
    }

    private val differ: AsyncListDiffer<CropCell>
        get() = asyncListDiffer

    override fun onItemsChanged(
        oldItems: List<Any>,
        newItems: List<Any>
    ) {
        // The snapshot is stored even when nothing changed, so the next refresh compares against
        // it.
        items2 = newItems.toList()
        // Equal lists, such as the same cells submitted again, skip the base notification.
        if (newItems != oldItems) {
            super.onItemsChanged(oldItems, newItems)
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int
    ) {
        // Only CropCell models can be bound; any other type throws.
        when (val vm = items[position]) {
            is CropCell -> holder.bindVariables(mapOf(45 to vm))
            else -> throw RuntimeException(
                "[PoiDetailsRecyclerViewAdapter] onBindViewHolder: Unsupported model [{${vm.javaClass.canonicalName}]"
            )
        }
    }

    override fun resolveItemType(position: Int): Int {
        return com.jalnenor.cs.scouting.R.layout.layout_cell_crop
    }

    override var items: List<Any>
        get() = differ.currentList
        set(value) {
            // The callback runs once the differ has made the submitted list current, so
            // refreshItems sees the new items.
            differ.submitList(value as List<CropCell>) {
                refreshItems()
            }
        }

    private fun refreshItems() {
        onItemsChanged(items2, items)
    }

    /**
     * Counts the differ's current list, so a newly submitted list is not counted until the differ
     * makes it current.
     */
    override fun getItemCount(): Int = items.size
}
