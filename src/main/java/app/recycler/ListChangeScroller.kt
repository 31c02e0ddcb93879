/*
 * Scrolls a RecyclerView back to its first item whenever an update changes the item count; an
 * update of the same size keeps the scroll position.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView

class ListChangeScroller {

    private var lastItemCount = -1

    fun <T> scrollToTopIfSizeChanged(
        itemsRecyclerView: RecyclerView,
        oldItems: List<T>,
        newItems: List<T>,
    ) {
        if (oldItems.size != newItems.size) {
            itemsRecyclerView.scrollToPosition(0)
        }
    }
}
