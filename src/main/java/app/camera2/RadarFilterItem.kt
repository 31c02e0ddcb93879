/*
 * Wraps a RadarFilterElement for display: the label and selected state come from the element, and
 * select hands the element to the onSelected callback.
 */
package app.camera2

import com.jalnenor.scoutingapp.models.RadarFilterElement

class RadarFilterItem() {

    private var radarFilterElement : RadarFilterElement? = null
    private var onSelected : ((radarFilterElement: RadarFilterElement) -> Unit)? = null

    fun getLabel() = radarFilterElement!!.name
    fun getSelectedState() = radarFilterElement!!.selected

    fun select() {
        onSelected!!.invoke(radarFilterElement!!)
    }
}
