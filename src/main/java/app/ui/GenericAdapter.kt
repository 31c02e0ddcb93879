/*
 * Backs a RecyclerView with a list replaced through showItems or clear. Each view holder gets its
 * binding from createBinding, and onBindViewHolder fills it through bindItem with the item at that
 * position.
 */
package app.ui

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class GenericAdapter<T, U, Binding : ViewDataBinding> : RecyclerView.Adapter<GenericAdapter.BindingHolder>(),
    ListView<U> {
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<U> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val viewDataBinding = createBinding(parent)
        return BindingHolder(viewDataBinding)
    }

    override fun showItems(elements: List<U>) {
        items = elements
        // Each replacement refreshes the whole list, because no diff between the old and new items
        // is computed.
        notifyDataSetChanged()
    }

    override fun clear() {
        items = emptyList()
        notifyDataSetChanged()
    }

    abstract fun bindItem(binding: Binding, element: U)

    abstract fun createBinding(parent: ViewGroup): ViewDataBinding

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // The holder stores the binding as ViewDataBinding, so this cast holds only if
        // createBinding returned a Binding.
        @Suppress("UNCHECKED_CAST")
        bindItem(holder.binding as Binding, items[position])
    }

    override fun getItemCount(): Int = items.size
}
