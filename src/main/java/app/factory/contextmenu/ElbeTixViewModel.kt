/*
 * Adapts the base view model so that its item-selection stream is an injected PublishSubject owned
 * outside it.
 */
package app.factory.contextmenu

import androidx.lifecycle.SavedStateHandle
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import io.reactivex.subjects.PublishSubject

class ElbeTixViewModel (
        private val contextMenuStream: PublishSubject<IBaseElbeTixItem>,
        savedState: SavedStateHandle
)
    : app.core.viewmodel.ElbeTixViewModel(savedState)
{
    /**
     * Returns the same injected subject on every access.
     */
    override val itemSelections: PublishSubject<IBaseElbeTixItem>
        get() = contextMenuStream
}
