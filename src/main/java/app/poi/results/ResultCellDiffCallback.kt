/*
 * Tells the paging adapter how to diff ListItem values: identity comes from isSameAs, content from
 * equality, and the whole new item is the change payload.
 */
package app.poi.results

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.jalnenor.scoutingapp.usecase.results.model.ListItem

class ResultCellDiffCallback : DiffUtil.ItemCallback<ListItem>(){
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.isSameAs(newItem)

    /**
     * DiffUtil asks for this only when the items match but their contents differ.
     */
    override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
        return newItem
    }
}
