/*
 * Shows language setting items in a RecyclerView. Default and available languages get separate
 * layouts, both items are bound through the same binding variable, and list changes are applied
 * with DiffUtil.
 */
package app.language

import androidx.recyclerview.widget.DiffUtil
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.screen.language.model.LanguageSettingItem
import ui.recyclerview.BaseRecyclerViewAdapter
import ui.recyclerview.BindingViewHolder
import ui.recyclerview.ItemsDiffCallback

class LanguagesAdapter : BaseRecyclerViewAdapter() {
    override fun resolveItemType(position: Int) :Int {
        // The layout resource id doubles as the view type; any other item type throws.
        return when (val item = items[position]) {
            is LanguageSettingItem.AvailableLanguage -> R.layout.layout_language_item
            is LanguageSettingItem.DefaultLanguage -> R.layout.layout_language_item_default
            else -> throw kotlin.NotImplementedError("[LanguagesAdapter] getLayoutIdForPosition: Unsupported model: ${item.javaClass}")
        }
    }

    public override fun onItemsChanged(oldItems: List<Any>, newItems: List<Any>) {
        // Passing false turns off move detection, so a reordered item is dispatched as a removal
        // plus an insertion.
        DiffUtil.calculateDiff(ItemsDiffCallback(oldItems, newItems), false)
            .dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, i: Int) {
        val item = items[i]
        when {
            // 45 is the data binding variable id the item is bound to
            item is LanguageSettingItem.AvailableLanguage || item is LanguageSettingItem.DefaultLanguage ->
                holder.bindVariables(mapOf(Pair(45, item)))
            else -> throw kotlin.NotImplementedError("[LanguagesAdapter] getLayoutIdForPosition: Unsupported model: ${item.javaClass}")
        }
    }

    /**
     * The count always follows the current items list.
     */
    override fun getItemCount(): Int = items.size
}
