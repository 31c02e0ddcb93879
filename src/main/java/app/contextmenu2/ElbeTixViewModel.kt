package app.contextmenu2

import androidx.lifecycle.SavedStateHandle
import app.contextmenu.BaseElbeTixViewModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import wv.b_2

class ElbeTixViewModel(private val contextMenuStream: b_2<IBaseElbeTixItem>, savedState: SavedStateHandle) :
    BaseElbeTixViewModel(savedState) {
    /**
     * Returns the injected stream itself, so every call yields the same instance.
     */
    override fun getItemSelections(): b_2<IBaseElbeTixItem> {
        return contextMenuStream
    }
}
