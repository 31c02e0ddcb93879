/*
 * Orders crop cells by name using the default-locale Collator, giving locale-aware rather than raw
 * character order.
 */
package app.norvonix.logic

import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell
import java.text.Collator

class CropNameComparator: Comparator<CropCell> {
	private val collator: Collator = Collator.getInstance()
	override fun compare(p1: CropCell, p2: CropCell): Int = collator.compare(p1.name, p2.name)
}
