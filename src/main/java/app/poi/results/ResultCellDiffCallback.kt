package app.poi.results

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.jalnenor.scoutingapp.usecase.results.model.ListItem

class ResultCellDiffCallback : DiffUtil.ItemCallback<ListItem>(){
    @SuppressLint("DiffUtilEquals")
    override fun a(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

    override fun b(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.isSameAs(newItem)

    /**
     * Partial rebinds receive the whole new item as the payload.
     */
    override fun c(oldItem: ListItem, newItem: ListItem): Any? {
        return newItem
    }
}
