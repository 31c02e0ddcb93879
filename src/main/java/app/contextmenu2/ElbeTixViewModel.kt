/*
 * Exposes the injected context-menu subject as the base view model's item selections, so items
 * pushed into that shared stream elsewhere reach this view model.
 */
package app.contextmenu2

import androidx.lifecycle.SavedStateHandle
import app.core.viewmodel.ElbeTixViewModel as BaseElbeTixViewModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import io.reactivex.subjects.PublishSubject

class ElbeTixViewModel(private val contextMenuStream: PublishSubject<IBaseElbeTixItem>, savedState: SavedStateHandle) :
    BaseElbeTixViewModel(savedState) {
    override val itemSelections: PublishSubject<IBaseElbeTixItem> get() {
        return contextMenuStream
    }
}
