/*
 * Shared base for the consent list adapters. Subclasses choose each row's layout, while this class
 * diffs old and new item lists and binds each ConsentItem to its row.
 */
package app.consents.adapter

import androidx.recyclerview.widget.DiffUtil
import com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentItem
import ui.recyclerview.BaseRecyclerViewAdapter
import ui.recyclerview.BindingViewHolder
import ui.recyclerview.ItemsDiffCallback
import kotlin.NotImplementedError

abstract class ConsentsRecyclerAdapter : BaseRecyclerViewAdapter() {

    override fun onItemsChanged(oldItems: List<Any>, newItems: List<Any>) {
        // Move detection is off, so a reordered item is sent to the list as a removal plus an
        // insertion rather than a move.
        DiffUtil.calculateDiff(ItemsDiffCallback(oldItems, newItems), false).dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = this.items[position]

        // Any model that is not a ConsentItem fails here at bind time, even if a subclass gave it
        // a layout.
        when (model) {
            is ConsentItem ->
                // 18 is the binding variable id the item is bound to
                holder.bindVariables(
                    mapOf(18 to model)
                )
            else -> throw NotImplementedError("[ConsentsRecyclerAdapter] getLayoutIdForPosition: Unsupported model: ${model.javaClass}")
        }
    }

    override fun getItemCount(): Int = items.size
}
