/*
 * Recycler adapter for a mixed list of crop cells and section headers. Each item's class picks its
 * layout, binding pushes the cell or only the header title into that layout, and list replacements
 * are diffed so only changed rows update. Any other item type throws.
 */
package app.norvonix.ui

import androidx.recyclerview.widget.DiffUtil
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CellHeader
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell
import ui.recyclerview.BaseRecyclerViewAdapter
import ui.recyclerview.BindingViewHolder
import ui.recyclerview.ItemsDiffCallback

class CropsPerComponentAdapter: BaseRecyclerViewAdapter() {
	override fun resolveItemType(position: Int): Int = when (val item = items[position]) {
		is CropCell -> R.layout.crop_item
		is CellHeader -> R.layout.list_item_header
		else -> throw NotImplementedError("[CropsPerComponentAdapter] getLayoutIdForPosition: Unsupported model: ${item.javaClass}")
	}

	/**
	 * Move detection is off, so a reordered item shows up as a removal plus an insertion.
	 */
	override fun onItemsChanged(oldItems: List<Any>, newItems: List<Any>) {
		DiffUtil.calculateDiff(ItemsDiffCallback(oldItems, newItems), false)
			.dispatchUpdatesTo(this)
	}

	override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
		// 45 and 43 are the binding variable ids of the crop and header layouts
		when (val item = items[position]) {
			is CropCell -> holder.binding.setVariable(45, item)
			is CellHeader -> holder.binding.setVariable(43, item.title)
			else -> throw NotImplementedError("[CropsPerComponentAdapter] getLayoutIdForPosition: Unsupported model: ${item.javaClass}")
		}
	}

	/**
	 * The count always follows the current items list.
	 */
	override fun getItemCount(): Int = items.size
}
