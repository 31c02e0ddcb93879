/*
 * Data-binding adapters for RecyclerView attributes that add an item decoration, toggle change
 * animations, and pair an adapter with an item list. bindItems installs the adapter only when a
 * different one is set, then gives the items to assignItems. assignItems accepts only a
 * BaseRecyclerViewAdapter and throws a RuntimeException for any other adapter.
 */
package ui.recyclerview

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewBindings {

    @JvmStatic
    @BindingAdapter("app:addItemDecoration")
    fun addItemDecoration(recyclerView: RecyclerView, decorator: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(decorator)
    }

    @JvmStatic
    @BindingAdapter("animationsEnabled")
    fun setAnimationsEnabled(recyclerView: RecyclerView, animationsEnabled: Boolean) {
        (recyclerView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations =
            animationsEnabled
    }

    @JvmStatic
    @BindingAdapter("adapter", "items")
    fun bindItems(
        recyclerView: RecyclerView,
        recyclerViewAdapter: RecyclerView.Adapter<BindingViewHolder>,
        items: List<Any>?
    ) {
        // A null list leaves both the adapter and its items untouched.
        if (items == null) return
        // Setting the adapter only when it differs avoids resetting the RecyclerView on every
        // rebinding with the same adapter.
        if (recyclerView.adapter != recyclerViewAdapter) {
            recyclerView.adapter = recyclerViewAdapter
        }
        assignItems(recyclerViewAdapter, items, recyclerView)
    }

    private fun assignItems(
        adapter: RecyclerView.Adapter<BindingViewHolder>?,
        items: List<Any>,
        recyclerView: RecyclerView
    ) {
        when (adapter) {
            null -> {
                throw RuntimeException(
                    "Could not assign items. RecyclerView (id = ${recyclerView.id}) has no adapter assigned"
                )
            }
            !is BaseRecyclerViewAdapter -> {
                throw RuntimeException(
                    "Could not assign items. RecyclerView's (id = ${recyclerView.id}) adapter is not of BaseRecyclerViewAdapter type"
                )
            }
            else -> {
                // Assigning items runs the adapter's onItemsChanged hook with the old and new
                // lists.
                adapter.items = items
            }
        }
    }
}
