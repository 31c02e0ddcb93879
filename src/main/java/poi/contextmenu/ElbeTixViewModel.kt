/*
 * Context-menu view model whose item-selection stream is the injected publish subject itself, so
 * anyone holding that subject can push selections to observers.
 */
package poi.contextmenu

import androidx.lifecycle.SavedStateHandle

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem

import app.core.viewmodel.ElbeTixViewModel as BasePoiContextMenuViewModel

import io.reactivex.subjects.PublishSubject

class ElbeTixViewModel(
    private val contextMenuStream: PublishSubject<IBaseElbeTixItem>,
    savedState: SavedStateHandle
) : BasePoiContextMenuViewModel(savedState) {

    override val itemSelections get() = contextMenuStream
}
