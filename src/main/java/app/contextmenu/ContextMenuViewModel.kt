package app.contextmenu

import androidx.lifecycle.SavedStateHandle
import app.core.viewmodel.ElbeTixViewModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import wv.b_2

class ContextMenuViewModel(
    contextMenuStream: b_2<IBaseElbeTixItem>,
    savedState: SavedStateHandle
) : ElbeTixViewModel(savedState) {

    /**
     * Exposes the injected stream itself, so selections come from contextMenuStream unchanged.
     */
    override val itemSelections = contextMenuStream

}
