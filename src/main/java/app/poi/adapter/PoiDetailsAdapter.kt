/*
 * Turns a list of cell models into rows: each model's type picks a layout, and the model is then
 * bound into that layout. When the list changes, the adapter computes a diff, dispatches it and
 * keeps the list at its top if it was there. The RecyclerView needed for that is held only between
 * attach and detach. Map rows get a MapViewHolder built from a map parent binding. Subclasses can
 * extend both the layout choice and the binding, and the two must accept the same types.
 */
package app.poi.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.collection.diff.DiffCallbackFactory
import app.poi.cell.HeaderCell
import app.poi.cell.PheromoneTrapImageCell
import app.poi.cell.PoiActionCellModel
import app.poi.cell.PoiDeleteCell
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.PoiImageCell
import app.poi.cell.PoiMapCell
import app.poi.cell.PoiMultiImageCell
import app.poi.cell.PoiMultiImageNoToolbarCell
import app.poi.cell.PoiNoteCell
import app.poi.cell.PoiStaticHeaderCell
import app.poi.cell.RecognitionSuggestionCell
import app.poi.cell.SearchOtherButtonCell
import app.poi.cell.SearchOtherQuestionCell
import app.poi.cell.TotalCountCell
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.MapViewBindingBase
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.AddNewPlantCellModel
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.RecognisedInsect
import ui.recyclerview.BindingViewHolder
import io.reactivex.disposables.CompositeDisposable

open class PoiDetailsAdapter(
    private val poiDetailsDiffCallbackBuilder: DiffCallbackFactory
) : MapAwareViewHolderAdapter() {

    private val disposables = CompositeDisposable()

    /**
     * Set on attach and cleared on detach, so the list is not held after removal. onItemsChanged
     * reads it to keep the scroll position.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        disposables.clear()
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The position must lie within items, or the list lookup throws.
     */
    fun isDeleteItem(position: Int) = items[position] is PoiDeleteCell

    override fun resolveItemType(position: Int): Int {
        // An unsupported model fails here. getOrNull keeps the message itself from throwing for a
        // position outside the list.
        return resolveLayoutId(position)
            ?: throw RuntimeException("[PoiDetailsRecyclerViewAdapter] getLayoutIdForPosition: Unsupported model: ${items.getOrNull(position)?.javaClass?.simpleName}")
    }

    override fun onItemsChanged(oldItems: List<Any>, newItems: List<Any>) {
        val result = DiffUtil.calculateDiff(poiDetailsDiffCallbackBuilder.createDiff(oldItems, newItems))
        // A list shown from its top stays at its top: rows that come above the first one shown (a group's top match
        // after its product card) are not left above the screen.
        val atTop = recyclerView?.canScrollVertically(-1) == false
        // The top check has to come before this dispatch, because rows inserted above shift what
        // is shown. With no attached RecyclerView, atTop is false and nothing scrolls.
        result.dispatchUpdatesTo(this@PoiDetailsAdapter)
        if (atTop) recyclerView?.scrollToPosition(0)
    }

    override fun createPoiDetailsHolder(parentBinding: ViewDataBinding): BindingViewHolder {
        // Only map parent bindings are accepted, and any other binding type throws.
        if (parentBinding !is MapViewBindingBase)
            throw RuntimeException("[PoiDetailsRecyclerViewAdapter] createAsyncViewHolder: Unsupported async parent binding [{${parentBinding::class.java.canonicalName}]")

        return MapViewHolder(parentBinding)
    }

    protected open fun resolveLayoutId(position: Int): Int? {
        // The first matching branch wins, so a model that matches several types gets the earliest
        // listed layout. Null marks the model as unsupported and makes resolveItemType throw.
        return when (val model = items[position]) {
            is HeaderCell -> R.layout.layout_poi_cell_suggestions_sectionheader
            is PoiStaticHeaderCell -> R.layout.layout_poi_cell_static_header
            is PoiMultiImageCell -> R.layout.layout_poi_cell_multiphoto_with_toolbar
            is PoiMultiImageNoToolbarCell -> R.layout.layout_poi_cell_multiphoto_no_toolbar
            is PoiImageCell -> R.layout.layout_poi_cell_photowithtoolbar
            is TotalCountCell -> R.layout.layout_poi_cell_total_count
            is PoiActionCellModel -> R.layout.layout_poi_cell_recommendation
            is PoiDeleteCell  -> R.layout.layout_poi_cell_delete
            is SearchOtherQuestionCell -> R.layout.layout_poi_cell_searchother_question
            is SearchOtherButtonCell -> R.layout.layout_poi_cell_searchother_button
            is PoiNoteCell -> R.layout.layout_poi_cell_note
            is RecognitionSuggestionCell -> when(model.isSearchSuggestion) {
                // True picks the chosen-item layout of the search-other flow. Any other value
                // falls to the recognition suggestion layout.
                true -> R.layout.layout_poi_cell_searchother_chosenitem
                else -> R.layout.layout_poi_cell_recognitionsuggestion
            }
            is PoiErrorMessageCell -> R.layout.layout_poi_cell_errormessage
            is PoiMapCell -> R.layout.layout_poi_cell_map
            is AddNewPlantCellModel -> R.layout.layout_poi_cell_add_new_plant
            is RecognisedInsect -> R.layout.layout_poi_cell_pheromonetrap_insectrecognition_legacy
            is PheromoneTrapImageCell -> R.layout.layout_poi_cell_pheromonetrap_image_legacy
            else -> null
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = items[position]
        // Each type that has a layout also needs a bindModel branch, or its row fails here at bind
        // time.
        if (!bindModel(holder, model, position))
            throw RuntimeException("[PoiDetailsRecyclerViewAdapter] onBindViewHolder: Unsupported model [{${model::class.java.canonicalName}]")
    }

    /**
     * Only rows with this layout are treated as map rows.
     */
    override fun isMapLayout(layoutId: Int): Boolean = layoutId == R.layout.layout_poi_cell_map

    /**
     * Returns false for an unknown type, which onBindViewHolder turns into an exception. The
     * delete cell binds its viewModel instead of the cell, and every other listed type binds the
     * cell itself.
     */
    protected open fun bindModel(holder: BindingViewHolder, model: Any, position: Int): Boolean {
        // 45 is the data binding variable id of the cell model
        when (model) {
            is HeaderCell,
            is PoiStaticHeaderCell,
            is PoiImageCell,
            is TotalCountCell,
            is PoiMultiImageCell,
            is PoiMultiImageNoToolbarCell,
            is RecognitionSuggestionCell,
            is PoiErrorMessageCell,
            is PoiNoteCell,
            is SearchOtherQuestionCell,
            is SearchOtherButtonCell,
            is PoiActionCellModel,
            is AddNewPlantCellModel,
            is PoiMapCell,
            is RecognisedInsect,
            is PheromoneTrapImageCell ->
                holder.bindVariables(mapOf(45 to model))

            is PoiDeleteCell -> holder.bindVariables(mapOf(45 to model.viewModel))

            else -> return false
        }

        // Reached only when a branch above has bound the model.
        return true
    }
}
