/*
 * Exposes an injected PublishSubject of context menu items as itemSelections, so subscribers see
 * only items pushed after they subscribe.
 */
package app.contextmenu

import androidx.lifecycle.SavedStateHandle
import app.core.viewmodel.ElbeTixViewModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import io.reactivex.subjects.PublishSubject

class ContextMenuViewModel(
    contextMenuStream: PublishSubject<IBaseElbeTixItem>,
    savedState: SavedStateHandle
) : ElbeTixViewModel(savedState) {

    override val itemSelections = contextMenuStream

}
