/*
 * Keeps up to MAX_SIZE popup thumbnail bindings in insertion order. A binding counts as free when
 * its viewModel is null and as in use otherwise. rotate recycles the oldest entry by clearing it,
 * hiding it and appending it again.
 */
package binding.pool

import android.view.View
import com.jalnenor.scoutingapp.BR
import com.jalnenor.scoutingapp.databinding.LayoutResultThumbnailPopupBinding

class BindingPool {
    private val bindings: MutableList<LayoutResultThumbnailPopupBinding> = mutableListOf()

    val bound get() = bindings.filter { it.viewModel != null }

    val isBelowLimit get() = bindings.size < MAX_SIZE

    // Clears and hides the oldest binding and moves it to the end of the pool.
    fun rotate() {
        // The pool must not be empty here, because removeAt(0) throws on an empty list.
        val binding = bindings.removeAt(0)
        binding.setVariable(BR.viewModel, null)
        binding.root.isClickable = false
        binding.root.visibility = View.INVISIBLE
        bindings.add(binding)
    }

    fun add(binding: LayoutResultThumbnailPopupBinding) {
        bindings.add(binding)
    }

    fun findUnbound() = bindings.firstOrNull { it.viewModel == null }

    fun findBound() = bindings.firstOrNull { it.viewModel != null }

    fun indexOf(binding: LayoutResultThumbnailPopupBinding) = bindings.indexOf(binding)

    companion object {
        const val MAX_SIZE = 3
    }
}
