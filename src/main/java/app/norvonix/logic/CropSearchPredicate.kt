/*
 * Matches a crop whose name contains the phrase, ignoring case; an empty phrase matches every
 * crop.
 */
package app.norvonix.logic

import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell

class CropSearchPredicate: Function2<String, CropCell, Boolean> {
	override fun invoke(searchPhrase: String, crop: CropCell): Boolean = crop.name.contains(searchPhrase, ignoreCase = true)
}
