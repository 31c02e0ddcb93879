/*
 * Tells DiffUtil how to match crop cells across list versions: same item by crop code, same
 * contents by equals.
 */
package app.norvonix.logic

import androidx.recyclerview.widget.DiffUtil
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell

/**
 * Used for updating list with items
 */
class CropCellDiffCallback: DiffUtil.ItemCallback<CropCell>() {
	override fun areItemsTheSame(oldItem: CropCell, newItem: CropCell) = oldItem.cropCode == newItem.cropCode
	override fun areContentsTheSame(oldItem: CropCell, newItem: CropCell) = oldItem == newItem
}
