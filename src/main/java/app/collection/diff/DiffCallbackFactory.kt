package app.collection.diff

import androidx.recyclerview.widget.DiffUtil
import app.poi.cell.PoiCellModel

class DiffCallbackFactory {

    /**
     * A null old list is treated as empty, so every item in the new list counts as added.
     */
    fun createDiff(old: List<Any>?, new: List<Any>): DiffUtil.Callback {
        return CollectionDiffCallback(
            old,
            new
        )
    }

    private class CollectionDiffCallback(
        private val old: List<Any>?,
        private val new: List<Any>
    ) : DiffUtil.Callback() {

        // Plain equality of the items at both positions
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            old?.get(oldItemPosition) == new[newItemPosition]

        // PoiCellModel items are compared with isTheSame, all others by equality
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Without an old list the result is false. PoiCellModel pairs use isTheSame; mixed or
            // other types fall back to equality.
            return old?.let { collection ->
                val oldModel = collection[oldItemPosition]
                val newModel = new[newItemPosition]

                if (oldModel is PoiCellModel && newModel is PoiCellModel)
                    oldModel.isTheSame(newModel)
                else
                    collection[oldItemPosition] == new[newItemPosition]
            } ?: false
        }

        // Size of the new list
        override fun getNewListSize() = new.size

        // Size of the old list, 0 when there is none
        override fun getOldListSize() = old?.size ?: 0
    }
}
