/*
 * Shows items in a RecyclerView, each using the country phone code item layout and bound through a
 * data binding variable.
 */
package app.injection.signphone

import androidx.recyclerview.widget.DiffUtil
import com.jalnenor.cs.scouting.R
import ui.recyclerview.BaseRecyclerViewAdapter
import ui.recyclerview.BindingViewHolder
import ui.recyclerview.ItemsDiffCallback

class CountryPhoneCodeAdapter : BaseRecyclerViewAdapter() {
    /**
     * Every position returns the same layout, so there is only one view type.
     */
    override fun resolveItemType(position: Int): Int = R.layout.layout_country_phone_code_item

    override fun onItemsChanged(oldItems: List<Any>, newItems: List<Any>) {
        // Diffs without move detection and dispatches fine-grained change notifications instead of
        // a full refresh.
        DiffUtil.calculateDiff(ItemsDiffCallback(oldItems, newItems), false).dispatchUpdatesTo(this)
    }

    // Binds the item under binding variable id 45
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) = holder.bindVariables(
            mapOf(
                    Pair(45, items[position])
            )
    )

    override fun getItemCount(): Int = items.size
}
