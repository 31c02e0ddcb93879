package app.elbetix.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.core.viewmodel.ElbeTixViewModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import wv.b_2

class ContextMenuViewModel(
	private val contextMenuStream: b_2<IBaseElbeTixItem>,
	savedState: SavedStateHandle,
) : ElbeTixViewModel(savedState) {

	/**
	 * Returns the injected stream itself, so selections reach every holder of that same instance.
	 */
	override fun getItemSelections(): b_2<IBaseElbeTixItem> = contextMenuStream
}
