/*
 * Holds one crop switch row's display state, copied from a CropSwitchesAdapter.CropSwitch by bind,
 * and passes clicks to that item's onClick with its crop.
 */
package ixlerex

import app.ixlerex.view.CropSwitchesAdapter
import com.jalnenor.scoutingapp.bindings.ObservableString
import com.jalnenor.scoutingapp.crop.model.Crop

class CropSwitchItem {
    private var cropName: String = ""
    private var crop: Crop? = null
    var labelText = ObservableString()
        private set
    var isSelected = false
        private set
    private var cropChangeListener: (crop: Crop) -> Unit = {}

    fun bind(item: CropSwitchesAdapter.CropSwitch) {
        crop = item.crop
        cropName = item.code
        labelText.set(item.name)
        isSelected = item.isSelected
        cropChangeListener = item.onClick
    }

    fun invokeCropListener() {
        // Does nothing until bind has supplied a non-null crop.
        crop?.let(cropChangeListener)
    }
}
