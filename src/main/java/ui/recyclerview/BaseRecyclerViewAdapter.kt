/*
 * Base adapter whose view type is also a data-binding layout resource. Subclasses map each
 * position to a layout id, and onCreateViewHolder inflates that layout into a BindingViewHolder.
 * Assigning items passes the old and new lists to onItemsChanged, which forwards them to the
 * optional callback.
 */
package ui.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    open var items: List<Any> = emptyList()
        set(value) {
            // Keeps the previous list so that the hook receives both lists.
            val oldItems = field
            field = value
            onItemsChanged(oldItems, value)
        }

    var itemsChangedCallback: ((oldItems: List<Any>, newItems: List<Any>) -> Unit)? = null

    protected abstract fun resolveItemType(position: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int = resolveItemType(position)

    open fun onItemsChanged(oldItems: List<Any>, newItems: List<Any>) {
        itemsChangedCallback?.invoke(oldItems, newItems)
    }
}
