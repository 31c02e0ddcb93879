package traplist

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CellHeader
import com.jalnenor.scoutingapp.usecase.selecttrap.view.TrapCell
import androidx.recyclerview.widget.DiffUtil
import trap.TrapItemViewModel
import ui.recyclerview.BaseRecyclerViewAdapter
import ui.recyclerview.BindingViewHolder
import ui.recyclerview.ItemsDiffCallback
import javax.inject.Inject

/**
 * The list of the trap selection dialog: a CellHeader title, then one trap_item row per TrapCell.
 * The layout id doubles as the view type.
 */
class TrapsAdapter @Inject constructor() : BaseRecyclerViewAdapter() {

    override fun resolveItemType(position: Int): Int = when (val item = items[position]) {
        is TrapCell -> R.layout.trap_item
        is CellHeader -> R.layout.list_item_header
        else -> throw NotImplementedError("[TrapsAdapter] resolveItemType: Unsupported model: ${item.javaClass}")
    }

    override fun onItemsChanged(oldItems: List<Any>, newItems: List<Any>) {
        DiffUtil.calculateDiff(ItemsDiffCallback(oldItems, newItems), false)
            .dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // 45 and 43 are the binding variable ids of the trap row (viewModel) and header (title) layouts
        when (val item = items[position]) {
            is TrapCell -> holder.binding.setVariable(45, TrapItemViewModel(
                item.label,
                item.selected,
                "android.resource://${holder.itemView.context.packageName}/drawable/${item.imageName}",
                item.component
            ) { item.onClick(item) })
            is CellHeader -> holder.binding.setVariable(43, item.title)
            else -> throw NotImplementedError("[TrapsAdapter] onBindViewHolder: Unsupported model: ${item.javaClass}")
        }
    }

    override fun getItemCount(): Int = items.size
}
