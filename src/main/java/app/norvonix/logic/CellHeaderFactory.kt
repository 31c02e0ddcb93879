/*
 * Turns a crop header type into a header whose title is a localized string read through the
 * resource provider.
 */
package app.norvonix.logic

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CellHeader
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCellHeaderType

class CellHeaderFactory(private val resourceProvider: ResourceProvider) {
	/**
	 * The when is exhaustive over the enum, so adding a header type stops compilation until a
	 * title is mapped here.
	 */
	fun createHeader(cropCellHeaderType: CropCellHeaderType): CellHeader =
		when(cropCellHeaderType) {
			CropCellHeaderType.ALL_CROPS -> CellHeader(resourceProvider.getString(R.string.crop_selection_modal_supported_crops_title))
			CropCellHeaderType.RECENT_CROPS -> CellHeader(resourceProvider.getString(R.string.crop_selection_modal_recently_selected_title))
		}
}
