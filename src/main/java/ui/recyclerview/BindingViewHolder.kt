/*
 * Wraps a row's data binding; bindVariables sets each variable id to its value and then applies
 * the pending bindings at once.
 */
package ui.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    open fun bindVariables(bindingVariables: Map<Int, Any>) {
        bindingVariables.forEach { (variableId, value) -> binding.setVariable(variableId, value) }
        binding.executePendingBindings()
    }
}
