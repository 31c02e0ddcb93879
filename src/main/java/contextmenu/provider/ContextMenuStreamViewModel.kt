/*
 * Exposes the subject it is given as itemSelections, so selections emitted on it reach this view
 * model and every other holder of the same subject.
 */
package contextmenu.provider

import androidx.lifecycle.SavedStateHandle
import app.core.viewmodel.ElbeTixViewModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import io.reactivex.subjects.PublishSubject

class ContextMenuStreamViewModel(
        private val contextMenuStream: PublishSubject<IBaseElbeTixItem>,
        savedState: SavedStateHandle
) : ElbeTixViewModel(savedState) {

    override val itemSelections: PublishSubject<IBaseElbeTixItem> get() = contextMenuStream

}
