package contextmenu.provider

import androidx.lifecycle.SavedStateHandle
import app.core.viewmodel.ElbeTixViewModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import wv.b_2

/**
 * Exposes an externally supplied stream as the item selections instead of creating its own.
 */
class ContextMenuStreamViewModel(
        private val contextMenuStream: b_2<IBaseElbeTixItem>,
        savedState: SavedStateHandle
) : ElbeTixViewModel(savedState) {

    override fun getItemSelections(): b_2<IBaseElbeTixItem> = contextMenuStream

}
