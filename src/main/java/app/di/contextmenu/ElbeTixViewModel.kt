package contextmenu

import androidx.lifecycle.SavedStateHandle
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import menu.BaseContextMenuViewModel
import wv.b_2

class ElbeTixViewModel(
    private val contextMenuStream: b_2<IBaseElbeTixItem>,
    savedState: SavedStateHandle
) : BaseContextMenuViewModel(savedState) {

    /**
     * Every read returns the injected stream itself; no copy or wrapper is made.
     */
    override val itemSelections: b_2<IBaseElbeTixItem>
        get() = contextMenuStream
}
