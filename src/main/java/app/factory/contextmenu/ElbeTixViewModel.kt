package app.factory.contextmenu

import androidx.lifecycle.SavedStateHandle
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import stream.ContextMenuStream

class ElbeTixViewModel (
        private val contextMenuStream: ContextMenuStream<IBaseElbeTixItem>,
        savedState: SavedStateHandle
)
    : app.core.viewmodel.ElbeTixViewModel(savedState)
{
    /**
     * Returns the injected stream itself on every read, so all readers share one instance.
     */
    override val itemSelections: ContextMenuStream<IBaseElbeTixItem>
        get() = contextMenuStream
}
