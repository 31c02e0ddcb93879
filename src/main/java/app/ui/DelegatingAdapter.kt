/*
 * Adapts GenericAdapter so that a list can be set up by passing its binding creation and item
 * binding as two lambdas, without writing a subclass.
 */
package app.ui

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

open class DelegatingAdapter<ViewModel, Model, Binding : ViewDataBinding>(
    private val bindViewHolderDelegate: (Binding, Model) -> Unit,
    private val createViewHolderBindingDelegate: (ViewGroup) -> ViewDataBinding
) : GenericAdapter<ViewModel, Model, Binding>() {
    override fun bindItem(binding: Binding, element: Model) = bindViewHolderDelegate(binding, element)

    override fun createBinding(parent: ViewGroup): ViewDataBinding = createViewHolderBindingDelegate(parent)
}
