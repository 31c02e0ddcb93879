/*
 * Exposes the injected publish subject as this view model's item-selection stream, so whoever
 * supplies that subject sees every selection made here.
 */
package app.elbetix.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.core.viewmodel.ElbeTixViewModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import io.reactivex.subjects.PublishSubject

class ContextMenuViewModel(
	private val contextMenuStream: PublishSubject<IBaseElbeTixItem>,
	savedState: SavedStateHandle,
) : ElbeTixViewModel(savedState) {

	override val itemSelections: PublishSubject<IBaseElbeTixItem> get() = contextMenuStream
}
