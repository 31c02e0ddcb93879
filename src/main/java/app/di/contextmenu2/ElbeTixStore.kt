/*
 * Passes the saved state handle to ElbeTixViewModel and exposes the supplied PublishSubject of
 * items as its itemSelections stream.
 */
package app.di.contextmenu2

import androidx.lifecycle.SavedStateHandle
import app.core.viewmodel.ElbeTixViewModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import io.reactivex.subjects.PublishSubject

class ElbeTixStore(contextMenuStream: PublishSubject<IBaseElbeTixItem>, savedState: SavedStateHandle) :
    ElbeTixViewModel(savedState) {
    override val itemSelections = contextMenuStream
}
