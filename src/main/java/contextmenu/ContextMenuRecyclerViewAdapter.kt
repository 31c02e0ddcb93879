/*
 * Adapter for context menu rows that chooses one of three layouts from the item's class and binds
 * each row to its item and the shared click listener. The layout id itself is the view type, so
 * RecyclerView recycles rows only among items that use the same layout.
 */
package contextmenu

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.AddNewWeedItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.CancelItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ChangeDiseaseItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ChangeWeedItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.DeleteItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.EditInsectsNumberItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IdentifyDiseaseItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IdentifyWeedItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.NotesItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ProductRecommendationItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ResetInsectsItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ResubmitPictureItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ShareResultItem
import ui.recyclerview.BaseRecyclerViewAdapter
import ui.recyclerview.BindingViewHolder

class ContextMenuRecyclerViewAdapter(
    private val onItemClick: OnItemClickListener,
) : BaseRecyclerViewAdapter() {

    /**
     * Most action items share the static layout, CancelItem uses the divider layout and
     * ProductRecommendationItem uses the customizable one. Any other class yields null, which
     * resolveItemType turns into an exception, so a new item class must be added here.
     */
    private fun layoutIdForItem(position: Int) =
        when (val item = items[position]) {
            is AddNewWeedItem,
            is ResubmitPictureItem,
            is ResetInsectsItem,
            is EditInsectsNumberItem,
            is ShareResultItem,
            is IdentifyDiseaseItem,
            is ChangeDiseaseItem,
            is IdentifyWeedItem,
            is ChangeWeedItem,
            is NotesItem,
            is DeleteItem,
            -> R.layout.item_context_menu_static
            is CancelItem -> R.layout.item_context_menu_with_divider
            is ProductRecommendationItem -> R.layout.item_context_menu_customizable
            else -> null
        }

    /**
     * The exception message carries the simple class name of the item at that position.
     */
    override fun resolveItemType(position: Int): Int = layoutIdForItem(position) ?: throw RuntimeException(
        "[ContextMenuRecyclerViewAdapter] getLayoutIdForPosition: Unsupported model: ${items.getOrNull(position)?.javaClass?.simpleName}"
    )

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // keys are data binding variable ids
        holder.bindVariables(
            mapOf(
                45 to items[position],
                16 to onItemClick,
            )
        )
    }

    override fun getItemCount() = items.size
}
