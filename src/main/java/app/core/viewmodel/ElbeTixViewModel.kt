/*
 * Exposes context-menu items read from saved state and, when an item is picked, fires a one-shot
 * refresh event and then forwards that item to a stream the subclass supplies. The adapter is
 * given this view model as its click listener, so taps come back through onItemSelected.
 */
package app.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.context.ContextViewModel
import app.state.createContextModelState
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import contextmenu.ContextMenuRecyclerViewAdapter
import contextmenu.OnItemClickListener

abstract class ElbeTixViewModel(
        savedState: SavedStateHandle
) : BaseFlowViewModel(), OnItemClickListener {

    protected abstract val itemSelections: io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>

    private val detailsState: ContextViewModel<PoiDetailsMenuContextModel> = createContextModelState(savedState)

    val refreshTrigger = app.livedata.SingleLiveEvent<Unit>()
    /**
     * Derived from the saved context model, so it updates whenever that model changes and stays
     * empty until the state holds a value.
     */
    val menuItems: LiveData<List<IBaseElbeTixItem>> = detailsState.contextLiveData.map { it.contextModelItems }

    val navigator = ContextMenuRecyclerViewAdapter(this)

    override fun onItemSelected(menuItem: IBaseElbeTixItem) {
        // The refresh event is set before the item is pushed, so a synchronous observer of
        // refreshTrigger runs ahead of itemSelections subscribers.
        triggerRefresh()
        itemSelections.onNext(menuItem)
    }

    private fun triggerRefresh() {
        refreshTrigger.setValue(Unit)
    }
}
