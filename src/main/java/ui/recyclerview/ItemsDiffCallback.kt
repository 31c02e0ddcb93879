/*
 * DiffUtil callback over two untyped lists. Items match by equals, contents match when both items
 * have the same runtime class, and the change payload is the new item itself.
 */
package ui.recyclerview

import androidx.recyclerview.widget.DiffUtil

class ItemsDiffCallback(
    private val oldCollection: List<Any>,
    private val newCollection: List<Any>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldCollection[oldItemPosition] == newCollection[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldCollection[oldItemPosition]::class == newCollection[newItemPosition]::class

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        newCollection[newItemPosition]

    override fun getNewListSize(): Int = newCollection.size

    override fun getOldListSize(): Int = oldCollection.size
}
