package contextmenu

import androidx.lifecycle.SavedStateHandle
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import app.core.viewmodel.ElbeTixViewModel
import wv.b_2

/**
 * 把构造时传入的 context menu stream 作为 Poi context menu 的选项来源。
 */
class ElbeTixStreamViewModel (
    private val contextMenuStream: b_2<IBaseElbeTixItem>,
    savedStateHandle: SavedStateHandle
) : ElbeTixViewModel(savedStateHandle) {

    /**
     * Returns the stream passed at construction, so every read of itemSelections yields that same
     * instance.
     */
    override val itemSelections: b_2<IBaseElbeTixItem>
        get() {
            return contextMenuStream
        }

}
