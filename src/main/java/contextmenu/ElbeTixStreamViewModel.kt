/*
 * Exposes a PublishSubject given at construction as the context menu's item selection stream.
 */
package contextmenu

import androidx.lifecycle.SavedStateHandle
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import app.core.viewmodel.ElbeTixViewModel
import io.reactivex.subjects.PublishSubject

/**
 * 把构造时传入的 context menu stream 作为 Poi context menu 的选项来源。
 */
class ElbeTixStreamViewModel (
    private val contextMenuStream: PublishSubject<IBaseElbeTixItem>,
    savedStateHandle: SavedStateHandle
) : ElbeTixViewModel(savedStateHandle) {

    /**
     * Returns that same subject on each call, so items emitted into it reach every subscriber of
     * itemSelections.
     */
    override val itemSelections: PublishSubject<IBaseElbeTixItem>
        get() {
            return contextMenuStream
        }

}
