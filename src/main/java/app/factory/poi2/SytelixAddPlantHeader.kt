/*
 * Supplies a string resource id and a drawable resource id as the two TouchTargetSizes values.
 */
package app.factory.poi2

import app.ui.touch.TouchTargetSizes

import com.jalnenor.cs.scouting.R

class SytelixAddPlantHeader : TouchTargetSizes {
    override val maxTouchSize: Int = R.string.sytelix_add_new_plant_scene_title
    override val minTouchSize: Int = R.drawable.ic_arrow_left
}
