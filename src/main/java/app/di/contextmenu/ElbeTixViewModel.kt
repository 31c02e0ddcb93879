/*
 * Exposes the base view model's itemSelections as the injected PublishSubject itself, so any
 * holder of that subject can emit or observe item selections.
 */
package app.di.contextmenu

import androidx.lifecycle.SavedStateHandle
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import app.core.viewmodel.ElbeTixViewModel as BaseContextMenuViewModel
import io.reactivex.subjects.PublishSubject

class ElbeTixViewModel(
    private val contextMenuStream: PublishSubject<IBaseElbeTixItem>,
    savedState: SavedStateHandle
) : BaseContextMenuViewModel(savedState) {

    override val itemSelections: PublishSubject<IBaseElbeTixItem>
        get() = contextMenuStream
}
